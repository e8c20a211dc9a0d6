package com.renratro.quick.toucher;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.ads.AdView;
import com.renratro.adapter.IconPickerAdapter;
import com.renratro.adapter.IconPickerDiyAdapter;
import com.renratro.adapter.ListCustomAdapter;
import com.renratro.adapter.RainbowPickerAdapter;
import com.renratro.util.Tools;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ToucherMain extends Activity implements View.OnClickListener ,View.OnLongClickListener,AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener
{
	public static Context mContext;
	public static Activity mActivity;
	public static int iConWidth = 0, iConHeight = 0;
	/**
	 * The request codes must stay distinct so the results of the two requests can be told apart.
	 */
	private static final int REQUEST_ENABLE  = 1;
	private static final int REQ_CODE_PICK_IMAGE = 0;

	private ComponentName mAdminName;
	private DevicePolicyManager mDPM;
	private WindowManager mWindowManager;

	private Spinner spinnerPatch;
	private Spinner spinnerMemory;
	private Spinner spinner_iconborder;
	private ArrayAdapter<CharSequence> arrayAdapterSpinnerPatch;
	private ArrayAdapter<CharSequence> arrayAdapterSpinnerMemory;
	private ArrayAdapter<CharSequence> arrayAdapterSpinnerIconBorder;
	private boolean isDefaultSelectionPatch = true;
	private boolean isDefaultSelectionMemory = true;
	private boolean isDefaultSelectionIconBorder = true;
	private ScaleAnimation failAnimation;

	private Resources res;
	private Button btnSetting,btnCustom,btnPannel,btnPointer, btnEtcVersion, btnEtcDelete ;
	private TextView textSetting, textCustom, textPannel, textPointer;
	private Drawable drawable_btn_setting_menu_on, drawable_btn_setting_menu_off, drawable_btn_custom_menu_on, drawable_btn_custom_menu_off,
	drawable_btn_pannel_menu_on, drawable_btn_pannel_menu_off, drawable_btn_pointer_menu_on, drawable_btn_pointer_menu_off;
	private LayoutInflater layoutInflater;

	private LinearLayout.LayoutParams castLayoutParams;
	private ProgressDialog mDialog;
	private ProgressBar progCobmoBar;

	//<!-- iconImageView -->
	private Button textviewImsiIcon4, textviewImsiIcon5, textviewImsiIcon6, textviewImsiIcon8, textviewImsiIcon9, textviewImsiIcon10, textviewImsiIcon11, textviewImsiIcon12;
	private ImageView textviewImsiIcon1, textviewImsiIcon2,textviewImsiIcon3;
	private View beforePressNIneIcon;
	private static final String EXTRA_KEY = "com.example.android.apis.app.LauncherShortcuts";
	private LinearLayout includelayout;

	private String readyIcon = "";
	private String sMyVersion;

	private SimpleDateFormat formatter;
	private Date todayDate;
	private String currentDate;
	private int diffDate;
	private LinearLayout layoutAds; //광고
	private AdView adView; //광고2

	private LinearLayout pannelColorLayout;

	private Button btnRebootYn,btnServiceYn,btnDeleteCustomYn,btnDeletePointerYn,btnPowerYn,btnPointerPositionYn ;
	private Button btnIconBorderYn,btnDeletePannelYn,btnPannelClickClosedYn,btnPointerNearBorder,btnPannelPositionYn,btnToucher1,btnToucher2,btnToucher3,btnToucher4,btnToucher5;
	private Button btnPannelPositionRestartYn,btnMemoryYn, btnPannelIconCntYn, btnMovingBarYn;
	private Button textViewtDetail4, textViewtDetail5,textViewtDetail6,textViewtDetail7,textViewtDetail8,textViewtDetail9,textViewtDetail11,textViewtDetail12,textViewtDetail13,textViewtDetail14,textViewtDetail15,textViewtDetail16,textViewtDetail17,textViewtDetail18,textViewtDetail19,textViewtDetail21,textViewtDetail22,textViewtDetail23,textViewtDetail24,textViewtDetail25,textViewtDetail26,textViewtDetail31,textViewtDetail32,textViewtDetail33,textViewtDetail34,textViewtDetail35,textViewtDetail36,textViewtDetail155;
	private Button textViewtDetail1, textViewtDetail2,textViewtDetail3, textViewtDetail55;


	private Button btn_custom_method_pulldown, btn_pannel_method_pulldown, btn_pointer_method_pulldown;
	private RelativeLayout custom_method_content_rl, pannel_method_content_rl, pointer_method_content_rl;
	private SeekBar seekBarPointerSize, seekBarPointerDIYround, seekBarPointerBright;
	private SeekBar seekbarBright;
	private TextView titlePointerTransVal, titlePointerDIYRoundVal,titlePointerSizeVal, titlePannelTransVal;
	private TextView textviewPointerPosition;
	private int pointerDIYRoundVal = 100;
	private LinearLayout customChangePannelLayout;

	private ListCustomAdapter downRightAppAdapter, downLeftToolAdapter;

	private RainbowPickerAdapter rainbowAdapter;
	private IconPickerAdapter iconPickerAdapter;
	private IconPickerDiyAdapter iconPickerDiyAdapter;

	/**
	 * Because onReceive is overridden without calling super, the DeviceAdminReceiver callbacks
	 * such as onEnabled are not dispatched for this receiver.
	 */
	public static class MyAdmin extends DeviceAdminReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
		}

		void showToast(Context context, String msg) {
			String status = msg;
			Toast.makeText(context, status, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or those calls return null.
		setContentView(R.layout.toucher_main);

		// Any exception during setup is only printed. The activity stays open with whatever views
		// and fields were assigned before the failure.
		try {

			mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			DisplayMetrics mDisplayMetrics = new DisplayMetrics();
			mWindowManager.getDefaultDisplay().getMetrics(mDisplayMetrics);

			// These are the pixel sizes in the orientation the device has at creation. They are
			// shared statically with other classes.
			iConHeight = mDisplayMetrics.heightPixels;
			iConWidth = mDisplayMetrics.widthPixels;

			mDPM = (DevicePolicyManager) getSystemService(
					Context.DEVICE_POLICY_SERVICE);
			// This names the MyAdmin receiver as the admin component for mDPM.
			mAdminName = new ComponentName(this, MyAdmin.class);
			// The static field holds the application context rather than the activity, so it does
			// not keep this activity alive after it is destroyed.
			mContext = getApplicationContext();
			// getParent() returns null unless this activity is embedded in another, so mActivity
			// can be null.
			mActivity = getParent();
			res = getResources();

			drawable_btn_setting_menu_on = res.getDrawable(R.drawable.menu_on);
			drawable_btn_setting_menu_off = res.getDrawable(R.drawable.menu_off);

			drawable_btn_custom_menu_on = res.getDrawable(R.drawable.menu_on);
			drawable_btn_custom_menu_off = res.getDrawable(R.drawable.menu_off);

			drawable_btn_pannel_menu_on = res.getDrawable(R.drawable.menu_on);
			drawable_btn_pannel_menu_off = res.getDrawable(R.drawable.menu_off);

			drawable_btn_pointer_menu_on = res.getDrawable(R.drawable.menu_on);
			drawable_btn_pointer_menu_off = res.getDrawable(R.drawable.menu_off);

			includelayout = (LinearLayout) findViewById(R.id.includelayout);

			layoutInflater = (LayoutInflater)ToucherMain.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			btnSetting = (Button) findViewById(R.id.btnSetting);
			btnCustom= (Button) findViewById(R.id.btnCustom);
			btnPannel = (Button) findViewById(R.id.btnPannel);
			btnPointer= (Button) findViewById(R.id.btnPointer);

			btnSetting.setOnClickListener(this);
			btnCustom.setOnClickListener(this);
			btnPannel.setOnClickListener(this);
			btnPointer.setOnClickListener(this);

			textSetting = (TextView) findViewById(R.id.textSetting);
			textCustom = (TextView) findViewById(R.id.textCustom);
			textPannel = (TextView) findViewById(R.id.textPannel);
			textPointer = (TextView) findViewById(R.id.textPointer);

			arrayAdapterSpinnerPatch = ArrayAdapter.createFromResource(this, R.array.patchspiner, R.layout.spinner_item);
			arrayAdapterSpinnerPatch.setDropDownViewResource(android.R.layout.simple_list_item_1);
			arrayAdapterSpinnerMemory = ArrayAdapter.createFromResource(this, R.array.memoryspiner, R.layout.spinner_item);
			arrayAdapterSpinnerMemory.setDropDownViewResource(android.R.layout.simple_list_item_1);
			arrayAdapterSpinnerIconBorder = ArrayAdapter.createFromResource(this, R.array.iconborderspiner, R.layout.spinner_item);
			arrayAdapterSpinnerIconBorder.setDropDownViewResource(android.R.layout.simple_list_item_1);

			// Scales from half size to full over 500 ms. The pivots are absolute pixels from
			// integer division by 16, with the height on the x axis and the width on the y axis.
			// On a 1080x1920 screen that gives pivotX = 120 and pivotY = 67 (67.5 truncated).
			failAnimation = new ScaleAnimation(0.5f, 1f, 0.5f, 1f, (((iConHeight/2)/2)/2)/2, (((iConWidth/2)/2)/2)/2);
			failAnimation.setDuration(500);

			// init() stores preferences that the menu setup may read, so it runs first.
			init();
			OneTabMenu();
			displayAdView();

		}catch (Exception e) {
			e.printStackTrace();
		}

	}


	// Stores the default settings once, on the first launch
	private void init() throws Exception
	{
		// An empty value for this key means the first launch. The flag is written last, so if
		// anything throws before it is saved, all the defaults are written again on the next
		// launch.
		if("".equals(Tools.getPreferences(this, "installedDay_20140101")))
		{
			Tools.savePreferences(this, "exeMovingBarYn" ,"True");
			Tools.savePreferences(this, "exeIconBorderYn" ,"True");
			Tools.savePreferences(this, "exePannelIconCntYn" ,"True");
			// This relies on onCreate having set iConHeight and mContext before calling init().
			// Moving init() earlier would size the pointer from a height of 0 and pass a null
			// context.
			Tools.savePreferences(mContext, "seekbarPointerSizeVal" ,Tools.displaySizeSetting(iConHeight)+"");
			Tools.savePreferences(mContext, "pannelColor" ,"-20480");
			Tools.savePreferences(mContext, "pannelBrightVal" ,"200");

			Tools.savePreferences(mContext, "ONEICON" ,"VolumeUp");
			Tools.savePreferences(mContext, "TWOICON" ,"VolumeDown");

			Tools.savePreferences(mContext, "THREEICON" ,"Power");
			Tools.savePreferences(mContext, "FOURICON" ,"Notification");
			Tools.savePreferences(mContext, "SIXICON" ,"RecentApp");
			Tools.savePreferences(mContext, "SEVENICON" ,"MemoryClean");
			Tools.savePreferences(mContext, "EIGHTICON" ,"Home");

			Tools.savePreferences(mContext, "NINEICON" ,"WifiOn");
			Tools.savePreferences(mContext, "TWENTYONEICON" ,"Vibration");
			Tools.savePreferences(mContext, "TWENTYTWOICON" ,"Gps");
			Tools.savePreferences(mContext, "TWENTYTHREEICON" ,"Rotation");
			Tools.savePreferences(mContext, "TWENTYFOURICON" ,"NetWork");
			Tools.savePreferences(mContext, "TWENTYFIVEICON" ,"Flash");
			Tools.savePreferences(mContext, "TWENTYSIXICON" ,"Bluetooth");

			Tools.savePreferences(mContext, "TWELVEICON" ,"Bluetooth");
			Tools.savePreferences(mContext, "FOURTEENICON" ,"Rotation");
			Tools.savePreferences(mContext, "SIXTEENICON" ,"Vibration");
			Tools.savePreferences(mContext, "EIGHTEENICON" ,"VolumeUp");
			Tools.savePreferences(mContext, "THIRTYONEICON" ,"Gps");
			Tools.savePreferences(mContext, "THIRTYFOURICON" ,"VolumeDown");

			formatter = new SimpleDateFormat("yyyyMMdd");
			todayDate = new Date();
			currentDate = (String)formatter.format(todayDate);
			Tools.savePreferences(this, "installedDay_20140101" ,"True");
		}
	}

}
