/*
 * Runs the settings screen of a floating touch service: each of four tab buttons clears
 * includelayout, inflates a tab layout and wires its widgets, and every setting is kept as a
 * string preference, with flags stored as "True" or "False". Each tab builder binds its views
 * first and then reads the preferences back into check marks, spinners, seek bars and previews.
 * The custom tab picks in two steps: a slot click records the slot's key in readyIcon, then a tool
 * or app list click writes into that key. Most changes resend startService while exeServiceYn is
 * "True", and seek bars also update ToucherService's static views live.
 */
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
import android.net.Uri;
import android.os.Environment;
import com.renratro.util.SysListVO;
import java.io.File;
import java.io.IOException;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ListView;
import java.util.ArrayList;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.widget.GridView;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.LinearLayout.LayoutParams;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.provider.MediaStore;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.renratro.util.StaticVoSetting;
import com.renratro.util.StringUtil;
import java.util.Collections;

public class ToucherMain extends Activity implements View.OnClickListener ,View.OnLongClickListener,AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener
{
	/**
	 * Holds the application context, set in onCreate before init runs; nearly every preference
	 * read and write in this class goes through it, and being static it is shared by all instances
	 * and replaced by the latest onCreate.
	 */
	public static Context mContext;
	/**
	 * Set from getParent(), which gives the enclosing activity only when this one is embedded as a
	 * child; otherwise it is null.
	 */
	public static Activity mActivity;
	/**
	 * Display width and height in pixels, filled at the start of onCreate. iConHeight feeds
	 * Tools.displaySizeSetting for icon and pointer sizes, and both values set the pivot of
	 * failAnimation.
	 */
	public static int iConWidth = 0, iConHeight = 0;
	/**
	 * Request code for the device admin screen; onActivityResult uses it to record whether the
	 * power option was granted.
	 */
	private static final int REQUEST_ENABLE  = 1;
	/**
	 * Request code for the gallery crop picker started by setDiyMakePicture; its result only
	 * triggers a rebuild of the pointer tab.
	 */
	private static final int REQ_CODE_PICK_IMAGE = 0;

	/**
	 * Names the MyAdmin receiver; together with mDPM it is used to test, request and remove device
	 * admin rights for the power option.
	 */
	private ComponentName mAdminName;
	private DevicePolicyManager mDPM;
	private WindowManager mWindowManager;

	/**
	 * The spinner fields are looked up again each time OneTabMenu inflates the settings layout, so
	 * they point at the views of the last build.
	 */
	private Spinner spinnerPatch;
	private Spinner spinnerMemory;
	private Spinner spinner_iconborder;
	private ArrayAdapter<CharSequence> arrayAdapterSpinnerPatch;
	private ArrayAdapter<CharSequence> arrayAdapterSpinnerMemory;
	private ArrayAdapter<CharSequence> arrayAdapterSpinnerIconBorder;
	/**
	 * Each flag swallows the first onItemSelected call after OneTabMenu binds its spinner, so the
	 * selection made while restoring the saved value is not written back as if the user chose it.
	 * OneTabMenu sets all three to true before each rebuild.
	 */
	private boolean isDefaultSelectionPatch = true;
	private boolean isDefaultSelectionMemory = true;
	private boolean isDefaultSelectionIconBorder = true;
	/**
	 * Scales a button from half size to full in 500 ms; setDiyIconDisplay plays it when a filled
	 * DIY slot is chosen. Its pivot is an absolute pixel point computed in onCreate.
	 */
	private ScaleAnimation failAnimation;

	private Resources res;
	private Button btnSetting,btnCustom,btnPannel,btnPointer, btnEtcVersion, btnEtcDelete ;
	private TextView textSetting, textCustom, textPannel, textPointer;
	/**
	 * Tab button backgrounds; all four on drawables load menu_on and all four off drawables load
	 * menu_off, and btnMenuControl picks between them.
	 */
	private Drawable drawable_btn_setting_menu_on, drawable_btn_setting_menu_off, drawable_btn_custom_menu_on, drawable_btn_custom_menu_off,
	drawable_btn_pannel_menu_on, drawable_btn_pannel_menu_off, drawable_btn_pointer_menu_on, drawable_btn_pointer_menu_off;
	private LayoutInflater layoutInflater;

	private LinearLayout.LayoutParams castLayoutParams;
	/**
	 * Spinner dialog shown by AppListExe while the app list loads; dialogStart creates it and
	 * dialogEnd dismisses it.
	 */
	private ProgressDialog mDialog;
	private ProgressBar progCobmoBar;

	//<!-- iconImageView -->
	private Button textviewImsiIcon4, textviewImsiIcon5, textviewImsiIcon6, textviewImsiIcon8, textviewImsiIcon9, textviewImsiIcon10, textviewImsiIcon11, textviewImsiIcon12;
	private ImageView textviewImsiIcon1, textviewImsiIcon2,textviewImsiIcon3;
	/**
	 * The slot button currently highlighted in the custom tab, or null. It always changes together
	 * with readyIcon, so a later click can restore that button's background.
	 */
	private View beforePressNineIcon;
	private static final String EXTRA_KEY = "com.example.android.apis.app.LauncherShortcuts";
	private LinearLayout includelayout;

	/**
	 * Preference key of the selected slot, such as "ONEICON"; "" means no slot is selected.
	 * clickDownLeftMenuIcon and clickDownRightMenuIcon save the chosen item under this key without
	 * clearing it, so further list clicks overwrite the same slot.
	 */
	private String readyIcon = "";
	/**
	 * versionName of this package, read in OneTabMenu and shown by OneTabMenuAfter after a " : "
	 * separator.
	 */
	private String sMyVersion;

	/**
	 * Filled only in the first-launch branch of init, where currentDate receives today's date as
	 * an eight-digit yyyyMMdd string.
	 */
	private SimpleDateFormat formatter;
	private Date todayDate;
	private String currentDate;
	private int diffDate;
	/**
	 * Container the banner AdView is added to; displayAdView also gives it an entrance animation
	 * whenever an ad loads.
	 */
	private LinearLayout layoutAds; //광고
	private AdView adView; //광고2

	/**
	 * Panel preview in the pannel tab; its background receives the picked color and the alpha from
	 * seekbarBright.
	 */
	private LinearLayout pannelColorLayout;

	private Button btnRebootYn,btnServiceYn,btnDeleteCustomYn,btnDeletePointerYn,btnPowerYn,btnPointerPositionYn ;
	private Button btnIconBorderYn,btnDeletePannelYn,btnPannelClickClosedYn,btnPointerNearBorder,btnPannelPositionYn,btnToucher1,btnToucher2,btnToucher3,btnToucher4,btnToucher5;
	private Button btnPannelPositionRestartYn,btnMemoryYn, btnPannelIconCntYn, btnMovingBarYn;
	/**
	 * Slot buttons of the layout inflated last, named after their textviewIcon ids. Each tab
	 * builder reassigns only the ones its layout contains, so a field the last build did not
	 * reassign may point at a view no longer on screen.
	 */
	private Button textViewtDetail4, textViewtDetail5,textViewtDetail6,textViewtDetail7,textViewtDetail8,textViewtDetail9,textViewtDetail11,textViewtDetail12,textViewtDetail13,textViewtDetail14,textViewtDetail15,textViewtDetail16,textViewtDetail17,textViewtDetail18,textViewtDetail19,textViewtDetail21,textViewtDetail22,textViewtDetail23,textViewtDetail24,textViewtDetail25,textViewtDetail26,textViewtDetail31,textViewtDetail32,textViewtDetail33,textViewtDetail34,textViewtDetail35,textViewtDetail36,textViewtDetail155;
	private Button textViewtDetail1, textViewtDetail2,textViewtDetail3, textViewtDetail55;


	/**
	 * Each pulldown button shows or hides its content section and mirrors the state in
	 * CustomMethodYn, PannelMethodYn or PointerMethodYn.
	 */
	private Button btn_custom_method_pulldown, btn_pannel_method_pulldown, btn_pointer_method_pulldown;
	private RelativeLayout custom_method_content_rl, pannel_method_content_rl, pointer_method_content_rl;
	/**
	 * Pointer tab seek bars, with maxima set in FourTabMenu: size 200, round 100, bright 255.
	 */
	private SeekBar seekBarPointerSize, seekBarPointerDIYround, seekBarPointerBright;
	private SeekBar seekbarBright;
	private TextView titlePointerTransVal, titlePointerDIYRoundVal,titlePointerSizeVal, titlePannelTransVal;
	private TextView textviewPointerPosition;
	/**
	 * Last committed round value from 0 to 100; half of it is the corner radius passed to
	 * Tools.setRoundCorner, so 100 gives a radius of 50. It is set on release of the round seek
	 * bar and in FourTabMenuAfter.
	 */
	private int pointerDIYRoundVal = 100;
	/**
	 * Container in the custom tab that holds the inflated nine- or fifteen-slot grid and carries
	 * the panel color and alpha.
	 */
	private LinearLayout customChangePannelLayout;

	/**
	 * downLeftToolAdapter lists the built-in tools and downRightAppAdapter the apps loaded by
	 * AppListExe; onItemClick tells them apart by the adapter of the clicked list.
	 */
	private ListCustomAdapter downRightAppAdapter, downLeftToolAdapter;

	/**
	 * Pickers for panel colors and pointer icons, created anew by ThreeTabMenu and FourTabMenu on
	 * every build.
	 */
	private RainbowPickerAdapter rainbowAdapter;
	private IconPickerAdapter iconPickerAdapter;
	private IconPickerDiyAdapter iconPickerDiyAdapter;

	/**
	 * Device admin receiver named through mAdminName. Its onReceive is overridden with an empty
	 * body and does not call super, so no DeviceAdminReceiver callback such as onEnabled is
	 * dispatched from it.
	 */
	public static class MyAdmin extends DeviceAdminReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
		}

		/**
		 * Shows a short toast with the given text.
		 */
		void showToast(Context context, String msg) {
			Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Sets the screen up once: reads display size, admin handles and shared drawables, builds the
	 * spinner adapters and failAnimation, then runs init, opens the settings tab and adds the
	 * banner.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view must be set first, because every findViewById below depends on it.
		setContentView(R.layout.toucher_main);

		try {

			// Screen size is read before init, which stores a pointer size derived from
			// iConHeight, and before failAnimation, whose pivot uses both dimensions.
			mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			DisplayMetrics mDisplayMetrics = new DisplayMetrics();
			mWindowManager.getDefaultDisplay().getMetrics(mDisplayMetrics);

			iConHeight = mDisplayMetrics.heightPixels;
			iConWidth = mDisplayMetrics.widthPixels;

			mDPM = (DevicePolicyManager) getSystemService(
					Context.DEVICE_POLICY_SERVICE);
			mAdminName = new ComponentName(this, MyAdmin.class);
			// mContext must be set before init, which saves most of its defaults through it.
			mContext = getApplicationContext();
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

			// Host for tab content; each tab builder empties it and inflates its own layout at
			// index 0.
			includelayout = (LinearLayout) findViewById(R.id.includelayout);

			layoutInflater = (LayoutInflater)ToucherMain.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			btnSetting = (Button) findViewById(R.id.btnSetting);
			btnCustom= (Button) findViewById(R.id.btnCustom);
			btnPannel = (Button) findViewById(R.id.btnPannel);
			btnPointer= (Button) findViewById(R.id.btnPointer);

			// All four tab buttons route into onClick, which highlights one through btnMenuControl
			// and rebuilds the matching tab.
			btnSetting.setOnClickListener(this);
			btnCustom.setOnClickListener(this);
			btnPannel.setOnClickListener(this);
			btnPointer.setOnClickListener(this);

			textSetting = (TextView) findViewById(R.id.textSetting);
			textCustom = (TextView) findViewById(R.id.textCustom);
			textPannel = (TextView) findViewById(R.id.textPannel);
			textPointer = (TextView) findViewById(R.id.textPointer);

			// Adapters are built once here from array resources and reattached on every OneTabMenu
			// rebuild; the value later stored is the chosen item's text.
			arrayAdapterSpinnerPatch = ArrayAdapter.createFromResource(this, R.array.patchspiner, R.layout.spinner_item);
			arrayAdapterSpinnerPatch.setDropDownViewResource(android.R.layout.simple_list_item_1);
			arrayAdapterSpinnerMemory = ArrayAdapter.createFromResource(this, R.array.memoryspiner, R.layout.spinner_item);
			arrayAdapterSpinnerMemory.setDropDownViewResource(android.R.layout.simple_list_item_1);
			arrayAdapterSpinnerIconBorder = ArrayAdapter.createFromResource(this, R.array.iconborderspiner, R.layout.spinner_item);
			arrayAdapterSpinnerIconBorder.setDropDownViewResource(android.R.layout.simple_list_item_1);

			// The pivot is in absolute pixels: pivotX is iConHeight halved four times and pivotY
			// is iConWidth halved four times, with integer division. On a 1920 by 1080 screen,
			// 1920 gives 960, 480, 240, 120 and 1080 gives 540, 270, 135, 67, so the pivot is
			// (120, 67).
			failAnimation = new ScaleAnimation(0.5f, 1f, 0.5f, 1f, (((iConHeight/2)/2)/2)/2, (((iConWidth/2)/2)/2)/2);
			failAnimation.setDuration(500);

			// init runs before OneTabMenu so the first-launch defaults are in place when the
			// settings tab reads them; the banner comes last.
			init();
			OneTabMenu();
			displayAdView();

		}catch (Exception e) {
			// Any failure above aborts the rest of setup and only prints the stack trace, which
			// can leave the screen partly wired.
			e.printStackTrace();
		}

	}


	// Stores the default settings once, on the first launch
	private void init() throws Exception
	{
		// The marker key reads empty until the last statement of this block writes "True", so the
		// defaults are stored once per set of preferences.
		if("".equals(Tools.getPreferences(this, "installedDay_20140101")))
		{
			// These three flags start on; every other flag stays unset and so shows as off, since
			// all checks compare against "True".
			Tools.savePreferences(this, "exeMovingBarYn" ,"True");
			Tools.savePreferences(this, "exeIconBorderYn" ,"True");
			Tools.savePreferences(this, "exePannelIconCntYn" ,"True");
			// The pointer size is a pixel value derived from the screen height by
			// Tools.displaySizeSetting; btnDeletePointerYn restores the same value.
			Tools.savePreferences(mContext, "seekbarPointerSizeVal" ,Tools.displaySizeSetting(iConHeight)+"");
			// The panel color is stored as a decimal int string, which TwoTabMenuUpIcon and
			// ThreeTabMenuAfter read back with Integer.parseInt.
			Tools.savePreferences(mContext, "pannelColor" ,"-20480");
			// Panel alpha on the 0 to 255 scale; the pannel tab shows it as (200 / 255) * 100 =
			// 78.4, cut to 78%.
			Tools.savePreferences(mContext, "pannelBrightVal" ,"200");

			// Slot defaults hold tool names; the same names appear as the English names of the
			// tool list in TwoTabMenuDownLeftIcon, which Tools.getCustomIcon turns into icons.
			Tools.savePreferences(mContext, "ONEICON" ,"VolumeUp");
			Tools.savePreferences(mContext, "TWOICON" ,"VolumeDown");

			Tools.savePreferences(mContext, "THREEICON" ,"Power");
			Tools.savePreferences(mContext, "FOURICON" ,"Notification");
			Tools.savePreferences(mContext, "SIXICON" ,"RecentApp");
			Tools.savePreferences(mContext, "SEVENICON" ,"MemoryClean");
			Tools.savePreferences(mContext, "EIGHTICON" ,"Home");

			// Slots 21 to 26 belong to the fifteen-slot panel layout, which is shown because
			// exePannelIconCntYn starts as "True".
			Tools.savePreferences(mContext, "NINEICON" ,"WifiOn");
			Tools.savePreferences(mContext, "TWENTYONEICON" ,"Vibration");
			Tools.savePreferences(mContext, "TWENTYTWOICON" ,"Gps");
			Tools.savePreferences(mContext, "TWENTYTHREEICON" ,"Rotation");
			Tools.savePreferences(mContext, "TWENTYFOURICON" ,"NetWork");
			Tools.savePreferences(mContext, "TWENTYFIVEICON" ,"Flash");
			Tools.savePreferences(mContext, "TWENTYSIXICON" ,"Bluetooth");

			// Keys from ELEVENICON upward and the thirties feed the polder grid; only some of them
			// get defaults here.
			Tools.savePreferences(mContext, "TWELVEICON" ,"Bluetooth");
			Tools.savePreferences(mContext, "FOURTEENICON" ,"Rotation");
			Tools.savePreferences(mContext, "SIXTEENICON" ,"Vibration");
			Tools.savePreferences(mContext, "EIGHTEENICON" ,"VolumeUp");
			Tools.savePreferences(mContext, "THIRTYONEICON" ,"Gps");
			Tools.savePreferences(mContext, "THIRTYFOURICON" ,"VolumeDown");

			formatter = new SimpleDateFormat("yyyyMMdd");
			todayDate = new Date();
			currentDate = formatter.format(todayDate);
			// The marker is written last, so a failure in any save above leaves it empty and the
			// whole block runs again on the next launch.
			Tools.savePreferences(this, "installedDay_20140101" ,"True");
		}
	}
	

	
	
	/**
	 * Single handler for every button wired with this activity as listener; it switches on the
	 * view id, and the surrounding try makes a failing case print its trace instead of closing the
	 * screen.
	 */
	@Override
	public void onClick(View vv) {
		try{					
			switch(vv.getId()){
			  // Clears every slot key to "" so each slot redraws empty, sets CustomMethodYn to
			  // "False" so the options section opens collapsed, and then rebuilds the custom tab.
			  case R.id.btnDeleteCustomYn:
				  Tools.savePreferences(mContext, "ONEICON", ""); //커스텀설정-사용자지정-첫번째아이콘
				  Tools.savePreferences(mContext, "TWOICON", ""); //커스텀설정-사용자지정-두번째아이콘
				  Tools.savePreferences(mContext, "THREEICON", ""); //커스텀설정-사용자지정-세번째아이콘
				  Tools.savePreferences(mContext, "FOURICON", ""); //커스텀설정-사용자지정-네번째아이콘
				  Tools.savePreferences(mContext, "FIVEICON", ""); //커스텀설정-사용자지정-다섯번째아이콘				  
				  Tools.savePreferences(mContext, "SIXICON", ""); //커스텀설정-사용자지정-여섯번째아이콘			
				  Tools.savePreferences(mContext, "SEVENICON", ""); //커스텀설정-사용자지정-일곱번째아이콘		
				  Tools.savePreferences(mContext, "EIGHTICON", ""); //커스텀설정-사용자지정-여덟번째아이콘
				  Tools.savePreferences(mContext, "NINEICON", ""); //커스텀설정-사용자지정-아홉번째아이콘
				  
				  Tools.savePreferences(mContext, "ELEVENICON", ""); //커스텀설정-기본설정-첫번째아이콘
				  Tools.savePreferences(mContext, "TWELVEICON", ""); //커스텀설정-기본설정-두번째아이콘
				  Tools.savePreferences(mContext, "THIRTEENICON", ""); //커스텀설정-기본설정-세번째아이콘
				  Tools.savePreferences(mContext, "FOURTEENICON", ""); //커스텀설정-기본설정-네번째아이콘
				  Tools.savePreferences(mContext, "FIVEICON", ""); //커스텀설정-기본설정-다섯번째아이콘				  
				  Tools.savePreferences(mContext, "SIXTEENICON", ""); //커스텀설정-기본설정-여섯번째아이콘			
				  Tools.savePreferences(mContext, "SEVENTEENICON", ""); //커스텀설정-기본설정-일곱번째아이콘		
				  Tools.savePreferences(mContext, "EIGHTEENICON", ""); //커스텀설정-기본설정-여덟번째아이콘
				  Tools.savePreferences(mContext, "NINETEENICON", ""); //커스텀설정-기본설정-아홉번째아이콘
				  
				  Tools.savePreferences(mContext, "TWENTYONEICON", ""); //커스텀설정-기본설정-21 num
				  Tools.savePreferences(mContext, "TWENTYTWOICON", ""); //커스텀설정-기본설정-22 num				  
				  Tools.savePreferences(mContext, "TWENTYTHREEICON", ""); //커스텀설정-기본설정-23 num			
				  Tools.savePreferences(mContext, "TWENTYFOURICON", ""); //커스텀설정-기본설정-24 num		
				  Tools.savePreferences(mContext, "TWENTYFIVEICON", ""); //커스텀설정-기본설정-25 num
				  Tools.savePreferences(mContext, "TWENTYSIXICON", ""); //커스텀설정-기본설정-26 num
				  Tools.savePreferences(mContext, "THIRTYONEICON", ""); //커스텀설정-기본설정-31 num
				  Tools.savePreferences(mContext, "THIRTYTWOICON", ""); //커스텀설정-기본설정-32 num
				  Tools.savePreferences(mContext, "THIRTYTHREEICON", ""); //커스텀설정-기본설정-33 num
				  Tools.savePreferences(mContext, "THIRTYFOURICON", ""); //커스텀설정-기본설정-34 num
				  Tools.savePreferences(mContext, "THIRTYFIVEICON", ""); //커스텀설정-기본설정-35 num
				  Tools.savePreferences(mContext, "THIRTYSIXICON", ""); //커스텀설정-기본설정-36 num
				  
				  Tools.savePreferences(mContext, "CustomMethodYn", "False"); //커스텀설정-사용여부-default값		 
				  // TwoTabMenu reinflates the whole tab, so the emptied slots and the collapsed
				  // section are drawn from the values just saved.
				  TwoTabMenu();
				  break; 
			  // The saved flag, the section's visibility and the arrow drawable are switched
			  // together, so the next TwoTabMenuUpIcon restores the same state, only without the
			  // zoom animation.
			  case R.id.btn_custom_method_pulldown:
				  if("True".equals(Tools.getPreferences(mContext, "CustomMethodYn"))){
					  	Tools.savePreferences(mContext, "CustomMethodYn", "False"); //커스텀설정-사용여부-default값		
						custom_method_content_rl.setAnimation(Tools.animatZoomDisappear(mContext));
						custom_method_content_rl.setVisibility(View.GONE);
						btn_custom_method_pulldown.setBackgroundResource(R.drawable.method_drawable_ic_down);
					}else{
						Tools.savePreferences(mContext, "CustomMethodYn", "True"); //커스텀설정-사용여부-default값
						custom_method_content_rl.setAnimation(Tools.animatZoomAppear(mContext));
						custom_method_content_rl.setVisibility(View.VISIBLE);
						btn_custom_method_pulldown.setBackgroundResource(R.drawable.method_drawable_ic_up);
					}				   
				  break;				  
			  // Slot clicks only select or deselect a slot through clickUpIcon; the item is
			  // assigned on the next list click.
			  case R.id.textviewIcon1:  //셋팅설정
				  clickUpIcon("ONEICON", vv);
				  break;
			  case R.id.textviewIcon2: //셋팅설정
				  clickUpIcon("TWOICON", vv);
				  break;
			case R.id.textviewIcon3: //셋팅설정				  
				clickUpIcon("THREEICON", vv);
				break;
			  case R.id.textviewIcon4: //셋팅설정
				  clickUpIcon("FOURICON", vv);
				  break;
			  // This button carries the folder_setting_nor icon rather than a saved item, so it
			  // switches the top grid to the polder layout instead of selecting a slot.
			  case R.id.textviewIcon5: //셋팅설정
				  TwoTabMenuUpIcon("polder");
				  break;
			  
			  case R.id.textviewIcon6: //셋팅설정				  
				clickUpIcon("SIXICON", vv);
				break;
			case R.id.textviewIcon7: //셋팅설정				  
				clickUpIcon("SEVENICON", vv);
				break;
			case R.id.textviewIcon8: //셋팅설정				  
				clickUpIcon("EIGHTICON", vv);
				break;
			  case R.id.textviewIcon9: //셋팅설정				  
				clickUpIcon("NINEICON", vv);
				break;
	  
			  // Slots 21 to 26 exist only in the fifteen-slot panel layout.
			  case R.id.textviewIcon21: //기본설정				  
				  clickUpIcon("TWENTYONEICON", vv);
					break;
				case R.id.textviewIcon22: //기본설정				  
					clickUpIcon("TWENTYTWOICON", vv);
					break;
				case R.id.textviewIcon23: //기본설정				  
					clickUpIcon("TWENTYTHREEICON", vv);
					break;
				case R.id.textviewIcon24: //기본설정				  
					clickUpIcon("TWENTYFOURICON", vv);
					break;
				case R.id.textviewIcon25: //기본설정				  
					clickUpIcon("TWENTYFIVEICON", vv);
					break;
				case R.id.textviewIcon26: //기본설정				  
					clickUpIcon("TWENTYSIXICON", vv);
					break;
			  
			  // Slots 11 to 19 and 31 to 36 belong to the polder layouts.
			  case R.id.textviewIcon11: //기본설정				  
				clickUpIcon("ELEVENICON", vv);
				break;
			  case R.id.textviewIcon12: //기본설정				  
				clickUpIcon("TWELVEICON", vv);
				break;
			  case R.id.textviewIcon13: //기본설정				  
				clickUpIcon("THIRTEENICON", vv);
				break;
			  case R.id.textviewIcon14: //기본설정			  
				clickUpIcon("FOURTEENICON", vv);
				break;
			  // The goback_nor button of the polder layout switches the top grid back to the panel
			  // layout.
			  case R.id.textviewIcon15: //기본설정				  
				TwoTabMenuUpIcon("pannel");
				break;
			  case R.id.textviewIcon16: //기본설정				  
				clickUpIcon("SIXTEENICON", vv);
				break;
			  case R.id.textviewIcon17: //기본설정			  
				clickUpIcon("SEVENTEENICON", vv);
				break;
			  case R.id.textviewIcon18: //기본설정				  
				clickUpIcon("EIGHTEENICON", vv);
				break;
			  case R.id.textviewIcon19: //기본설정			  
				clickUpIcon("NINETEENICON", vv);
				break;	
				
			  case R.id.textviewIcon31: //기본설정				  
					clickUpIcon("THIRTYONEICON", vv);
					break;
				case R.id.textviewIcon32: //기본설정			  
					clickUpIcon("THIRTYTWOICON", vv);
					break;
				case R.id.textviewIcon33: //기본설정				  
					clickUpIcon("THIRTYTHREEICON", vv);
					break;
				case R.id.textviewIcon34: //기본설정			  
					clickUpIcon("THIRTYFOURICON", vv);
					break;
				case R.id.textviewIcon35: //기본설정				  
					clickUpIcon("THIRTYFIVEICON", vv);
					break;
				case R.id.textviewIcon36: //기본설정			  
					clickUpIcon("THIRTYSIXICON", vv);
					break;
	  
			  // An empty pannelColor makes the tab skip coloring, 255 restores full opacity and
			  // the section collapses; the tab is then rebuilt from those values.
			  case R.id.btnDeletePannelYn:
				  Tools.savePreferences(mContext, "pannelColor", "");
				  Tools.savePreferences(mContext, "pannelBrightVal", "255");
				  Tools.savePreferences(mContext, "PannelMethodYn", "False");
				  ThreeTabMenu("pannel");
				  break; 
			  case R.id.btn_pannel_method_pulldown:
				  	if("True".equals(Tools.getPreferences(mContext, "PannelMethodYn"))){
				  	Tools.savePreferences(mContext, "PannelMethodYn", "False"); //패널설정-사용여부-default값		
					pannel_method_content_rl.setAnimation(Tools.animatZoomDisappear(mContext));
					pannel_method_content_rl.setVisibility(View.GONE);
					btn_pannel_method_pulldown.setBackgroundResource(R.drawable.method_drawable_ic_down);
				}else{
					Tools.savePreferences(mContext, "PannelMethodYn", "True"); //패널설정-사용여부-default값		
					pannel_method_content_rl.setAnimation(Tools.animatZoomAppear(mContext));
					pannel_method_content_rl.setVisibility(View.VISIBLE);
					btn_pannel_method_pulldown.setBackgroundResource(R.drawable.method_drawable_ic_up);
				}				   
				  break;				  
			  // In the pannel tab, button 155 returns to the panel preview and button 55 opens the
			  // polder preview.
			  case R.id.textviewIcon155: //패널
				  ThreeTabMenu("pannel");
				  break;
			  case R.id.textviewIcon55: //패널
				  ThreeTabMenu("polder");
				  break;
		  
			  // Removes the five DIY image files, clears the pointer icon, round and brightness
			  // values, puts the size back to the screen-derived default, collapses the section
			  // and rebuilds the tab so the preview falls back to defaults.
			  case R.id.btnDeletePointerYn: //포인터
				  	Tools.fileDelete("toucher01.jpg");
					Tools.fileDelete("toucher02.jpg"); 
					Tools.fileDelete("toucher03.jpg");	
					Tools.fileDelete("toucher04.jpg");
					Tools.fileDelete("toucher05.jpg");					
					Tools.savePreferences(mContext, "pointerIcon", ""); //연결된 아이콘 제거 
					Tools.savePreferences(mContext, "seekbarPointerDIYRoundVal", ""); //포인터 원 처리값
					Tools.savePreferences(mContext, "seekbarPointerBrightVal", ""); //포인터 밝기값
					Tools.savePreferences(mContext, "seekbarPointerSizeVal", Tools.displaySizeSetting(iConHeight)+""); //포인터 사이즈	
					Tools.savePreferences(mContext, "PointerMethodYn", "False");					
					FourTabMenu();
				  break; 
			  case R.id.btn_pointer_method_pulldown:
				  	if("True".equals(Tools.getPreferences(mContext, "PointerMethodYn"))){
				  	Tools.savePreferences(mContext, "PointerMethodYn", "False"); //포인터-사용여부-default값		
					pointer_method_content_rl.setAnimation(Tools.animatZoomDisappear(mContext));
					pointer_method_content_rl.setVisibility(View.GONE);
					btn_pointer_method_pulldown.setBackgroundResource(R.drawable.method_drawable_ic_down);
				}else{
					Tools.savePreferences(mContext, "PointerMethodYn", "True"); //포인터-사용여부-값		
					pointer_method_content_rl.setAnimation(Tools.animatZoomAppear(mContext));
					pointer_method_content_rl.setVisibility(View.VISIBLE);
					btn_pointer_method_pulldown.setBackgroundResource(R.drawable.method_drawable_ic_up);
				}				   
				  break;
			  // Stores the new flag before starting or stopping the service, then redraws every
			  // check mark of the settings tab.
			  case R.id.btnServiceYn:
				  if("True".equals(Tools.getPreferences(this, "exeServiceYn"))){
					  Tools.savePreferences(this, "exeServiceYn", "False"); //실행여부 off
					  stopService(new Intent(this, ToucherService.class)); 
				  }else{
					  Tools.savePreferences(this, "exeServiceYn", "True");
					  startService(new Intent(this, ToucherService.class)); 
				  }
				  OneTabMenuAfter();
				  break;
			  // Only the flag changes here; unlike the neighbouring toggles no startService is
			  // sent.
			  case R.id.btnRebootYn:
				  if("True".equals(Tools.getPreferences(this, "exeRebootYn"))){
					  Tools.savePreferences(this, "exeRebootYn", "False");
				  }else{
					  Tools.savePreferences(this, "exeRebootYn", "True");
				  }
				  OneTabMenuAfter();
				  break;			  
			  // Each of these toggles flips its flag and resends startService only while
			  // exeServiceYn is "True", so changing a setting never launches a stopped service.
			  case R.id.btnMovingBarYn:
				  if("True".equals(Tools.getPreferences(this, "exeMovingBarYn"))){
					  Tools.savePreferences(this, "exeMovingBarYn", "False");
				  }else{
					  Tools.savePreferences(this, "exeMovingBarYn", "True");
				  }
				  if("True".equals(Tools.getPreferences(this, "exeServiceYn"))){
					  startService(new Intent(this, ToucherService.class)); 
				  }
				  OneTabMenuAfter();
				  break;	
			  // Text buttons of Pro-only features just show the Pro dialog; OneTabMenu hides them.
			  case R.id.btnMovingBarText: 
				  DialogProVersion();
				  
				  break;
			  // The icon border toggle resends startService when the service is on; the memory
			  // toggle does not.
			  case R.id.btnIconBorderYn: //아이콘 백그라운드처리
				  iconBorderManagement();				  
				  break;
			  case R.id.btnPowerYn: //전원관리 				  
				  powerAdminOnOff();
				  break;
			  case R.id.btnMemoryYn: //메모리 
				  memoryManagement();
				  
				  break;
			  case R.id.btnPannelPositionRestartYn: //패널실행시 상하좌우 유지설정 값
				  if("True".equals(Tools.getPreferences(this, "exePannelPositionRestartYn"))){
					  Tools.savePreferences(this, "exePannelPositionRestartYn", "False");
				  }else{
					  Tools.savePreferences(this, "exePannelPositionRestartYn", "True");
				  }
				  if("True".equals(Tools.getPreferences(this, "exeServiceYn"))){
					  startService(new Intent(this, ToucherService.class)); 
				  }
				  OneTabMenuAfter();
				  break;
			  case R.id.btnPannelIconCntYn: //패널 아이콘설정 값
				  if("True".equals(Tools.getPreferences(this, "exePannelIconCntYn"))){
					  Tools.savePreferences(this, "exePannelIconCntYn", "False");
				  }else{
					  Tools.savePreferences(this, "exePannelIconCntYn", "True");
				  }
				  if("True".equals(Tools.getPreferences(this, "exeServiceYn"))){
					  startService(new Intent(this, ToucherService.class)); 
				  }
				  OneTabMenuAfter();
				  break;
				  
			  case R.id.btnPannelIconExtendText: 
				  DialogProVersion();
				  
				  break;
			  case R.id.btnPannelPositionYn: //패널출력 상하좌우 처리
				  if("True".equals(Tools.getPreferences(this, "exePannelPositionYn"))){
					  Tools.savePreferences(this, "exePannelPositionYn", "False");
				  }else{
					  Tools.savePreferences(this, "exePannelPositionYn", "True");
				  }
				  if("True".equals(Tools.getPreferences(this, "exeServiceYn"))){
					  startService(new Intent(this, ToucherService.class)); 
				  }
				  OneTabMenuAfter();
				  break;
			  case R.id.btnPannelClickClosedYn: //패널 클릭실행시 닫힘처리 값
				  if("True".equals(Tools.getPreferences(this, "exePannelClickClosedYn"))){
					  Tools.savePreferences(this, "exePannelClickClosedYn", "False");
				  }else{
					  Tools.savePreferences(this, "exePannelClickClosedYn", "True");
				  }
				  if("True".equals(Tools.getPreferences(this, "exeServiceYn"))){
					  startService(new Intent(this, ToucherService.class)); 
				  }
				  OneTabMenuAfter();
				  break;
			  case R.id.btnPointerPositionYn: //포인터 위치값
				  if("True".equals(Tools.getPreferences(this, "exePointerPositionYn"))){
					  Tools.savePreferences(this, "exePointerPositionYn", "False");
				  }else{
					  Tools.savePreferences(this, "exePointerPositionYn", "True");
				  }
				  if("True".equals(Tools.getPreferences(this, "exeServiceYn"))){
					  startService(new Intent(this, ToucherService.class)); 
				  }
				  OneTabMenuAfter();
				  break;
			  case R.id.btnPointerNearBorder: //포인터 영역선 엣지처리값
				  if("True".equals(Tools.getPreferences(this, "exePointerNearBorderYn"))){
					  Tools.savePreferences(this, "exePointerNearBorderYn", "False");
				  }else{
					  Tools.savePreferences(this, "exePointerNearBorderYn", "True");
				  }
				  if("True".equals(Tools.getPreferences(this, "exeServiceYn"))){
					  startService(new Intent(this, ToucherService.class)); 
				  }
				  OneTabMenuAfter();
				  break;
			  // Opens this app's store page through a market: URI; if no activity can handle it,
			  // startActivity throws and the toast is shown instead.
			  case R.id.btnEtcVersion: //업데이트버튼값
				    try {
				    	Uri uri = Uri.parse("market://details?id=com.renratro.quick.toucher");

				    	final Intent intent = new Intent(Intent.ACTION_VIEW).setData(uri);
				    	startActivity(intent);

				    } catch(Exception e) {
				    	Toast.makeText(this, "can't the app", Toast.LENGTH_SHORT).show();
				    }		

				  break;
			  // ACTION_DELETE with a package: URI for this package asks the system to uninstall
			  // the app, started in a new task.
			  case R.id.btnEtcDelete: //앱삭제버튼값
				  Uri packageURI = Uri.parse("package:"+getPackageName());
				  Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				  startActivity(uninstallIntent);				  
				  break;
			  case R.id.btnProVersion: //프로버전	
				  DialogProVersion();
				  break;
			  // Each tab button first highlights itself, then rebuilds its tab, which replaces the
			  // whole content of includelayout.
			  case R.id.btnSetting: //토글버튼값
				  	btnMenuControl("1");
				  	OneTabMenu();				  
				    break;  
			  case R.id.btnCustom: //토글버튼값
				  	btnMenuControl("2");
				  	TwoTabMenu();
					break;
			  case R.id.btnPannel: //토글버튼값
				  	btnMenuControl("3");
					ThreeTabMenu("pannel");
					break;
			  case R.id.btnPointer: //토글버튼값
				  	btnMenuControl("4");
				  	FourTabMenu();
					break;
	
			  default :
				  break;
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Turns the temp file into a file URI for the crop picker's output extra.
	 */
	private Uri getTempUri(String TEMP_PHOTO_FILE) {
		return Uri.fromFile(getTempFile(TEMP_PHOTO_FILE));
	}
	
	/**
	 * Returns a file inside Tools.getDIYfilePath, creating the directory and an empty file when
	 * needed, or null when external storage is not mounted. createNewFile leaves an existing file
	 * as it is, and an IOException is only printed while the File is still returned.
	 */
	private File getTempFile(String TEMP_PHOTO_FILE) {
		File f = null;
		if (isSDCARDMOUNTED()) {
			String PATH = Tools.getDIYfilePath();
			File temp_f = new File(PATH);
			if(!temp_f.exists()){
				temp_f.mkdirs();
			}
			
			f = new File(PATH, TEMP_PHOTO_FILE);
			try {
				f.createNewFile(); 
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			f = null;
		}
		return f;
	}
	
	/**
	 * Only MEDIA_MOUNTED counts, so read-only or absent storage gives false.
	 */
	private boolean isSDCARDMOUNTED() {
		String status = Environment.getExternalStorageState();
		if (status.equals(Environment.MEDIA_MOUNTED))
			return true;
		return false;

	}
	
/*-----------------------------------------------------------------------------------
*longclick event 
//-----------------------------------------------------------------------------------*/
	@Override
	public boolean onLongClick(View vl) {
		// A long press empties a slot through longClickUpIcon. Slots 5 and 15 are absent because
		// they never get a long-click listener.
		try{
			switch(vl.getId()){
			  case R.id.textviewIcon1: //셋팅설정
				  longClickUpIcon("ONEICON", vl);
				  break;
			  case R.id.textviewIcon2: //셋팅설정
				  longClickUpIcon("TWOICON", vl);
				  break;
			case R.id.textviewIcon3: //셋팅설정				  
				longClickUpIcon("THREEICON", vl);
				break;
			  case R.id.textviewIcon4: //셋팅설정				  
				longClickUpIcon("FOURICON", vl);
				break;
			  case R.id.textviewIcon6: //셋팅설정				  
				longClickUpIcon("SIXICON", vl);
				break;
			case R.id.textviewIcon7: //셋팅설정				  
				longClickUpIcon("SEVENICON", vl);
				break;
			case R.id.textviewIcon8: //셋팅설정				  
				longClickUpIcon("EIGHTICON", vl);
				break;
			  case R.id.textviewIcon9: //셋팅설정				  
				longClickUpIcon("NINEICON", vl);
				break;
	  
			  case R.id.textviewIcon21: //기본설정				  
				  longClickUpIcon("TWENTYONEICON", vl);
					break;
				case R.id.textviewIcon22: //기본설정				  
					longClickUpIcon("TWENTYTWOICON", vl);
					break;
				case R.id.textviewIcon23: //기본설정				  
					longClickUpIcon("TWENTYTHREEICON", vl);
					break;
				case R.id.textviewIcon24: //기본설정				  
					longClickUpIcon("TWENTYFOURICON", vl);
					break;
				case R.id.textviewIcon25: //기본설정				  
					longClickUpIcon("TWENTYFIVEICON", vl);
					break;
				case R.id.textviewIcon26: //기본설정				  
					longClickUpIcon("TWENTYSIXICON", vl);
					break;
			  
			  case R.id.textviewIcon11: //기본설정				  
				longClickUpIcon("ELEVENICON", vl);
				break;
			  case R.id.textviewIcon12: //기본설정				  
				longClickUpIcon("TWELVEICON", vl);
				break;
			  case R.id.textviewIcon13: //기본설정				  
				longClickUpIcon("THIRTEENICON", vl);
				break;
			  case R.id.textviewIcon14: //기본설정			  
				longClickUpIcon("FOURTEENICON", vl);
				break;
			  case R.id.textviewIcon16: //기본설정				  
				longClickUpIcon("SIXTEENICON", vl);
				break;
			  case R.id.textviewIcon17: //기본설정			  
				longClickUpIcon("SEVENTEENICON", vl);
				break;
			  case R.id.textviewIcon18: //기본설정				  
				longClickUpIcon("EIGHTEENICON", vl);
				break;
			  case R.id.textviewIcon19: //기본설정			  
				longClickUpIcon("NINETEENICON", vl);
				break;	
				
			  case R.id.textviewIcon31: //기본설정				  
					longClickUpIcon("THIRTYONEICON", vl);
					break;
				case R.id.textviewIcon32: //기본설정			  
					longClickUpIcon("THIRTYTWOICON", vl);
					break;
				case R.id.textviewIcon33: //기본설정				  
					longClickUpIcon("THIRTYTHREEICON", vl);
					break;
				case R.id.textviewIcon34: //기본설정			  
					longClickUpIcon("THIRTYFOURICON", vl);
					break;
				case R.id.textviewIcon35: //기본설정				  
					longClickUpIcon("THIRTYFIVEICON", vl);
					break;
				case R.id.textviewIcon36: //기본설정			  
					longClickUpIcon("THIRTYSIXICON", vl);
					break;
			  default :
				  break;
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		// Consumed, so the click on release does not unselect the slot just emptied.
		return true;
	}
	
	/**
	 * Shared by the tool list and the app list: the tool path needs only the tool name, while the
	 * app path passes the whole item because its drawable is shown on the slot.
	 */
	@Override
	public void onItemClick(AdapterView<?> aa, View vi, int position, long arg3) {
		try{
			// The tool list is recognised by comparing its adapter with downLeftToolAdapter; any
			// other list is treated as the app list.
			if(aa.getAdapter().equals(downLeftToolAdapter)){
				SysListVO vo = (SysListVO) downLeftToolAdapter.getItem(position);
				clickDownLeftMenuIcon(vo.getToolName());
			}else{
				clickDownRightMenuIcon((SysListVO) downRightAppAdapter.getItem(position));
			}
		}catch(Exception e){
			e.printStackTrace();			
		}
	}
	
	/**
	 * Handler of btnPowerYn. The grant path ends in onActivityResult, which stores exePowerYn as
	 * "True" only for RESULT_OK.
	 */
	public void powerAdminOnOff(){
		try{
			// If this app is not yet a device admin, the system screen asking to grant it opens
			// with request code REQUEST_ENABLE. Otherwise admin rights are removed at once and
			// exePowerYn is stored as "False".
			if(!mDPM.isAdminActive(mAdminName)){
				Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
				intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, this.mAdminName);
				// EXTRA_ADD_EXPLANATION is the text the system shows on the admin request screen.
				intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "설명");
				startActivityForResult(intent, REQUEST_ENABLE);
			}
			else{
				// Revoking needs no extra screen, so the flag is stored and the check mark redrawn
				// at once.
				mDPM.removeActiveAdmin(this.mAdminName);
				Tools.savePreferences(mContext, "exePowerYn", "False");
				OneTabMenuAfter();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Handles the results of the two requests started by this activity; other request codes fall
	 * through the switch.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	    switch (requestCode) {
	    // Rebuilds the pointer tab whatever the result, so a picture cropped into a DIY file shows
	    // up, and a cancelled pick just redraws the same state.
	    case REQ_CODE_PICK_IMAGE:
			try {
				FourTabMenu();
			} catch (Exception e) {
				e.printStackTrace();
			}
	    	break;
	    case REQUEST_ENABLE: // device admin request for the power option
	    	try {
				// Any result other than RESULT_OK, such as backing out of the admin screen,
				// removes admin rights and stores "False".
				if (resultCode == Activity.RESULT_OK) {
					Tools.savePreferences(mContext, "exePowerYn", "True");
				} else {
					mDPM.removeActiveAdmin(mAdminName);
					Tools.savePreferences(mContext, "exePowerYn", "False");
				}
	    		OneTabMenuAfter();
	    	} catch (Exception e) {
	    		e.printStackTrace();
	    	}
	    	break;
	    }
	}

	/**
	 * Highlights one tab: "1" to "4" stand for setting, custom, pannel and pointer. The chosen tab
	 * gets the on drawable, a colored indicator and colored text; the others get the off drawable,
	 * a transparent indicator and black text. Any other value changes nothing.
	 */
	private void btnMenuControl(String tabFlagCon) {
		try {
			if ("1".equals(tabFlagCon)) {
				btnSetting.setBackgroundDrawable(drawable_btn_setting_menu_on);
				btnCustom.setBackgroundDrawable(drawable_btn_custom_menu_off);
				btnPannel.setBackgroundDrawable(drawable_btn_pannel_menu_off);
				btnPointer.setBackgroundDrawable(drawable_btn_pointer_menu_off);
				
				// "#00FFFFFF" has eight digits, so its leading 00 is alpha and the indicator is
				// fully transparent; six-digit colors such as "#00bfFf" are opaque.
				textSetting.setBackgroundColor(Color.parseColor("#00bfFf"));
				textCustom.setBackgroundColor(Color.parseColor("#00FFFFFF"));
				textPannel.setBackgroundColor(Color.parseColor("#00FFFFFF"));
				textPointer.setBackgroundColor(Color.parseColor("#00FFFFFF"));
				
				btnSetting.setTextColor(Color.parseColor("#00bfFf"));
				btnCustom.setTextColor(Color.parseColor("#ff000000"));
				btnPannel.setTextColor(Color.parseColor("#ff000000"));
				btnPointer.setTextColor(Color.parseColor("#ff000000"));


			} 
			else if ("2".equals(tabFlagCon)) {
				btnSetting.setBackgroundDrawable(drawable_btn_setting_menu_off);
				btnCustom.setBackgroundDrawable(drawable_btn_custom_menu_on);
				btnPannel.setBackgroundDrawable(drawable_btn_pannel_menu_off);
				btnPointer.setBackgroundDrawable(drawable_btn_pointer_menu_off);
				
				textSetting.setBackgroundColor(Color.parseColor("#00FFFFFF"));
				textCustom.setBackgroundColor(Color.parseColor("#00bfFf"));
				textPannel.setBackgroundColor(Color.parseColor("#00FFFFFF"));
				textPointer.setBackgroundColor(Color.parseColor("#00FFFFFF"));
				
				btnSetting.setTextColor(Color.parseColor("#ff000000"));
				btnCustom.setTextColor(Color.parseColor("#00bfFf"));
				btnPannel.setTextColor(Color.parseColor("#ff000000"));
				btnPointer.setTextColor(Color.parseColor("#ff000000"));
			} 
			else if ("3".equals(tabFlagCon)) {			
				btnSetting.setBackgroundDrawable(drawable_btn_setting_menu_off);
				btnCustom.setBackgroundDrawable(drawable_btn_custom_menu_off);
				btnPannel.setBackgroundDrawable(drawable_btn_pannel_menu_on);
				btnPointer.setBackgroundDrawable(drawable_btn_pointer_menu_off);

				textSetting.setBackgroundColor(Color.parseColor("#00FFFFFF"));
				textCustom.setBackgroundColor(Color.parseColor("#00FFFFFF"));
				textPannel.setBackgroundColor(Color.parseColor("#00bfFf"));
				textPointer.setBackgroundColor(Color.parseColor("#00FFFFFF"));
				
				btnSetting.setTextColor(Color.parseColor("#ff000000"));
				btnCustom.setTextColor(Color.parseColor("#ff000000"));
				btnPannel.setTextColor(Color.parseColor("#00bfFf"));
				btnPointer.setTextColor(Color.parseColor("#ff000000"));
			}
			else if ("4".equals(tabFlagCon)) {
				btnSetting.setBackgroundDrawable(drawable_btn_setting_menu_off);
				btnCustom.setBackgroundDrawable(drawable_btn_custom_menu_off);
				btnPannel.setBackgroundDrawable(drawable_btn_pannel_menu_off);
				btnPointer.setBackgroundDrawable(drawable_btn_pointer_menu_on);
								
				textSetting.setBackgroundColor(Color.parseColor("#00FFFFFF"));
				textCustom.setBackgroundColor(Color.parseColor("#00FFFFFF"));
				textPannel.setBackgroundColor(Color.parseColor("#00FFFFFF"));
				textPointer.setBackgroundColor(Color.parseColor("#00bfFf"));
				
				btnSetting.setTextColor(Color.parseColor("#ff000000"));
				btnCustom.setTextColor(Color.parseColor("#ff000000"));
				btnPannel.setTextColor(Color.parseColor("#ff000000"));
				btnPointer.setTextColor(Color.parseColor("#00bfFf"));
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Flips exeMemoryYn and redraws the tab; no startService is sent, unlike iconBorderManagement.
	 */
	private void memoryManagement() throws Exception{		
		if ("True".equals(Tools.getPreferences(this, "exeMemoryYn"))){
			Tools.savePreferences(mContext, "exeMemoryYn", "False");
		} else {
			Tools.savePreferences(mContext, "exeMemoryYn", "True");
		}
		OneTabMenuAfter();
	}	
	
	/**
	 * Flips exeIconBorderYn, resends startService while the service is on, and redraws the
	 * settings tab.
	 */
	private void iconBorderManagement() throws Exception{		
		if ("True".equals(Tools.getPreferences(this, "exeIconBorderYn"))){
			Tools.savePreferences(mContext, "exeIconBorderYn", "False");
		} else {
			Tools.savePreferences(mContext, "exeIconBorderYn", "True");
		}
		if ("True".equals(Tools.getPreferences(this, "exeServiceYn"))) {				
			startService(new Intent(this, ToucherService.class));
		}
		OneTabMenuAfter();		
	}
	
	/**
	 * Builds the settings tab. The default-selection flags are reset first because binding the
	 * spinners and the setSelection calls in OneTabMenuAfter produce one selection callback per
	 * spinner that must not be saved.
	 */
	private void OneTabMenu() throws Exception {
		isDefaultSelectionPatch      = true;
		isDefaultSelectionMemory     = true;
		isDefaultSelectionIconBorder = true;
		// Drops the previous tab's views; the fields still pointing at them are rebound below.
		includelayout.removeAllViewsInLayout();
		includelayout.addView(layoutInflater.inflate(R.layout.sub_setting, null), 0); 
		// Slides the content down from one own height above into place over 300 ms.
		Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		anim.setDuration(300);
	    RelativeLayout settingLayoutScroolRl = (RelativeLayout)includelayout.findViewById(R.id.settingLayoutScroolRl);
		settingLayoutScroolRl.setAnimation(anim);


		/** Runner Lines AND Power checked **/
		btnServiceYn = (Button)findViewById(R.id.btnServiceYn);
		// Views are found through the activity because the inflated layout is already attached to
		// includelayout.
		btnServiceYn.setOnClickListener(this);
		
		btnRebootYn = (Button)findViewById(R.id.btnRebootYn);
		btnRebootYn.setOnClickListener(this);
		
		btnMovingBarYn = (Button)findViewById(R.id.btnMovingBarYn);
		btnMovingBarYn.setOnClickListener(this);
		
		btnPowerYn = (Button)findViewById(R.id.btnPowerYn);
		btnPowerYn.setOnClickListener(this);
		
		// The listener stores the chosen item's text, such as "3 Step", in patch_step;
		// OneTabMenuAfter maps that text back to a position.
		spinnerPatch = (Spinner)findViewById(R.id.spinner_covertiming);
    	spinnerPatch.setAdapter(arrayAdapterSpinnerPatch);  
        spinnerPatch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {  
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {  
            	// the first call comes from the initial selection, not from the user
            	if (!isDefaultSelectionPatch) {
        			try {
        				Tools.savePreferences(mContext, "patch_step", arrayAdapterSpinnerPatch.getItem(position)+"");
        			} catch (Exception e) {
        				e.printStackTrace();
        			}
        		}
        		// Cleared after every callback, so only the first one after a rebuild is skipped.
        		isDefaultSelectionPatch = false;
            } 
            public void onNothingSelected(AdapterView<?> parent) {  
            }  
        });
        /** Others **/
        btnMemoryYn = (Button)findViewById(R.id.btnMemoryYn);
		// The memory spinner below stores its item's text in memory_step, which OneTabMenuAfter
		// matches against "Strong", "Suitable" and "Safe".
		btnMemoryYn.setOnClickListener(this);
		
		spinnerMemory = (Spinner)findViewById(R.id.spinner_memory);
		spinnerMemory.setAdapter(arrayAdapterSpinnerMemory);  
		spinnerMemory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {  
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            	if (!isDefaultSelectionMemory) {
        			try {
        				Tools.savePreferences(mContext, "memory_step", arrayAdapterSpinnerMemory.getItem(position)+"");
        			} catch (Exception e) {
        				e.printStackTrace();
        			}
        		}
        		isDefaultSelectionMemory = false;
            } 
            public void onNothingSelected(AdapterView<?> parent) { 
            }  
        });
		
		/** Icon Border **/
		btnIconBorderYn = (Button)findViewById(R.id.btnIconBorderYn);
		btnIconBorderYn.setOnClickListener(this);
		
		spinner_iconborder = (Spinner)findViewById(R.id.spinner_iconborder);
		spinner_iconborder.setAdapter(arrayAdapterSpinnerIconBorder);  
		spinner_iconborder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {  
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            	if (!isDefaultSelectionIconBorder) {
        			try {
        				// The icon border shape is stored as the item's text; OneTabMenuAfter
        				// recognises "Rect" and "Circle".
        				Tools.savePreferences(mContext, "IconBackgroundFeature", arrayAdapterSpinnerIconBorder.getItem(position)+"");
        			} catch (Exception e) {
        				e.printStackTrace();
        			}
        		}
        		isDefaultSelectionIconBorder = false;
            } 
            public void onNothingSelected(AdapterView<?> parent) { 
            }  
        });
		
		/** Pannel **/
		btnPannelIconCntYn = (Button)findViewById(R.id.btnPannelIconCntYn);
		// The panel and pointer toggles bound below all use the flip-and-resend pattern in
		// onClick.
		btnPannelIconCntYn.setOnClickListener(this);
		btnPannelPositionYn = (Button)findViewById(R.id.btnPannelPositionYn);
		btnPannelPositionYn.setOnClickListener(this);
		btnPannelClickClosedYn = (Button)findViewById(R.id.btnPannelClickClosedYn);
		btnPannelClickClosedYn.setOnClickListener(this);
		
		/** Pointer **/
		btnPointerPositionYn = (Button)findViewById(R.id.btnPointerPositionYn);
		btnPointerPositionYn.setOnClickListener(this);
		btnPannelPositionRestartYn = (Button)findViewById(R.id.btnPannelPositionRestartYn);
		btnPannelPositionRestartYn.setOnClickListener(this);		
		btnPointerNearBorder = (Button)findViewById(R.id.btnPointerNearBorder);
		btnPointerNearBorder.setOnClickListener(this);
		
		/** Version **/
		PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
		// versionName feeds the version line drawn at the end of OneTabMenuAfter.
		sMyVersion = pInfo.versionName;		
		btnEtcVersion = (Button)findViewById(R.id.btnEtcVersion);
		btnEtcVersion.setOnClickListener(this);
		
		btnEtcDelete = (Button)findViewById(R.id.btnEtcDelete);
		btnEtcDelete.setOnClickListener(this);
		
		Button btnPannelIconExtendText = (Button)findViewById(R.id.btnPannelIconExtendText);
		btnPannelIconExtendText.setOnClickListener(this);
		// The text buttons of Pro-only features are wired but hidden.
		btnPannelIconExtendText.setVisibility(View.GONE);
		
		Button btnMovingBarText = (Button)findViewById(R.id.btnMovingBarText);
		btnMovingBarText.setOnClickListener(this);
		btnMovingBarText.setVisibility(View.GONE);
		
		Button btnProVersion = (Button)findViewById(R.id.btnProVersion);
		btnProVersion.setOnClickListener(this);
		
		// Must come last, because it dereferences every button and spinner bound above.
		OneTabMenuAfter();
	}
	
    	
	/**
	 * Redraws the settings tab from preferences: each flag gets the checked or unchecked drawable
	 * on the right, and the power, memory and icon border sub-options are shown only when their
	 * flag is on. onClick calls it after each toggle, so it relies on OneTabMenu having bound
	 * every field.
	 */
	private void OneTabMenuAfter() throws Exception {
		/** Runner Lines **/
		if ("True".equals(Tools.getPreferences(this, "exeServiceYn"))) {			
			// A flag counts as on only when it equals "True"; unset or any other value shows
			// unchecked.
			btnServiceYn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked, 0);
		} else {
			btnServiceYn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.unchecked, 0);
		}
		if ("True".equals(Tools.getPreferences(this, "exeRebootYn"))) {
			btnRebootYn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked, 0);
		} else {
			btnRebootYn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.unchecked, 0);
		}
		if ("True".equals(Tools.getPreferences(this, "exeMovingBarYn"))) { 
			btnMovingBarYn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked, 0);
		} else {
			btnMovingBarYn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.unchecked, 0);
		}
		
		LinearLayout llayoutpowersub = (LinearLayout) findViewById(R.id.llayoutpowersub);
		/** Power **/
		if ("True".equals(Tools.getPreferences(this, "exePowerYn"))) {
			btnPowerYn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked, 0);
			llayoutpowersub.setVisibility(View.VISIBLE);
		} else {
			btnPowerYn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.unchecked, 0);
			llayoutpowersub.setVisibility(View.GONE);
		}
			
		// Saved text to position: "1 Step" gives 0 up to "5 Step" gives 4, so "3 Step" selects 2;
		// any other text, including nothing chosen yet, selects 0.
		String spinnerPatchCnt = Tools.getPreferences(mContext, "patch_step");
		// saved value to spinner position
		int spinnerPatchCntInt = 0;
		if (spinnerPatchCnt.equals("1 Step"))
			spinnerPatchCntInt = 0;
		else if (spinnerPatchCnt.equals("2 Step"))
			spinnerPatchCntInt = 1;
		else if (spinnerPatchCnt.equals("3 Step"))
			spinnerPatchCntInt = 2;
		else if (spinnerPatchCnt.equals("4 Step"))
			spinnerPatchCntInt = 3;
		else if (spinnerPatchCnt.equals("5 Step"))
			spinnerPatchCntInt = 4;
		// On a redraw after a toggle this lands on the position already shown, which raises no new
		// selection callback, so nothing is saved again.
		spinnerPatch.setSelection(spinnerPatchCntInt);
		

		/** Others **/
		LinearLayout llayoutmemorysub = (LinearLayout) findViewById(R.id.llayoutmemorysub);
		if ("True".equals(Tools.getPreferences(this, "exeMemoryYn"))) {
			btnMemoryYn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked, 0);
			llayoutmemorysub.setVisibility(View.VISIBLE);
		} else {
			btnMemoryYn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.unchecked, 0);
			llayoutmemorysub.setVisibility(View.GONE);
		}
		
		String spinnerScreenOptimizerCnt = Tools.getPreferences(this, "memory_step");
		// saved value to spinner position
		int spinnerScreenOptimizerCntInt = 0;
		// "Strong" maps to 0, "Suitable" to 1 and "Safe" to 2; anything else selects 0.
		if (spinnerScreenOptimizerCnt.equals("Strong"))
			spinnerScreenOptimizerCntInt = 0;
		else if (spinnerScreenOptimizerCnt.equals("Suitable"))
			spinnerScreenOptimizerCntInt = 1;
		else if (spinnerScreenOptimizerCnt.equals("Safe"))
			spinnerScreenOptimizerCntInt = 2;	
		spinnerMemory.setSelection(spinnerScreenOptimizerCntInt);
		
		
		/** Background Icon Border **/
		LinearLayout llayouticonbordersub = (LinearLayout) findViewById(R.id.llayouticonbordersub);
		if ("True".equals(Tools.getPreferences(this, "exeIconBorderYn"))) {
			btnIconBorderYn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked, 0);
			llayouticonbordersub.setVisibility(View.VISIBLE);
		} else {
			btnIconBorderYn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.unchecked, 0);
			llayouticonbordersub.setVisibility(View.GONE);
		}
		String spinnerIconBackgroundCnt = Tools.getPreferences(this, "IconBackgroundFeature");
		// saved value to spinner position
		int spinnerIconBackgroundCntInt = 0;
				
		// "Rect" is 0 and "Circle" is 1; an unknown or empty value falls back to 0.
		if (spinnerIconBackgroundCnt.equals("Rect"))
			spinnerIconBackgroundCntInt = 0;
		else if (spinnerIconBackgroundCnt.equals("Circle"))
			spinnerIconBackgroundCntInt = 1;
		spinner_iconborder.setSelection(spinnerIconBackgroundCntInt);
		

		/** Pannel **/
		if ("True".equals(Tools.getPreferences(this, "exePannelIconCntYn"))) { 
			btnPannelIconCntYn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked, 0);
		} else {
			btnPannelIconCntYn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.unchecked, 0);
		}
		if ("True".equals(Tools.getPreferences(this, "exePannelPositionYn"))) { 
			btnPannelPositionYn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked, 0);
		} else {
			btnPannelPositionYn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.unchecked, 0);
		}
		if ("True".equals(Tools.getPreferences(this, "exePannelClickClosedYn"))) { 
			btnPannelClickClosedYn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked, 0);
		} else {
			btnPannelClickClosedYn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.unchecked, 0);
		}
		
		
		/** Pointer **/
		if ("True".equals(Tools.getPreferences(this, "exePointerPositionYn"))) {
			btnPointerPositionYn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked, 0);
		} else {
			btnPointerPositionYn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.unchecked, 0);
		}
		if ("True".equals(Tools.getPreferences(this, "exePannelPositionRestartYn"))) {
			btnPannelPositionRestartYn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked, 0);
		} else {
			btnPannelPositionRestartYn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.unchecked, 0);
		}		
		if ("True".equals(Tools.getPreferences(this, "exePointerNearBorderYn"))) {
			btnPointerNearBorder.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked, 0);
		} else {
			btnPointerNearBorder.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.unchecked, 0);
		}
		
		// Shows the resource text, then " : ", then versionName.
		TextView tvVersion = (TextView)findViewById(R.id.textview_etc_version_contents);
		tvVersion.setText(new StringBuilder(getResources().getString(R.string.app_etc_version_checker_contents))
		.append(" : ").append(sMyVersion).toString());
	} 
	
	//2TAB 메뉴 선택시
    private void TwoTabMenu() throws Exception
    {
    	/*동적 뷰 초기화*/
    	includelayout.removeAllViewsInLayout();
    	
    	//xml 파일 동적 레이아웃 붙이기
    	includelayout.addView(layoutInflater.inflate(R.layout.sub_custom,null),0);
    	
    	//상단아이콘 셋팅
    	TwoTabMenuUpIcon("pannel");
		//하단좌측아이콘 셋팅
		TwoTabMenuDownLeftIcon();
		//하단우측아이콘 셋팅
		TwoTabMenuDownRightIcon(); 
    }
	
    //사용자 지정 XML 아이콘작업
    private void TwoTabMenuUpIcon(String pannelOrpolderGubun) throws Exception
    {
    	//객체 메모리 제거
    	if(customChangePannelLayout != null)
    	{
    		// Empties the previous grid container before the lookup below, so switching between
    		// the panel and polder grids does not stack one on the other.
    		customChangePannelLayout.removeAllViewsInLayout();
    	}
    	// Looked up inside includelayout each time, since TwoTabMenu may just have inflated a new
    	// custom layout.
    	customChangePannelLayout 			= (LinearLayout)includelayout.findViewById(R.id.customChangePannelLayout);
    	// The delete button and the pulldown are rebound on every call because the layout holding
    	// them may be new.
    	btnDeleteCustomYn 					= (Button)includelayout.findViewById(R.id.btnDeleteCustomYn);
    	btnDeleteCustomYn.setOnClickListener(this);
    	
    	//지정사용방식변경
    	custom_method_content_rl 			= (RelativeLayout)includelayout.findViewById(R.id.custom_method_content_rl);
    	btn_custom_method_pulldown 			= (Button)includelayout.findViewById(R.id.btn_custom_method_pulldown);
    	btn_custom_method_pulldown.setOnClickListener(this);
    	
    	// Restores the saved collapsed or expanded state without the zoom animation used when
    	// toggling.
    	if("True".equals(Tools.getPreferences(mContext, "CustomMethodYn")))
    	{
    		custom_method_content_rl.setVisibility(View.VISIBLE);
    		btn_custom_method_pulldown.setBackgroundResource(R.drawable.method_drawable_ic_up);
    	}
    	else
    	{
    		custom_method_content_rl.setVisibility(View.GONE);
    		btn_custom_method_pulldown.setBackgroundResource(R.drawable.method_drawable_ic_down);
    	}
    	
    	//아이콘 크기지정 유무
    	String pannelIconCntYn = Tools.getPreferences(mContext, "exePannelIconCntYn");
    	
    	//상단아이콘 개별셋팅
    	if("pannel".equals(pannelOrpolderGubun))
    	{
    		// exePannelIconCntYn "True" chooses the fifteen-slot layout, which adds slots 21 to 26
    		// to the nine shared slots; slots 1 to 9 are looked up after the branch because both
    		// layouts contain them.
    		if("True".equals(pannelIconCntYn))
    		{
    			//15개 패널keyLayout XML
    			customChangePannelLayout.addView(layoutInflater.inflate(R.layout.sub_custom_sub_pannel_15, null),0);
    			
    			//21~26번 버튼을 id로 매칭
        		textViewtDetail21 = (Button) includelayout.findViewById(R.id.textviewIcon21);
        		textViewtDetail22 = (Button) includelayout.findViewById(R.id.textviewIcon22);
        		textViewtDetail23 = (Button) includelayout.findViewById(R.id.textviewIcon23);
        		textViewtDetail24 = (Button) includelayout.findViewById(R.id.textviewIcon24);
        		textViewtDetail25 = (Button) includelayout.findViewById(R.id.textviewIcon25);
        		textViewtDetail26 = (Button) includelayout.findViewById(R.id.textviewIcon26);
    			
    			//기능 설정
    			Tools.getUsingIcon(mContext, "TWENTYONEICON"	, textViewtDetail21, iConHeight, 2);
    			// Tools.getUsingIcon draws the item saved under each key onto its button; this tab
    			// passes 2 as the last argument where the pannel tab passes 3.
    			Tools.getUsingIcon(mContext, "TWENTYTWOICON"	, textViewtDetail22, iConHeight, 2);
    			Tools.getUsingIcon(mContext, "TWENTYTHREEICON"	, textViewtDetail23, iConHeight, 2);
    			Tools.getUsingIcon(mContext, "TWENTYFOURICON"	, textViewtDetail24, iConHeight, 2);
    			Tools.getUsingIcon(mContext, "TWENTYFIVEICON"	, textViewtDetail25, iConHeight, 2);
    			Tools.getUsingIcon(mContext, "TWENTYSIXICON"	, textViewtDetail26, iConHeight, 2);
    			    			    			
    			//이벤트 연결
    			textViewtDetail21.setOnClickListener(this);
    			// A click selects the slot and a long click empties it.
    			textViewtDetail22.setOnClickListener(this);
    			textViewtDetail23.setOnClickListener(this);
    			textViewtDetail24.setOnClickListener(this);
    			textViewtDetail25.setOnClickListener(this);
    			textViewtDetail26.setOnClickListener(this);
    			
    			//이벤트 연결
    			textViewtDetail21.setOnLongClickListener(this);
    			textViewtDetail22.setOnLongClickListener(this);
    			textViewtDetail23.setOnLongClickListener(this);
    			textViewtDetail24.setOnLongClickListener(this);
    			textViewtDetail25.setOnLongClickListener(this);
    			textViewtDetail26.setOnLongClickListener(this);
    			    			    			
    			//버튼 애니메이션 기능 설정
    			textViewtDetail21.setAnimation(Tools.animatLeft2Right(mContext));
    			// Panel slots enter from the left; the polder grid zooms in instead.
    			textViewtDetail22.setAnimation(Tools.animatLeft2Right(mContext));
    			textViewtDetail23.setAnimation(Tools.animatLeft2Right(mContext));
    			textViewtDetail24.setAnimation(Tools.animatLeft2Right(mContext));
    			textViewtDetail25.setAnimation(Tools.animatLeft2Right(mContext));
    			textViewtDetail26.setAnimation(Tools.animatLeft2Right(mContext));
    		}
    		else
    		{
    			//9개 패널keyLayout XML
    			customChangePannelLayout.addView(layoutInflater.inflate(R.layout.sub_custom_sub_pannel, null),0);
    		}
    		
			//1~9번 버튼을 id로 매칭
    		textViewtDetail1 	= (Button) includelayout.findViewById(R.id.textviewIcon1);
    		// Slots 1 to 9 exist in both panel layouts.
    		textViewtDetail2 	= (Button) includelayout.findViewById(R.id.textviewIcon2);
    		textViewtDetail3 	= (Button) includelayout.findViewById(R.id.textviewIcon3);
    		textViewtDetail4 	= (Button) includelayout.findViewById(R.id.textviewIcon4);
    		textViewtDetail5 	= (Button) includelayout.findViewById(R.id.textviewIcon5);
    		textViewtDetail6 	= (Button) includelayout.findViewById(R.id.textviewIcon6);
    		textViewtDetail7 	= (Button) includelayout.findViewById(R.id.textviewIcon7);
    		textViewtDetail8 	= (Button) includelayout.findViewById(R.id.textviewIcon8);
    		textViewtDetail9 	= (Button) includelayout.findViewById(R.id.textviewIcon9);
    			
    		//기능 설정
			Tools.getUsingIcon(mContext, 	"ONEICON"	, textViewtDetail1, iConHeight, 2);
			Tools.getUsingIcon(mContext, 	"TWOICON"	, textViewtDetail2, iConHeight, 2);
			Tools.getUsingIcon(mContext, 	"THREEICON"	, textViewtDetail3, iConHeight, 2);
			Tools.getUsingIcon(mContext, 	"FOURICON"	, textViewtDetail4, iConHeight, 2);
			
			//배경색 함수 처리
			textViewtDetail5.setBackgroundResource(Tools.getIconBackgroundFeature(mContext));
			textViewtDetail5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.folder_setting_nor, 0 , 0);
			
			Tools.getUsingIcon(mContext, 	"SIXICON"	, textViewtDetail6, iConHeight, 2);
			Tools.getUsingIcon(mContext, 	"SEVENICON"	, textViewtDetail7, iConHeight, 2);
			Tools.getUsingIcon(mContext, 	"EIGHTICON"	, textViewtDetail8, iConHeight, 2);
			Tools.getUsingIcon(mContext, 	"NINEICON"	, textViewtDetail9, iConHeight, 2);
			    			    			
			//이벤트 연결
			textViewtDetail1.setOnClickListener(this);
	    	textViewtDetail2.setOnClickListener(this);
	    	textViewtDetail3.setOnClickListener(this);
	    	textViewtDetail4.setOnClickListener(this);
	    	textViewtDetail5.setOnClickListener(this);
	    	textViewtDetail6.setOnClickListener(this);
	    	textViewtDetail7.setOnClickListener(this);
	    	textViewtDetail8.setOnClickListener(this);
	    	textViewtDetail9.setOnClickListener(this);
			    			    			
			//이벤트 연결 (5번 폴더설정 버튼 제외)
			textViewtDetail1.setOnLongClickListener(this);
	    	textViewtDetail2.setOnLongClickListener(this);
	    	textViewtDetail3.setOnLongClickListener(this);
	    	textViewtDetail4.setOnLongClickListener(this);
	    	textViewtDetail6.setOnLongClickListener(this);
	    	textViewtDetail7.setOnLongClickListener(this);
	    	textViewtDetail8.setOnLongClickListener(this);
	    	textViewtDetail9.setOnLongClickListener(this);
			    			    			
			//버튼 애니메이션 기능 설정
			textViewtDetail1.setAnimation(Tools.animatLeft2Right(mContext));
	    	textViewtDetail2.setAnimation(Tools.animatLeft2Right(mContext));
	    	textViewtDetail3.setAnimation(Tools.animatLeft2Right(mContext));
	    	textViewtDetail4.setAnimation(Tools.animatLeft2Right(mContext));
	    	textViewtDetail5.setAnimation(Tools.animatLeft2Right(mContext));
	    	textViewtDetail6.setAnimation(Tools.animatLeft2Right(mContext));
	    	textViewtDetail7.setAnimation(Tools.animatLeft2Right(mContext));
	    	textViewtDetail8.setAnimation(Tools.animatLeft2Right(mContext));
	    	textViewtDetail9.setAnimation(Tools.animatLeft2Right(mContext));
		}
    	else if("polder".equals(pannelOrpolderGubun))
    	{

    		// The polder grid mirrors the panel grid: the fifteen-slot variant adds slots 31 to 36
    		// to slots 11 to 19.
    		if("True".equals(pannelIconCntYn))
    		{
    			//15개 폴더keyLayout XML
    			customChangePannelLayout.addView(layoutInflater.inflate(R.layout.sub_custom_sub_polder_15, null),0);
    			
    			//31~36번 버튼을 id로 매칭
        		textViewtDetail31 = (Button) includelayout.findViewById(R.id.textviewIcon31);
        		textViewtDetail32 = (Button) includelayout.findViewById(R.id.textviewIcon32);
        		textViewtDetail33 = (Button) includelayout.findViewById(R.id.textviewIcon33);
        		textViewtDetail34 = (Button) includelayout.findViewById(R.id.textviewIcon34);
        		textViewtDetail35 = (Button) includelayout.findViewById(R.id.textviewIcon35);
        		textViewtDetail36 = (Button) includelayout.findViewById(R.id.textviewIcon36);
    			
    			//기능 설정
    			Tools.getUsingIcon(mContext, "THIRTYONEICON"	, textViewtDetail31, iConHeight, 2);
    			Tools.getUsingIcon(mContext, "THIRTYTWOICON"	, textViewtDetail32, iConHeight, 2);
    			Tools.getUsingIcon(mContext, "THIRTYTHREEICON", textViewtDetail33, iConHeight, 2);
    			Tools.getUsingIcon(mContext, "THIRTYFOURICON"	, textViewtDetail34, iConHeight, 2);
    			Tools.getUsingIcon(mContext, "THIRTYFIVEICON"	, textViewtDetail35, iConHeight, 2);
    			Tools.getUsingIcon(mContext, "THIRTYSIXICON"	, textViewtDetail36, iConHeight, 2);
    			    			    			
    			//이벤트 연결
    			textViewtDetail31.setOnClickListener(this);
    			textViewtDetail32.setOnClickListener(this);
    			textViewtDetail33.setOnClickListener(this);
    			textViewtDetail34.setOnClickListener(this);
    			textViewtDetail35.setOnClickListener(this);
    			textViewtDetail36.setOnClickListener(this);
    			
    			//이벤트 연결
    			textViewtDetail31.setOnLongClickListener(this);
    			textViewtDetail32.setOnLongClickListener(this);
    			textViewtDetail33.setOnLongClickListener(this);
    			textViewtDetail34.setOnLongClickListener(this);
    			textViewtDetail35.setOnLongClickListener(this);
    			textViewtDetail36.setOnLongClickListener(this);
    			    			    			
    			//버튼 애니메이션 기능 설정
    			textViewtDetail31.setAnimation(Tools.animatZoomEnter(mContext));
    			textViewtDetail32.setAnimation(Tools.animatZoomEnter(mContext));
    			textViewtDetail33.setAnimation(Tools.animatZoomEnter(mContext));
    			textViewtDetail34.setAnimation(Tools.animatZoomEnter(mContext));
    			textViewtDetail35.setAnimation(Tools.animatZoomEnter(mContext));
    			textViewtDetail36.setAnimation(Tools.animatZoomEnter(mContext));
    		}    		
    		else
    		{
    			//9개 폴더keyLayout XML
	    		customChangePannelLayout.addView(layoutInflater.inflate(R.layout.sub_custom_sub_polder,null),0);
    		}
			//11번~19번 버튼을 id로 매칭
    		textViewtDetail11 	= (Button) includelayout.findViewById(R.id.textviewIcon11);
    		textViewtDetail12 	= (Button) includelayout.findViewById(R.id.textviewIcon12);
    		textViewtDetail13 	= (Button) includelayout.findViewById(R.id.textviewIcon13);
    		textViewtDetail14 	= (Button) includelayout.findViewById(R.id.textviewIcon14);
    		textViewtDetail15 	= (Button) includelayout.findViewById(R.id.textviewIcon15);
    		textViewtDetail16 	= (Button) includelayout.findViewById(R.id.textviewIcon16);
    		textViewtDetail17 	= (Button) includelayout.findViewById(R.id.textviewIcon17);
    		textViewtDetail18 	= (Button) includelayout.findViewById(R.id.textviewIcon18);
    		textViewtDetail19 	= (Button) includelayout.findViewById(R.id.textviewIcon19);
    			
    		//기능 설정
			Tools.getUsingIcon(mContext, 	"ELEVENICON"	, textViewtDetail11, iConHeight, 2);
			Tools.getUsingIcon(mContext, 	"TWELVEICON"	, textViewtDetail12, iConHeight, 2);
			Tools.getUsingIcon(mContext, 	"THIRTEENICON"	, textViewtDetail13, iConHeight, 2);
			Tools.getUsingIcon(mContext, 	"FOURTEENICON"	, textViewtDetail14, iConHeight, 2);
			
			//배경색 함수 처리
			textViewtDetail15.setBackgroundResource(Tools.getIconBackgroundFeature(mContext));
			textViewtDetail15.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.goback_nor, 0 , 0);
			
			Tools.getUsingIcon(mContext, 	"SIXTEENICON"	, textViewtDetail16, iConHeight, 2);
			Tools.getUsingIcon(mContext, 	"SEVENTEENICON"	, textViewtDetail17, iConHeight, 2);
			Tools.getUsingIcon(mContext, 	"EIGHTEENICON"	, textViewtDetail18, iConHeight, 2);
			Tools.getUsingIcon(mContext, 	"NINETEENICON"	, textViewtDetail19, iConHeight, 2);
			    			    			
			//이벤트 연결
			textViewtDetail11.setOnClickListener(this);
	    	textViewtDetail12.setOnClickListener(this);
	    	textViewtDetail13.setOnClickListener(this);
	    	textViewtDetail14.setOnClickListener(this);
	    	textViewtDetail15.setOnClickListener(this);
	    	textViewtDetail16.setOnClickListener(this);
	    	textViewtDetail17.setOnClickListener(this);
	    	textViewtDetail18.setOnClickListener(this);
	    	textViewtDetail19.setOnClickListener(this);
			    			    			
			//이벤트 연결 (15번 돌아가기 버튼 제외)
			textViewtDetail11.setOnLongClickListener(this);
	    	textViewtDetail12.setOnLongClickListener(this);
	    	textViewtDetail13.setOnLongClickListener(this);
	    	textViewtDetail14.setOnLongClickListener(this);
	    	textViewtDetail16.setOnLongClickListener(this);
	    	textViewtDetail17.setOnLongClickListener(this);
	    	textViewtDetail18.setOnLongClickListener(this);
	    	textViewtDetail19.setOnLongClickListener(this);
			    			    			
			//버튼 애니메이션 기능 설정
			textViewtDetail11.setAnimation(Tools.animatZoomEnter(mContext));
	    	textViewtDetail12.setAnimation(Tools.animatZoomEnter(mContext));
	    	textViewtDetail13.setAnimation(Tools.animatZoomEnter(mContext));
	    	textViewtDetail14.setAnimation(Tools.animatZoomEnter(mContext));
	    	textViewtDetail15.setAnimation(Tools.animatZoomEnter(mContext));
	    	textViewtDetail16.setAnimation(Tools.animatZoomEnter(mContext));
	    	textViewtDetail17.setAnimation(Tools.animatZoomEnter(mContext));
	    	textViewtDetail18.setAnimation(Tools.animatZoomEnter(mContext));
	    	textViewtDetail19.setAnimation(Tools.animatZoomEnter(mContext));
		}
    	
    	//설정값에 따른 배경색변경
    	//색상지정설정유무
    	String pannelColor = Tools.getPreferences(mContext, "pannelColor");
    	
    	// Color is applied only when a non-empty value was saved; btnDeletePannelYn stores "" so
    	// this step is skipped.
    	if(!(pannelColor == null || "".equals(pannelColor)))
    	{
    		Tools.setPannelBackgroundColor(customChangePannelLayout,Integer.parseInt(Tools.getPreferences(mContext, "pannelColor")));
    	}
    	
    	//밝기지정설정유무
    	String pannelBrightVal = Tools.getPreferences(mContext, "pannelBrightVal");
    	
    	if(!(pannelBrightVal == null || "".equals(pannelBrightVal)))
    	{
    		// The saved alpha from 0 to 255 goes onto the container's background; with nothing
    		// saved it is fully opaque.
    		customChangePannelLayout.getBackground().setAlpha(Integer.parseInt(pannelBrightVal));
    	}
    	else
    	{
    		customChangePannelLayout.getBackground().setAlpha(255);
    	}
    }
    
    //2TAB 메뉴 하단 좌측화면 구성
    private void TwoTabMenuDownLeftIcon() throws Exception
    {
    	//아이콘을 ListVO 타입 리스트에 쌓는다.
    	ArrayList<SysListVO> listVo = new ArrayList<SysListVO>();
    	
 		// Built-in tools: the English names here match the values init stores as slot defaults,
 		// and clickDownLeftMenuIcon saves the chosen one under readyIcon.
 		listVo.add(new SysListVO("tools",	Tools.getPropertiesString(mContext, R.string.app_custom_tools_icon_home),		"Home",			res.getDrawable(R.drawable.home_nor)					,0));
		
 		listVo.add(new SysListVO("tools",	Tools.getPropertiesString(mContext, R.string.app_custom_tools_icon_notification),	"Notification",	res.getDrawable(R.drawable.expand_statusbar_nor)		,0));

 		listVo.add(new SysListVO("tools",	Tools.getPropertiesString(mContext, R.string.app_custom_tools_icon_recentapp),	"RecentApp",	res.getDrawable(R.drawable.recentapp_nor)				,0));

 		listVo.add(new SysListVO("tools",	Tools.getPropertiesString(mContext, R.string.app_custom_tools_icon_power),		"Power",		res.getDrawable(R.drawable.power_down_nor)				,0));
 		
 		listVo.add(new SysListVO("tools",	Tools.getPropertiesString(mContext, R.string.app_custom_tools_icon_network),	"NetWork",		res.getDrawable(R.drawable.mobile_network_on)			,0));

 		listVo.add(new SysListVO("tools",	Tools.getPropertiesString(mContext, R.string.app_custom_tools_icon_wifi),		"WifiOn",		res.getDrawable(R.drawable.wifi_on)			     		,0));

 		listVo.add(new SysListVO("tools",	Tools.getPropertiesString(mContext, R.string.app_custom_tools_icon_rotation),	"Rotation",		res.getDrawable(R.drawable.auto_orientation_on)			,0));
 		
 		listVo.add(new SysListVO("tools",	Tools.getPropertiesString(mContext, R.string.app_custom_tools_icon_volumeup),	"VolumeUp",		res.getDrawable(R.drawable.volume_up_nor)				,0));
 		
 		listVo.add(new SysListVO("tools",	Tools.getPropertiesString(mContext, R.string.app_custom_tools_icon_volumedown),	"VolumeDown",	res.getDrawable(R.drawable.volume_down_nor)				,0));

 		listVo.add(new SysListVO("tools",	Tools.getPropertiesString(mContext, R.string.app_custom_tools_icon_gps),		"Gps",			res.getDrawable(R.drawable.gps_on)						,0));
 		
 		listVo.add(new SysListVO("tools",	Tools.getPropertiesString(mContext, R.string.app_custom_tools_icon_memoryclean),"MemoryClean",	res.getDrawable(R.drawable.clean_memory)				,0));

 		listVo.add(new SysListVO("tools",	Tools.getPropertiesString(mContext, R.string.app_custom_tools_icon_flash),		"Flash",		res.getDrawable(R.drawable.flashlight_on)				,0));
 		
 		listVo.add(new SysListVO("tools",	Tools.getPropertiesString(mContext, R.string.app_custom_tools_icon_bluetooth),	"Bluetooth",	res.getDrawable(R.drawable.bluetooth_on)				,0));

 		listVo.add(new SysListVO("tools",	Tools.getPropertiesString(mContext, R.string.app_custom_tools_icon_nosound),	"NoSound",		res.getDrawable(R.drawable.ringer_silent_nor)		    ,0));

 		listVo.add(new SysListVO("tools",	Tools.getPropertiesString(mContext, R.string.app_custom_tools_icon_vibration),	"Vibration",	res.getDrawable(R.drawable.ringer_vibration_nor)	    ,0));

 		listVo.add(new SysListVO("tools",	Tools.getPropertiesString(mContext, R.string.app_custom_tools_icon_sound),		"Sound",		res.getDrawable(R.drawable.ringer_normal_nor)			,0));

 		listVo.add(new SysListVO("tools",	Tools.getPropertiesString(mContext, R.string.app_custom_tools_icon_setting),	"Setting",		res.getDrawable(R.drawable.setting_nor)					,0));
 		
 		listVo.add(new SysListVO("tools",	Tools.getPropertiesString(mContext, R.string.app_custom_tools_icon_airplane),	"AirPlane",		res.getDrawable(R.drawable.airplane_mode_on)	    	,0));

 		//아이콘 객체 영역
 		downLeftToolAdapter =new ListCustomAdapter(mContext, R.layout.list_row, listVo);
 		// Found through the activity, so this only works while the custom layout is attached.
 		ListView listViewList = (ListView)findViewById(R.id.listViewToolList);
 		// Clicks land in onItemClick, which recognises this list by downLeftToolAdapter.
 		listViewList.setOnItemClickListener(this);
 		listViewList.setDividerHeight(1);
 		listViewList.setAdapter(downLeftToolAdapter);
 		
 		//애니메이션 효과 호출
 		listViewAnimation(listViewList, null, 1);
 		
    }
    
    //2TAB 메뉴 하단 우측화면 구성
    private void TwoTabMenuDownRightIcon() throws Exception
    {
    	//App 리스트 구성
        new AppListExe().execute();
    }
	
	/**
	 * Shows the list or grid with an animation effect.
	 * 
	 * @param listView
	 *            A {@code ListView} variable.
	 * @param gv
	 *            A {@code GridView} variable.
	 * @param flag
	 *            Type indicator (1 is {@code listView}; other is {@code gv})
	 * @throws Exception
	 */
	private void listViewAnimation(ListView listView, GridView gv, int flag)
			throws Exception {
		// Layout animation for a list when flag is 1 or a grid for any other flag; only the view
		// matching the flag is used, so the other argument may be null. The set shares one
		// interpolator among its children.
		AnimationSet set = new AnimationSet(true);

		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		// List rows fade in over 50 ms while sliding down from one row height above over 200 ms.
		if (flag == 1) {
			animation.setDuration(50);
			set.addAnimation(animation);
			animation = new TranslateAnimation(
					Animation.RELATIVE_TO_SELF, 0.0f,
					Animation.RELATIVE_TO_SELF, 0.0f,
					Animation.RELATIVE_TO_SELF, -1.0f,
					Animation.RELATIVE_TO_SELF, 0.0f);
			animation.setDuration(200);
			set.addAnimation(animation);

			// The delay is a fraction of the set's duration, which is its longest child, so rows
			// start 0.5 * 200 ms = 100 ms apart.
			LayoutAnimationController controller = new LayoutAnimationController(
					set, 0.5f);
			listView.setLayoutAnimation(controller);
		} else {
			// Grid cells use shorter times: a 20 ms fade and a 90 ms slide.
			animation.setDuration(20);
			set.addAnimation(animation);
			animation = new TranslateAnimation(
					Animation.RELATIVE_TO_SELF, 0.0f,
					Animation.RELATIVE_TO_SELF, 0.0f,
					Animation.RELATIVE_TO_SELF, -1.0f,
					Animation.RELATIVE_TO_SELF, 0.0f);
			animation.setDuration(90);
			set.addAnimation(animation);

			// Cells start 0.4 * 90 ms = 36 ms apart.
			LayoutAnimationController controller = new LayoutAnimationController(
					set, 0.4f);
			gv.setLayoutAnimation(controller);
		}
	}

	/**
	 * Toucher icon click event handling method.
	 * 
	 * @param clickIconNm
	 *            The name of the toucher icon being clicked.
	 * @param vm
	 *            The icon View which is being clicked
	 * @throws Exception
	 */
	private void clickUpIcon(String clickIconNm, View vm) throws Exception {
		
//		Icon value of the press.
		int clickDownMenuIconVal = Tools.getPreferenceCustomIcon(mContext, clickIconNm);
		
//		Icon value of the selected button press.
		int clickedIconMenuIconVal = Tools.getPreferenceCustomIcon(mContext, readyIcon);
		
//		If a default icon is being clicked in the Upper Toucher button...
		if (clickDownMenuIconVal == 0) {
			
//			If the selected button is the default button...
			if (clickedIconMenuIconVal == 0) {
				
//				If a button is pressed...
				if (beforePressNineIcon != null) {
					((Button)beforePressNineIcon).setBackgroundResource(R.drawable.th_add_app);
				}
			}

//			If the selected button is a user-defined icon...
			if (clickedIconMenuIconVal != 0) {
				// How the previous selection is un-highlighted depends on what it holds: a filled
				// slot gets the shared icon background back, while an empty one gets th_add_app in
				// the branch above.
				if (beforePressNineIcon != null) {
					((Button)beforePressNineIcon).setBackgroundResource(Tools.getIconBackgroundFeature(mContext));
				}
			}

//			If the same menu is clicked in the Upper Toucher button,...
			if (clickIconNm.equals(readyIcon)) {
				((Button)vm).setBackgroundResource(R.drawable.th_add_app);
				// readyIcon and beforePressNineIcon always change together. "" with null means
				// nothing is selected, so a repeat click clears both.
				readyIcon = "";
				beforePressNineIcon = null;
//				If a different menu is clicked in the Upper Toucher buttons...
			} else {
				((Button)vm).setBackgroundResource(R.drawable.th_add_app_press);
				// Example: with nothing selected, clicking empty slot ONEICON paints it
				// th_add_app_press and selects it; clicking it again paints th_add_app and clears
				// the selection.
				readyIcon = clickIconNm;
				beforePressNineIcon = vm;
			}
//			If a user-defined icon is clicked in the Upper Toucher button...
		} else {
			
//			If the selected button is the default button..
			if (clickedIconMenuIconVal == 0) {
				if (beforePressNineIcon != null) {
					((Button)beforePressNineIcon).setBackgroundResource(R.drawable.th_add_app);
				}
			}
			// Same un-highlighting as above, here for a click on a filled slot.
			if (clickedIconMenuIconVal != 0) {
				if (beforePressNineIcon != null) {
					((Button)beforePressNineIcon).setBackgroundResource(Tools.getIconBackgroundFeature(mContext));
				}
			}
			
//			If the same menu is clicked again in the Upper Toucher button,...
			if (clickIconNm.equals(readyIcon)) {
				// A second click on the same filled slot drops the selection and restores its
				// normal background.
				beforePressNineIcon = null;
				readyIcon = "";
				((Button)vm).setBackgroundResource(Tools.getIconBackgroundFeature(mContext));
			} else {
				// Selecting a filled slot marks it with add_app_line; the next list click replaces
				// its item.
				beforePressNineIcon = vm;
				readyIcon = clickIconNm;
				((Button)vm).setBackgroundResource(R.drawable.add_app_line);
			}
		}
	}

	/**
	 * Toucher icon long click event handling method.
	 * 
	 * @param longClickIconNm
	 *            The name of the toucher icon being long-clicked 
	 * @param vm
	 *            The icon View which is being long-clicked
	 * @throws Exception
	 */
	private void longClickUpIcon(String longClickIconNm, View vm) throws Exception {
		// Un-highlights the previous selection; unlike clickUpIcon, a filled previous slot loses
		// its background entirely through resource 0.
		if (Tools.getPreferenceCustomIcon(mContext, readyIcon) == 0) {
			if (beforePressNineIcon != null) {
				((Button)beforePressNineIcon).setBackgroundResource(R.drawable.th_add_app);
			}
		}
		if (Tools.getPreferenceCustomIcon(mContext, readyIcon) != 0) {
			if (beforePressNineIcon != null) {
				((Button)beforePressNineIcon).setBackgroundResource(0);
			}
		}
		// Checked before the key is deleted below: the service is resent only when it is on and
		// the slot actually held an item.
		if ("True".equals(Tools.getPreferences(mContext, "exeServiceYn")) && !"".equals(Tools.getPreferences(mContext, longClickIconNm))) {
			ComponentName cn = new ComponentName(mContext.getPackageName(), ToucherService.class.getName());
			Intent intentService = new Intent();
			intentService.setComponent(cn);
			mContext.startService(intentService);
		}
		((Button)vm).setBackgroundResource(R.drawable.th_add_app);
		((Button)vm).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		// Removes the key itself rather than storing "", then selects the emptied slot so the next
		// list click fills it.
		Tools.deletePreferences(getApplicationContext(), longClickIconNm);

		readyIcon = longClickIconNm;
		beforePressNineIcon = vm;
	}
	
	/**
	 * Click event handling method for left tool menu icon buttons.
	 * 
	 * @param clickDownLeftToolsName
	 *            a value indicating the selected left tool menu item.
	 * @throws Exception
	 */
	private void clickDownLeftMenuIcon(String clickDownLeftToolsName)
			throws Exception {
		
		// Tools.getCustomIcon turns the tool name into the drawable resource drawn on the slot.
		int clickDownMenuIconVal = Tools.getCustomIcon(mContext, clickDownLeftToolsName);

		// readyIcon picks the slot field to update; each branch draws the icon on top, marks the
		// slot with add_app_line and saves the tool name under that key. With no slot selected, no
		// branch matches and nothing is saved.
		if ("ONEICON".equals(readyIcon)) {
			// The intrinsic-bounds variant sizes the resource drawable by itself, unlike app
			// icons, which get explicit bounds.
			textViewtDetail1.setCompoundDrawablesWithIntrinsicBounds(0, clickDownMenuIconVal, 0, 0);
			textViewtDetail1.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "ONEICON", clickDownLeftToolsName);

		} else if ("TWOICON".equals(readyIcon)) {
			textViewtDetail2.setCompoundDrawablesWithIntrinsicBounds(0, clickDownMenuIconVal, 0, 0);
			textViewtDetail2.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "TWOICON", clickDownLeftToolsName);

		} else if ("THREEICON".equals(readyIcon)) {
			textViewtDetail3.setCompoundDrawablesWithIntrinsicBounds(0, clickDownMenuIconVal, 0, 0);
			textViewtDetail3.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "THREEICON", clickDownLeftToolsName);

		} else if ("FOURICON".equals(readyIcon)) {
			textViewtDetail4.setCompoundDrawablesWithIntrinsicBounds(0, clickDownMenuIconVal, 0, 0);
			textViewtDetail4.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "FOURICON", clickDownLeftToolsName);

		} else if ("FIVEICON".equals(readyIcon)) {
			textViewtDetail5.setCompoundDrawablesWithIntrinsicBounds(0, clickDownMenuIconVal, 0, 0);
			textViewtDetail5.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "FIVEICON", clickDownLeftToolsName);

		} else if ("SIXICON".equals(readyIcon)) {
			textViewtDetail6.setCompoundDrawablesWithIntrinsicBounds(0, clickDownMenuIconVal, 0, 0);
			textViewtDetail6.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "SIXICON", clickDownLeftToolsName);

		} else if ("SEVENICON".equals(readyIcon)) {
			textViewtDetail7.setCompoundDrawablesWithIntrinsicBounds(0, clickDownMenuIconVal, 0, 0);
			textViewtDetail7.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "SEVENICON", clickDownLeftToolsName);

		} else if ("EIGHTICON".equals(readyIcon)) {
			textViewtDetail8.setCompoundDrawablesWithIntrinsicBounds(0, clickDownMenuIconVal, 0, 0);
			textViewtDetail8.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "EIGHTICON", clickDownLeftToolsName);

		} else if ("NINEICON".equals(readyIcon)) {
			textViewtDetail9.setCompoundDrawablesWithIntrinsicBounds(0, clickDownMenuIconVal, 0, 0);
			textViewtDetail9.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "NINEICON", clickDownLeftToolsName);

		} else if ("ELEVENICON".equals(readyIcon)) {
			textViewtDetail11.setCompoundDrawablesWithIntrinsicBounds(0, clickDownMenuIconVal, 0, 0);
			textViewtDetail11.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "ELEVENICON", clickDownLeftToolsName);

		} else if ("TWELVEICON".equals(readyIcon)) {
			textViewtDetail12.setCompoundDrawablesWithIntrinsicBounds(0, clickDownMenuIconVal, 0, 0);
			textViewtDetail12.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "TWELVEICON", clickDownLeftToolsName);

		} else if ("THIRTEENICON".equals(readyIcon)) {
			textViewtDetail13.setCompoundDrawablesWithIntrinsicBounds(0, clickDownMenuIconVal, 0, 0);
			textViewtDetail13.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "THIRTEENICON", clickDownLeftToolsName);

		} else if ("FOURTEENICON".equals(readyIcon)) {
			textViewtDetail14.setCompoundDrawablesWithIntrinsicBounds(0, clickDownMenuIconVal, 0, 0);
			textViewtDetail14.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "FOURTEENICON", clickDownLeftToolsName);

		} else if ("FIVEICON".equals(readyIcon)) {
			textViewtDetail15.setCompoundDrawablesWithIntrinsicBounds(0, clickDownMenuIconVal, 0, 0);
			textViewtDetail15.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "FIVEICON", clickDownLeftToolsName);

		} else if ("SIXTEENICON".equals(readyIcon)) {
			textViewtDetail16.setCompoundDrawablesWithIntrinsicBounds(0, clickDownMenuIconVal, 0, 0);
			textViewtDetail16.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "SIXTEENICON", clickDownLeftToolsName);

		} else if ("SEVENTEENICON".equals(readyIcon)) {
			textViewtDetail17.setCompoundDrawablesWithIntrinsicBounds(0, clickDownMenuIconVal, 0, 0);
			textViewtDetail17.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "SEVENTEENICON", clickDownLeftToolsName);

		} else if ("EIGHTEENICON".equals(readyIcon)) {
			textViewtDetail18.setCompoundDrawablesWithIntrinsicBounds(0, clickDownMenuIconVal, 0, 0);
			textViewtDetail18.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "EIGHTEENICON", clickDownLeftToolsName);

		} else if ("NINETEENICON".equals(readyIcon)) {
			textViewtDetail19.setCompoundDrawablesWithIntrinsicBounds(0, clickDownMenuIconVal, 0, 0);
			textViewtDetail19.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "NINETEENICON", clickDownLeftToolsName);

		} else if ("TWENTYONEICON".equals(readyIcon)) {
			textViewtDetail21.setCompoundDrawablesWithIntrinsicBounds(0, clickDownMenuIconVal, 0, 0);
			textViewtDetail21.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "TWENTYONEICON", clickDownLeftToolsName);

		} else if ("TWENTYTWOICON".equals(readyIcon)) {
			textViewtDetail22.setCompoundDrawablesWithIntrinsicBounds(0, clickDownMenuIconVal, 0, 0);
			textViewtDetail22.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "TWENTYTWOICON", clickDownLeftToolsName);

		} else if ("TWENTYTHREEICON".equals(readyIcon)) {
			textViewtDetail23.setCompoundDrawablesWithIntrinsicBounds(0, clickDownMenuIconVal, 0, 0);
			textViewtDetail23.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "TWENTYTHREEICON", clickDownLeftToolsName);

		} else if ("TWENTYFOURICON".equals(readyIcon)) {
			textViewtDetail24.setCompoundDrawablesWithIntrinsicBounds(0, clickDownMenuIconVal, 0, 0);
			textViewtDetail24.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "TWENTYFOURICON", clickDownLeftToolsName);

		} else if ("TWENTYFIVEICON".equals(readyIcon)) {
			textViewtDetail25.setCompoundDrawablesWithIntrinsicBounds(0, clickDownMenuIconVal, 0, 0);
			textViewtDetail25.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "TWENTYFIVEICON", clickDownLeftToolsName);

		} else if ("TWENTYSIXICON".equals(readyIcon)) {
			textViewtDetail26.setCompoundDrawablesWithIntrinsicBounds(0, clickDownMenuIconVal, 0, 0);
			textViewtDetail26.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "TWENTYSIXICON", clickDownLeftToolsName);

		} else if ("THIRTYONEICON".equals(readyIcon)) {
			textViewtDetail31.setCompoundDrawablesWithIntrinsicBounds(0, clickDownMenuIconVal, 0, 0);
			textViewtDetail31.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "THIRTYONEICON", clickDownLeftToolsName);

		} else if ("THIRTYTWOICON".equals(readyIcon)) {
			textViewtDetail32.setCompoundDrawablesWithIntrinsicBounds(0, clickDownMenuIconVal, 0, 0);
			textViewtDetail32.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "THIRTYTWOICON", clickDownLeftToolsName);

		} else if ("THIRTYTHREEICON".equals(readyIcon)) {
			textViewtDetail33.setCompoundDrawablesWithIntrinsicBounds(0, clickDownMenuIconVal, 0, 0);
			textViewtDetail33.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "THIRTYTHREEICON", clickDownLeftToolsName);

		} else if ("THIRTYFOURICON".equals(readyIcon)) {
			textViewtDetail34.setCompoundDrawablesWithIntrinsicBounds(0, clickDownMenuIconVal, 0, 0);
			textViewtDetail34.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "THIRTYFOURICON", clickDownLeftToolsName);

		} else if ("THIRTYFIVEICON".equals(readyIcon)) {
			textViewtDetail35.setCompoundDrawablesWithIntrinsicBounds(0, clickDownMenuIconVal, 0, 0);
			textViewtDetail35.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "THIRTYFIVEICON", clickDownLeftToolsName);

		} else if ("THIRTYSIXICON".equals(readyIcon)) {
			textViewtDetail36.setCompoundDrawablesWithIntrinsicBounds(0, clickDownMenuIconVal, 0, 0);
			textViewtDetail36.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "THIRTYSIXICON", clickDownLeftToolsName);

		}
		
		// The service is resent only while it is on and a slot is selected.
		if ("True".equals(Tools.getPreferences(mContext, "exeServiceYn")) && !"".equals(readyIcon)) {
			ComponentName cn = new ComponentName(mContext.getPackageName(), ToucherService.class.getName());
			Intent intentService = new Intent();
			intentService.setComponent(cn);
			mContext.startService(intentService);
		}

	}

	/**
	 * Creates a home screen shortcut.
	 * 
	 * @param vo
	 *            The {@code SysListVO} class object, which contains the shortcut name.
	 */
	private void setupShortcut(SysListVO vo) {
		// Builds a launcher shortcut through the INSTALL_SHORTCUT broadcast; the shortcut opens a
		// fixed class name resolved in this app's package and is labelled with vo.getName().
		Intent shortcutIntent = new Intent();

		shortcutIntent.setAction(Intent.ACTION_VIEW);
		shortcutIntent.setClassName(ToucherMain.this,
				"net.daum.android.daum.widget.CodeShortcutActivity");
		shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		Intent addIntent = new Intent();
		addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
		addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, vo.getName());
		// "duplicate" false asks the launcher not to add a second shortcut with the same name.
		addIntent.putExtra("duplicate", false);

		// The icon is given as a resource of this app, for the launcher to load itself.
		addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
				Intent.ShortcutIconResource.fromContext(ToucherMain.this, R.drawable.ic_launcher));

		addIntent
				.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
		sendBroadcast(addIntent);
	}
	

	 /**
	 * 우측 메뉴 아이콘 선택시 적용  표시
	 * 
	 * @param listVO
	 * @throws Exception
	 */
	private void clickDownRightMenuIcon(SysListVO listVO) throws Exception{

		// App icons come as Drawables, so bounds are set by hand to a square of
		// Tools.displaySizeSetting(iConHeight) pixels; setCompoundDrawables below uses the bounds
		// as set.
		Drawable clickDownMenuIconVal = listVO.getDrawable();
		clickDownMenuIconVal.setBounds(0, 0, Tools.displaySizeSetting(iConHeight), Tools.displaySizeSetting(iConHeight));
		
		// Same slot dispatch as clickDownLeftMenuIcon, saving the app item's tool name under
		// readyIcon.
		if("ONEICON".equals(readyIcon)){
			textViewtDetail1.setCompoundDrawables(null, clickDownMenuIconVal, null, null);
			textViewtDetail1.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "ONEICON",listVO.getToolName());
		
		}else if("TWOICON".equals(readyIcon)){
			textViewtDetail2.setCompoundDrawables(null, clickDownMenuIconVal, null, null);
			textViewtDetail2.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "TWOICON",listVO.getToolName());
		
		}else if("THREEICON".equals(readyIcon)){
			textViewtDetail3.setCompoundDrawables(null, clickDownMenuIconVal, null, null);
			textViewtDetail3.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "THREEICON",listVO.getToolName());
			
		}else if("FOURICON".equals(readyIcon)){
			textViewtDetail4.setCompoundDrawables(null, clickDownMenuIconVal, null, null);
			textViewtDetail4.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "FOURICON",listVO.getToolName());
			
		}else if("SIXICON".equals(readyIcon)){
			textViewtDetail6.setCompoundDrawables(null, clickDownMenuIconVal, null, null);
			textViewtDetail6.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "SIXICON",listVO.getToolName());
			
		}else if("SEVENICON".equals(readyIcon)){
			textViewtDetail7.setCompoundDrawables(null, clickDownMenuIconVal, null, null);
			textViewtDetail7.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "SEVENICON",listVO.getToolName());
			
		}else if("EIGHTICON".equals(readyIcon)){
			textViewtDetail8.setCompoundDrawables(null, clickDownMenuIconVal, null, null);
			textViewtDetail8.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "EIGHTICON",listVO.getToolName());
			
		}else if("NINEICON".equals(readyIcon)){
			textViewtDetail9.setCompoundDrawables(null, clickDownMenuIconVal, null, null);
			textViewtDetail9.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "NINEICON",listVO.getToolName());
			
		}else if("ELEVENICON".equals(readyIcon)){
			textViewtDetail11.setCompoundDrawables(null, clickDownMenuIconVal, null, null);
			textViewtDetail11.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "ELEVENICON",listVO.getToolName());
			
		}else if("TWELVEICON".equals(readyIcon)){
			textViewtDetail12.setCompoundDrawables(null, clickDownMenuIconVal, null, null);
			textViewtDetail12.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "TWELVEICON",listVO.getToolName());
			
		}else if("THIRTEENICON".equals(readyIcon)){
			textViewtDetail13.setCompoundDrawables(null, clickDownMenuIconVal, null, null);
			textViewtDetail13.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "THIRTEENICON",listVO.getToolName());
			
		}else if("FOURTEENICON".equals(readyIcon)){
			textViewtDetail14.setCompoundDrawables(null, clickDownMenuIconVal, null, null);
			textViewtDetail14.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "FOURTEENICON",listVO.getToolName());
			
		}else if("SIXTEENICON".equals(readyIcon)){
			textViewtDetail16.setCompoundDrawables(null, clickDownMenuIconVal, null, null);
			textViewtDetail16.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "SIXTEENICON",listVO.getToolName());
			
		}else if("SEVENTEENICON".equals(readyIcon)){
			textViewtDetail17.setCompoundDrawables(null, clickDownMenuIconVal, null, null);
			textViewtDetail17.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "SEVENTEENICON",listVO.getToolName());
			
		}else if("EIGHTEENICON".equals(readyIcon)){
			textViewtDetail18.setCompoundDrawables(null, clickDownMenuIconVal, null, null);
			textViewtDetail18.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "EIGHTEENICON",listVO.getToolName());
			
		}else if("NINETEENICON".equals(readyIcon)){
			textViewtDetail19.setCompoundDrawables(null, clickDownMenuIconVal, null, null);
			textViewtDetail19.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "NINETEENICON",listVO.getToolName());
			
		}else if("TWENTYONEICON".equals(readyIcon)){
			textViewtDetail21.setCompoundDrawables(null, clickDownMenuIconVal, null, null);
			textViewtDetail21.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "TWENTYONEICON",listVO.getToolName());
			
		}else if("TWENTYTWOICON".equals(readyIcon)){
			textViewtDetail22.setCompoundDrawables(null, clickDownMenuIconVal, null, null);
			textViewtDetail22.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "TWENTYTWOICON",listVO.getToolName());
			
		}else if("TWENTYTHREEICON".equals(readyIcon)){
			textViewtDetail23.setCompoundDrawables(null, clickDownMenuIconVal, null, null);
			textViewtDetail23.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "TWENTYTHREEICON",listVO.getToolName());
			
		}else if("TWENTYFOURICON".equals(readyIcon)){
			textViewtDetail24.setCompoundDrawables(null, clickDownMenuIconVal, null, null);
			textViewtDetail24.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "TWENTYFOURICON",listVO.getToolName());
			
		}else if("TWENTYFIVEICON".equals(readyIcon)){
			textViewtDetail25.setCompoundDrawables(null, clickDownMenuIconVal, null, null);
			textViewtDetail25.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "TWENTYFIVEICON",listVO.getToolName());
			
		}else if("TWENTYSIXICON".equals(readyIcon)){
			textViewtDetail26.setCompoundDrawables(null, clickDownMenuIconVal, null, null);
			textViewtDetail26.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "TWENTYSIXICON",listVO.getToolName());
			
		}else if("THIRTYONEICON".equals(readyIcon)){
			textViewtDetail31.setCompoundDrawables(null, clickDownMenuIconVal, null, null);
			textViewtDetail31.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "THIRTYONEICON",listVO.getToolName());
			
		}else if("THIRTYTWOICON".equals(readyIcon)){
			textViewtDetail32.setCompoundDrawables(null, clickDownMenuIconVal, null, null);
			textViewtDetail32.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "THIRTYTWOICON",listVO.getToolName());
			
		}else if("THIRTYTHREEICON".equals(readyIcon)){
			textViewtDetail33.setCompoundDrawables(null, clickDownMenuIconVal, null, null);
			textViewtDetail33.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "THIRTYTHREEICON",listVO.getToolName());
			
		}else if("THIRTYFOURICON".equals(readyIcon)){
			textViewtDetail34.setCompoundDrawables(null, clickDownMenuIconVal, null, null);
			textViewtDetail34.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "THIRTYFOURICON",listVO.getToolName());
			
		}else if("THIRTYFIVEICON".equals(readyIcon)){
			textViewtDetail35.setCompoundDrawables(null, clickDownMenuIconVal, null, null);
			textViewtDetail35.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "THIRTYFIVEICON",listVO.getToolName());
			
		}else if("THIRTYSIXICON".equals(readyIcon)){
			textViewtDetail36.setCompoundDrawables(null, clickDownMenuIconVal, null, null);
			textViewtDetail36.setBackgroundResource(R.drawable.add_app_line);
			Tools.savePreferences(mContext, "THIRTYSIXICON",listVO.getToolName());
			
		}
		
		//서비스 실행
		if("True".equals(Tools.getPreferences(mContext, "exeServiceYn")) && !"".equals(readyIcon)){
            // Resent only while the service is on and a slot is selected.
            ComponentName cn = new ComponentName(mContext.getPackageName(), ToucherService.class.getName());
            Intent intentService = new Intent();
            intentService.setComponent(cn);
            mContext.startService(intentService);
		}
		
	}
	
	/**
	 * 메인 화면 Main Layout View
	 */
	private void ThreeTabMenu(String pannelOrpolderGubun) throws Exception {
		/* 탭 하단 Menu Layout*/
		includelayout.removeAllViewsInLayout();
		// Replaces the tab content with the panel layout; pannelColorLayout is looked up inside it
		// next.
		includelayout.addView(layoutInflater.inflate(R.layout.sub_pannel, null), 0);
		
		/* 탭 상단 Menu Layout*/
		pannelColorLayout =  (LinearLayout) findViewById(R.id.pannelColorLayout);
		
		// The pulldown and delete buttons are rebound on each call because the layout is new each
		// time.
		btn_pannel_method_pulldown = (Button) includelayout.findViewById(R.id.btn_pannel_method_pulldown);
		btn_pannel_method_pulldown.setOnClickListener(this);

		pannel_method_content_rl = (RelativeLayout) includelayout.findViewById(R.id.pannel_method_content_rl);
		btnDeletePannelYn = (Button) includelayout.findViewById(R.id.btnDeletePannelYn);
		btnDeletePannelYn.setOnClickListener(this);

		// Restores the saved collapsed or expanded state of the options section.
		if("True".equals(Tools.getPreferences(mContext, "PannelMethodYn"))) {
			pannel_method_content_rl.setVisibility(View.VISIBLE);
			btn_pannel_method_pulldown.setBackgroundResource(R.drawable.method_drawable_ic_up);
		}
		else {
			pannel_method_content_rl.setVisibility(View.GONE);
			btn_pannel_method_pulldown.setBackgroundResource(R.drawable.method_drawable_ic_down);
		}
		
		String pannelIconCntYn = Tools.getPreferences(mContext, "exePannelIconCntYn"); 
	
		// "pannel" shows the panel preview; any other value, such as "polder", shows the polder
		// preview.
		if("pannel".equals(pannelOrpolderGubun)) {		
			if("True".equals(pannelIconCntYn)) {
				/**
				 * 탭 하단 Slide Open Menu PannelIcon Layout (15개)
				 */
				pannelColorLayout.addView(layoutInflater.inflate(R.layout.sub_pannel_sub_pannel_15, null), 0);
				// The fifteen-slot preview adds slots 21 to 26; this tab passes 3 to
				// Tools.getUsingIcon where the custom tab passes 2.
				textViewtDetail21 =  (Button)includelayout.findViewById(R.id.textviewIcon21);
				textViewtDetail22 =  (Button)includelayout.findViewById(R.id.textviewIcon22);
				textViewtDetail23 =  (Button)includelayout.findViewById(R.id.textviewIcon23);
				textViewtDetail24 =  (Button)includelayout.findViewById(R.id.textviewIcon24);
				textViewtDetail25 =  (Button)includelayout.findViewById(R.id.textviewIcon25);
				textViewtDetail26 =  (Button)includelayout.findViewById(R.id.textviewIcon26);					
				
				Tools.getUsingIcon(mContext, "TWENTYONEICON", textViewtDetail21, iConHeight, 3);	
				Tools.getUsingIcon(mContext, "TWENTYTWOICON", textViewtDetail22, iConHeight, 3);	
				Tools.getUsingIcon(mContext, "TWENTYTHREEICON", textViewtDetail23, iConHeight, 3);	
				Tools.getUsingIcon(mContext, "TWENTYFOURICON", textViewtDetail24, iConHeight, 3);	
				Tools.getUsingIcon(mContext, "TWENTYFIVEICON", textViewtDetail25, iConHeight, 3);	
				Tools.getUsingIcon(mContext, "TWENTYSIXICON", textViewtDetail26, iConHeight, 3);	
				
				textViewtDetail21.setAnimation(Tools.animatLeft2Right(mContext));
				textViewtDetail22.setAnimation(Tools.animatLeft2Right(mContext));
				textViewtDetail23.setAnimation(Tools.animatLeft2Right(mContext));
				textViewtDetail24.setAnimation(Tools.animatLeft2Right(mContext));
				textViewtDetail25.setAnimation(Tools.animatLeft2Right(mContext));
				textViewtDetail26.setAnimation(Tools.animatLeft2Right(mContext));
				
			}else {
				/**
				 * 탭 하단 Slide Open Menu PannelIcon Layout (9개)
				 ***/
				pannelColorLayout.addView(layoutInflater.inflate(R.layout.sub_pannel_sub_pannel, null), 0);
			}
					
			// No click listeners are attached here to slots 1 to 9; only button 55 takes clicks in
			// this preview.
			textViewtDetail1 =  (Button)includelayout.findViewById(R.id.textviewIcon1);
			textViewtDetail2 =  (Button)includelayout.findViewById(R.id.textviewIcon2);
			textViewtDetail3 =  (Button)includelayout.findViewById(R.id.textviewIcon3);
			textViewtDetail4 =  (Button)includelayout.findViewById(R.id.textviewIcon4);
			textViewtDetail55 =  (Button)includelayout.findViewById(R.id.textviewIcon55);
			textViewtDetail6 =  (Button)includelayout.findViewById(R.id.textviewIcon6);
			textViewtDetail7 =  (Button)includelayout.findViewById(R.id.textviewIcon7);
			textViewtDetail8 =  (Button)includelayout.findViewById(R.id.textviewIcon8);
			textViewtDetail9 =  (Button)includelayout.findViewById(R.id.textviewIcon9);
			
			Tools.getUsingIcon(mContext, "ONEICON", textViewtDetail1, iConHeight, 3);	
			Tools.getUsingIcon(mContext, "TWOICON", textViewtDetail2, iConHeight, 3);	
			Tools.getUsingIcon(mContext, "THREEICON", textViewtDetail3, iConHeight, 3);	
			Tools.getUsingIcon(mContext, "FOURICON", textViewtDetail4, iConHeight, 3);	
			// Button 55 carries the shared icon background and the folder_setting_nor icon;
			// clicking it reruns this method with "polder".
			textViewtDetail55.setBackgroundResource(Tools.getIconBackgroundFeature(mContext));
			textViewtDetail55.setCompoundDrawablesWithIntrinsicBounds(0,  R.drawable.folder_setting_nor, 0, 0);
			Tools.getUsingIcon(mContext, "SIXICON", textViewtDetail6, iConHeight, 3);	
			Tools.getUsingIcon(mContext, "SEVENICON", textViewtDetail7, iConHeight, 3);	
			Tools.getUsingIcon(mContext, "EIGHTICON", textViewtDetail8, iConHeight, 3);	
			Tools.getUsingIcon(mContext, "NINEICON", textViewtDetail9, iConHeight, 3);	
			textViewtDetail55.setOnClickListener(this);
			
			textViewtDetail1.setAnimation(Tools.animatLeft2Right(mContext));
			textViewtDetail2.setAnimation(Tools.animatLeft2Right(mContext));
			textViewtDetail3.setAnimation(Tools.animatLeft2Right(mContext));
			textViewtDetail4.setAnimation(Tools.animatLeft2Right(mContext));
			textViewtDetail55.setAnimation(Tools.animatLeft2Right(mContext));
			textViewtDetail6.setAnimation(Tools.animatLeft2Right(mContext));
			textViewtDetail7.setAnimation(Tools.animatLeft2Right(mContext));
			textViewtDetail8.setAnimation(Tools.animatLeft2Right(mContext));
			textViewtDetail9.setAnimation(Tools.animatLeft2Right(mContext));
			
		} else {
			/**
			 * 탭 하단 Slide Open Menu PolderIcon Layout (15개)
			 */
			if("True".equals(pannelIconCntYn)) {
				// The fifteen-slot polder preview adds slots 31 to 36 and zooms them in.
				pannelColorLayout.addView(layoutInflater.inflate(R.layout.sub_pannel_sub_polder_15, null), 0);
				textViewtDetail31 =  (Button)includelayout.findViewById(R.id.textviewIcon31);
				textViewtDetail32 =  (Button)includelayout.findViewById(R.id.textviewIcon32);
				textViewtDetail33 =  (Button)includelayout.findViewById(R.id.textviewIcon33);
				textViewtDetail34 =  (Button)includelayout.findViewById(R.id.textviewIcon34);
				textViewtDetail35 =  (Button)includelayout.findViewById(R.id.textviewIcon35);
				textViewtDetail36 =  (Button)includelayout.findViewById(R.id.textviewIcon36);
				
				Tools.getUsingIcon(mContext, "THIRTYONEICON", textViewtDetail31, iConHeight, 3);	
				Tools.getUsingIcon(mContext, "THIRTYTWOICON", textViewtDetail32, iConHeight, 3);	
				Tools.getUsingIcon(mContext, "THIRTYTHREEICON", textViewtDetail33, iConHeight, 3);	
				Tools.getUsingIcon(mContext, "THIRTYFOURICON", textViewtDetail34, iConHeight, 3);	
				Tools.getUsingIcon(mContext, "THIRTYFIVEICON", textViewtDetail35, iConHeight, 3);	
				Tools.getUsingIcon(mContext, "THIRTYSIXICON", textViewtDetail36, iConHeight, 3);	
				
				textViewtDetail31.setAnimation(Tools.animatZoomEnter(mContext));
				textViewtDetail32.setAnimation(Tools.animatZoomEnter(mContext));
				textViewtDetail33.setAnimation(Tools.animatZoomEnter(mContext));		
				textViewtDetail34.setAnimation(Tools.animatZoomEnter(mContext));	
				textViewtDetail35.setAnimation(Tools.animatZoomEnter(mContext));		
				textViewtDetail36.setAnimation(Tools.animatZoomEnter(mContext));	
				
			}else {
				/**
				 * 탭 하단 Slide Open Menu PolderIcon Layout (9개)
				 ***/
				pannelColorLayout.addView(layoutInflater.inflate(R.layout.sub_pannel_sub_polder, null), 0);
			}
			
			// Button 155 carries goback_nor and reruns this method with "pannel"; the other slots
			// get no click listeners here.
			textViewtDetail11 =  (Button)includelayout.findViewById(R.id.textviewIcon11);
			textViewtDetail12 =  (Button)includelayout.findViewById(R.id.textviewIcon12);
			textViewtDetail13 =  (Button)includelayout.findViewById(R.id.textviewIcon13);
			textViewtDetail14 =  (Button)includelayout.findViewById(R.id.textviewIcon14);
			textViewtDetail155 =  (Button)includelayout.findViewById(R.id.textviewIcon155);
			textViewtDetail16 =  (Button)includelayout.findViewById(R.id.textviewIcon16);
			textViewtDetail17 =  (Button)includelayout.findViewById(R.id.textviewIcon17);
			textViewtDetail18 =  (Button)includelayout.findViewById(R.id.textviewIcon18);
			textViewtDetail19 =  (Button)includelayout.findViewById(R.id.textviewIcon19);
			
			Tools.getUsingIcon(mContext, "ELEVENICON", textViewtDetail11, iConHeight, 3);	
			Tools.getUsingIcon(mContext, "TWELVEICON", textViewtDetail12, iConHeight, 3);	
			Tools.getUsingIcon(mContext, "THIRTEENICON", textViewtDetail13, iConHeight, 3);	
			Tools.getUsingIcon(mContext, "FOURTEENICON", textViewtDetail14, iConHeight, 3);	
			textViewtDetail155.setBackgroundResource(Tools.getIconBackgroundFeature(mContext));
			textViewtDetail155.setCompoundDrawablesWithIntrinsicBounds(0,  R.drawable.goback_nor, 0, 0);
			Tools.getUsingIcon(mContext, "SIXTEENICON", textViewtDetail16, iConHeight, 3);	
			Tools.getUsingIcon(mContext, "SEVENTEENICON", textViewtDetail17, iConHeight, 3);	
			Tools.getUsingIcon(mContext, "EIGHTEENICON", textViewtDetail18, iConHeight, 3);	
			Tools.getUsingIcon(mContext, "NINETEENICON", textViewtDetail19, iConHeight, 3);	
			textViewtDetail155.setOnClickListener(this);
			
			textViewtDetail11.setAnimation(Tools.animatZoomEnter(mContext));
			textViewtDetail12.setAnimation(Tools.animatZoomEnter(mContext));
			textViewtDetail13.setAnimation(Tools.animatZoomEnter(mContext));		
			textViewtDetail14.setAnimation(Tools.animatZoomEnter(mContext));	
			textViewtDetail155.setAnimation(Tools.animatZoomEnter(mContext));
			textViewtDetail16.setAnimation(Tools.animatZoomEnter(mContext));	
			textViewtDetail17.setAnimation(Tools.animatZoomEnter(mContext));		
			textViewtDetail18.setAnimation(Tools.animatZoomEnter(mContext));	
			textViewtDetail19.setAnimation(Tools.animatZoomEnter(mContext));		
			
		}
		// Percentage label next to the brightness bar, set by the bar's listener and by
		// ThreeTabMenuAfter.
		titlePannelTransVal = (TextView) includelayout.findViewById(R.id.titlePannelTransVal);
		
		
		
		/*배경색 투명도*/		
		String seekbarBrightVal = Tools.getPreferences(getApplicationContext(), "pannelBrightVal");
		// With no saved alpha the bar starts at 255, fully opaque.
		if(seekbarBrightVal == null || "".equals(seekbarBrightVal)){
			seekbarBrightVal = "255";
		}
		
		seekbarBright = (SeekBar) findViewById(R.id.seekBarBright);     
		// Range 0 to 255 so the progress can be used directly as the background alpha.
		seekbarBright.setMax(255);
		seekbarBright.setProgress(Integer.parseInt(seekbarBrightVal));
		
		seekbarBright.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
	         @Override
	         public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {	
	        	 try {		        	 
	        		 // Live preview while dragging: 128 gives alpha 128 and the label (128 / 255)
	        		 // * 100 = 50.2, shown as 50%.
	        		 pannelColorLayout.getBackground().setAlpha(progress);
		        	 titlePannelTransVal.setText((int)((progress / 255F)*100) + "%");
	        	 /*포인터 Loooks*/
	        	 	if(ToucherService.viewlayout != null && ToucherService.viewlayout.getId() == R.id.searchingpostionLL) {        		 
	        		 	// When the service's overlay is the multi-position layout, its background
	        		 	// alpha follows the bar and updateViewLayout refreshes that window so the
	        		 	// change shows at once.
	        		 	ToucherService.searchingMultipostionLL.getBackground().setAlpha(progress);	               
	        		 	ToucherService.mWindowManager.updateViewLayout(ToucherService.viewlayout, ToucherService.mParamsMulti);	               					
	        	 	}
	        	 }catch (Exception e) { e.printStackTrace(); }
	         }
	         @Override
	         public void onStartTrackingTouch(SeekBar seekBar) { }
	         @Override
	         public void onStopTrackingTouch(SeekBar seekBar) {
	        	 try {
	        		 // Saved only on release, so one drag writes one value.
	        		 Tools.savePreferences(mContext, "pannelBrightVal", seekBar.getProgress() + "");
	        	 }catch (Exception e) { e.printStackTrace(); }
	         }

		});
	    
	    /**
	     * ColorPicker 출력 (배경색 변경하기)
	     * */
		rainbowAdapter = new RainbowPickerAdapter(this);
		
		// Color swatches come from RainbowPickerAdapter and enter with the grid variant of
		// listViewAnimation.
		GridView gridViewColors = (GridView) findViewById(R.id.gridViewColors);			
		gridViewColors.setAdapter(rainbowAdapter);
		listViewAnimation(null, gridViewColors, 2);
		
		gridViewColors.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				try {
					// A swatch click saves the color as a decimal string, colors the preview and
					// then reapplies the saved alpha; when the service shows its multi-position
					// overlay, that overlay gets the same color and alpha.
					Tools.savePreferences(mContext, "pannelColor", String.valueOf(rainbowAdapter.getItemColor(position)));
					Tools.setPannelBackgroundColor(pannelColorLayout, rainbowAdapter.getItemColor(position));
					String seekbarBrightVal = Tools.getPreferences(mContext, "pannelBrightVal");
					if(seekbarBrightVal != null && !"".equals(seekbarBrightVal) ) {
						pannelColorLayout.getBackground().setAlpha(Integer.parseInt(seekbarBrightVal));
					}			        	
		        	 /*포인터 Loooks*/  	
		        	if(ToucherService.viewlayout != null && ToucherService.viewlayout.getId() == R.id.searchingpostionLL) {        		 
			        	 Tools.setPannelBackgroundColor(ToucherService.searchingMultipostionLL, rainbowAdapter.getItemColor(position));
			        	 if(seekbarBrightVal != null && !"".equals(seekbarBrightVal) ) {
			        		 ToucherService.searchingMultipostionLL.getBackground().setAlpha(Integer.parseInt(seekbarBrightVal));
						}
		        	}
				}catch (Exception e) { e.printStackTrace(); }
			}
		});	  
		// Loads the saved color and alpha into the widgets just built.
		ThreeTabMenuAfter();
	}
	
	/**
	 * Main View Loading 시스템 읽기
	 */
	private void ThreeTabMenuAfter() throws Exception {
		// Applies the saved color, then syncs bar, label and preview alpha; with no saved alpha
		// all three go to 255 and 100%.
		String pannelColor = Tools.getPreferences(mContext, "pannelColor");	
		if( pannelColor != null && !"".equals(pannelColor)) {
			Tools.setPannelBackgroundColor(pannelColorLayout,Integer.parseInt(Tools.getPreferences(mContext, "pannelColor")));	
		}			
		String seekbarBrightVal = Tools.getPreferences(mContext, "pannelBrightVal");
		if( seekbarBrightVal != null && !"".equals(seekbarBrightVal)) {
			// A changed progress also runs the bar's listener, which repeats the alpha on the
			// preview and on the service's overlay.
			seekbarBright.setProgress(Integer.parseInt(seekbarBrightVal));
			// A saved 200 shows (200 / 255) * 100 = 78.4, cut to 78%.
			titlePannelTransVal.setText((int)((Integer.parseInt(seekbarBrightVal) / 255F)*100) + "%");
			pannelColorLayout.getBackground().setAlpha(Integer.parseInt(seekbarBrightVal));	
		} else {
			seekbarBright.setProgress(255);
			titlePannelTransVal.setText("100%");
			pannelColorLayout.getBackground().setAlpha(255);
		}
	}
	
	/**
	 * 삭제
	 */
	@Override
	public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int position, long arg3) {		
		// Long press on a DIY icon in a grid backed by iconPickerDiyAdapter: deletes its image
		// file, clears pointerIcon if that icon was the pointer, asks a showing overlay to
		// refresh, then rebuilds the pointer tab. Returns false, leaving the long press
		// unconsumed.
		try {			
			// The item name is both the image file name without ".jpg" and the value compared with
			// pointerIcon.
			String iconString = iconPickerDiyAdapter.getItemIconName(position);			
			
			Tools.fileDelete(iconString + ".jpg");	
			
			String pointerIcon = Tools.getPreferences(mContext, "pointerIcon");						
			if(iconString.equals(pointerIcon)) {
				Tools.savePreferences(mContext, "pointerIcon", "");				
				// The refresh intent, carrying command "TOUCHER_SCREEN", is sent only while the
				// service has an overlay view.
				if(ToucherService.viewlayout != null) {
					Intent myIntent = new Intent(this, ToucherService.class);
					myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					myIntent.putExtra("command", "TOUCHER_SCREEN");
					startService(myIntent);
				}
			}
			FourTabMenu();				
		}catch(Exception e){ e.printStackTrace(); }
		return false;
	}
	
	/**
	 * Builds the pointer tab: binds the preview, the preset and DIY icon buttons and three seek
	 * bars whose listeners preview each change on textviewPointerPosition and, when the service
	 * shows its single-pointer layout, on ToucherService.mPopupView. Each bar saves its value on
	 * release, and FourTabMenuAfter runs last to load the saved values into the widgets.
	 */
	private void FourTabMenu() throws Exception {
		includelayout.removeAllViewsInLayout();
		View view = layoutInflater.inflate(R.layout.sub_pointer, null);
		includelayout.addView(view, 0);
		
		// 애니메이션 추가
		Animation inAni = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f,
				Animation.RELATIVE_TO_SELF, 0f);
		inAni.setDuration(300);// 0.3초 동안 애니매이션
		
		// Found through the activity; the new layout is already attached.
		RelativeLayout scrollRl = (RelativeLayout)findViewById(R.id.pointerScrollRl);
		scrollRl.setAnimation(inAni);
		
		btn_pointer_method_pulldown = (Button)includelayout.findViewById(R.id.btn_pointer_method_pulldown);
		btn_pointer_method_pulldown.setOnClickListener(this);
		
		pointer_method_content_rl = (RelativeLayout)includelayout.findViewById(R.id.pointer_method_content_rl);
		
		// Restores the saved collapsed or expanded state of the options section.
		String settingMethodYn = Tools.getPreferences(mContext, "PointerMethodYn");
		if ("True".equals(settingMethodYn)) {
			pointer_method_content_rl.setVisibility(View.VISIBLE);
			btn_pointer_method_pulldown.setBackgroundResource(R.drawable.method_drawable_ic_up);
		} else {
			pointer_method_content_rl.setVisibility(View.GONE);
			btn_pointer_method_pulldown.setBackgroundResource(R.drawable.method_drawable_ic_down);
		}

		btnDeletePointerYn = (Button)includelayout.findViewById(R.id.btnDeletePointerYn);
		btnDeletePointerYn.setOnClickListener(this);
		
		textviewPointerPosition = (TextView)includelayout.findViewById(R.id.textviewPointerPosition);

		titlePointerTransVal = (TextView)includelayout.findViewById(R.id.titlePointerTransVal);
		titlePointerSizeVal = (TextView)includelayout.findViewById(R.id.titlePointerSizeVal);
		titlePointerDIYRoundVal = (TextView)includelayout.findViewById(R.id.titlePointerDIYRoundVal);

		// The five preset buttons pick positions 0 to 4 of IconPickerAdapter through
		// setIconDisplay.
		Button btnRect = (Button)includelayout.findViewById(R.id.btnRect);
		btnRect.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				setIconDisplay(0);
			} 
		});
		
		Button btnCircle = (Button)includelayout.findViewById(R.id.btnCircle);
		btnCircle.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				setIconDisplay(1);
			} 
		});

		Button btnHandOne = (Button)includelayout.findViewById(R.id.btnHandOne);
		btnHandOne.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				setIconDisplay(2);
			} 
		});
		
		Button btnHandTwo = (Button)includelayout.findViewById(R.id.btnHandTwo);
		btnHandTwo.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				setIconDisplay(3);
			} 
		});
		
		
		Button btnIcLauncher = (Button)includelayout.findViewById(R.id.btnIcLauncher);
		btnIcLauncher.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				setIconDisplay(4);
			} 
		});
		
		
		// Both pickers are created anew on every build of this tab, which onActivityResult and
		// both delete paths trigger.
		iconPickerAdapter = new IconPickerAdapter(this);
		iconPickerDiyAdapter = new IconPickerDiyAdapter(this);
		
		// A DIY button uses its slot when the slot holds a picture and opens the crop picker when
		// it is empty; a long press deletes the slot's picture.
		btnToucher1 = (Button)includelayout.findViewById(R.id.btnToucher1);
		btnToucher1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				setDiyIconDisplay(0, btnToucher1);
			} 
		});
		
		btnToucher1.setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				setLongClickDiyIcon(0);
				return false;
			}
		});
		
		btnToucher2 = (Button)includelayout.findViewById(R.id.btnToucher2);
		btnToucher2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				setDiyIconDisplay(1, btnToucher2);
			} 
		});
		
		btnToucher2.setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				setLongClickDiyIcon(1);
				return false;
			}
		});
		
		btnToucher3 = (Button)includelayout.findViewById(R.id.btnToucher3);
		btnToucher3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				setDiyIconDisplay(2, btnToucher3);
			} 
		});
		
		btnToucher3.setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				setLongClickDiyIcon(2);
				return false;
			}
		});
		
		btnToucher4 = (Button)includelayout.findViewById(R.id.btnToucher4);
		btnToucher4.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				setDiyIconDisplay(3, btnToucher4);
			} 
		});
		
		btnToucher4.setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				setLongClickDiyIcon(3);
				return false;
			}
		});
		
		// The fifth DIY slot is Pro-only: a click shows the Pro dialog, and it has no long-press
		// delete.
		btnToucher5 = (Button)includelayout.findViewById(R.id.btnToucher5);
		btnToucher5.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				DialogProVersion();
			} 
		});
		
		seekBarPointerBright = (SeekBar)findViewById(R.id.seekBarPointerBright);
		// Range 0 to 255 so the progress is used directly as alpha.
		seekBarPointerBright.setMax(255); // 최대 알파값 255
		seekBarPointerBright.setOnSeekBarChangeListener(new OnSeekBarChangeListener(){
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				try {
					// Preview alpha follows the bar and the label shows it as a percentage, so 64
					// gives (64 / 255) * 100 = 25.1, shown as 25%.
					textviewPointerPosition.getBackground().setAlpha(progress);
					titlePointerTransVal.setText(((int)((progress/255f)*100))+"%");
					if (ToucherService.viewlayout != null) {
						// Only the single-pointer overlay is touched. Its background is rebuilt
						// from pointerIcon before the alpha is set, so the alpha lands on the
						// drawable now shown.
						if (ToucherService.viewlayout.getId() == R.id.searchingOnepostionLL) {
							String pointerIcon = Tools.getPreferences(mContext, "pointerIcon");
							if (pointerIcon != null && !"".equals(pointerIcon)) {
								if ("toucher01".equals(pointerIcon)) {
									// DIY pointers are redrawn from the slot bitmap with half the
									// committed round value as radius, so 50 at the default of
									// 100.
									Drawable dra = new BitmapDrawable(getResources(), Tools.setRoundCorner(iconPickerDiyAdapter.getItemIcon(0), pointerDIYRoundVal/2));
									textviewPointerPosition.setBackgroundDrawable(dra);
									ToucherService.mPopupView.setBackgroundDrawable(dra);
								} else if ("toucher02".equals(pointerIcon)) {
									Drawable dra = new BitmapDrawable(getResources(), Tools.setRoundCorner(iconPickerDiyAdapter.getItemIcon(1), pointerDIYRoundVal/2));
									textviewPointerPosition.setBackgroundDrawable(dra);
									ToucherService.mPopupView.setBackgroundDrawable(dra);
								
								} else if ("toucher03".equals(pointerIcon)) {
									Drawable dra = new BitmapDrawable(getResources(), Tools.setRoundCorner(iconPickerDiyAdapter.getItemIcon(2), pointerDIYRoundVal/2));
									textviewPointerPosition.setBackgroundDrawable(dra);
									ToucherService.mPopupView.setBackgroundDrawable(dra);
								
								} else if ("toucher04".equals(pointerIcon)) {
									Drawable dra = new BitmapDrawable(getResources(), Tools.setRoundCorner(iconPickerDiyAdapter.getItemIcon(3), pointerDIYRoundVal/2));
									textviewPointerPosition.setBackgroundDrawable(dra);
									ToucherService.mPopupView.setBackgroundDrawable(dra);
								
								} else if ("toucher05".equals(pointerIcon)) {
									Drawable dra = new BitmapDrawable(getResources(), Tools.setRoundCorner(iconPickerDiyAdapter.getItemIcon(4), pointerDIYRoundVal/2));
									textviewPointerPosition.setBackgroundDrawable(dra);
									ToucherService.mPopupView.setBackgroundDrawable(dra);

								} else {
									// Any other non-empty pointerIcon is a drawable resource id
									// stored as a decimal string by setIconDisplay.
									ToucherService.mPopupView.setBackgroundDrawable(mContext.getResources().getDrawable(Integer.parseInt(pointerIcon)));
								}
							} else {
								// With no pointer chosen, the overlay falls back to
								// floater_iphone.
								ToucherService.mPopupView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.floater_iphone));
							}
							
							ToucherService.mPopupView.getBackground().setAlpha(progress);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			
			public void onStopTrackingTouch(SeekBar seekBar) {	
				try {
					// Brightness is saved only when the drag ends.
					Tools.savePreferences(mContext, "seekbarPointerBrightVal", seekBar.getProgress()+""); //저장
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		
		seekBarPointerSize = (SeekBar)findViewById(R.id.seekBarPointerSize);
		// Progress is used directly as width and height in pixels, up to 200.
		seekBarPointerSize.setMax(200); // 최대 사이즈로 적용!
		seekBarPointerSize.setOnSeekBarChangeListener(new OnSeekBarChangeListener(){
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				try {
					// The preview is resized to a square of progress by progress pixels.
					LayoutParams lparam = (LayoutParams) textviewPointerPosition.getLayoutParams();
					lparam.width = progress;
					lparam.height = progress;
					textviewPointerPosition.setLayoutParams(lparam);
					// (progress / 200f) * 200 equals progress, so the label shows the pixel count
					// with a % sign: 150 shows "150%".
					titlePointerSizeVal.setText(((int)((progress/200f)*200))+"%");
					if (ToucherService.viewlayout != null) {
						if (ToucherService.viewlayout.getId() == R.id.searchingOnepostionLL) {
							// The single-pointer overlay takes the same square size.
							LayoutParams lSparam = (LayoutParams) ToucherService.mPopupView.getLayoutParams();
							lSparam.width = progress;
							lSparam.height = progress;
							ToucherService.mPopupView.setLayoutParams(lSparam);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			
			public void onStopTrackingTouch(SeekBar seekBar) {	
				try {
					// Size is saved only on release; FourTabMenuAfter reads it and
					// btnDeletePointerYn resets it.
					Tools.savePreferences(mContext, "seekbarPointerSizeVal", seekBar.getProgress()+""); //저장
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		
		seekBarPointerDIYround = (SeekBar)findViewById(R.id.seekBarPointerDIYround);
		seekBarPointerDIYround.setMax(100); // 최대 퍼센트 100
		seekBarPointerDIYround.setOnSeekBarChangeListener(new OnSeekBarChangeListener(){
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				try {
					// (progress / 100f) * 100 equals progress, so 40 shows "40%".
					titlePointerDIYRoundVal.setText(((int)((progress/100f)*100))+"%");
					// DIY pointers are decoded again from their files on every change; preset
					// pointers are left unchanged by this bar.
					String filePath = Tools.getDIYfilePath();
					Drawable dra;
					
					String pointerIcon = Tools.getPreferences(mContext, "pointerIcon");

					if ("toucher01".equals(pointerIcon)) {
						// The radius is half the progress, so 60 gives 30; the overlay gets the
						// same drawable while the service shows any view.
						dra = new BitmapDrawable(getResources(), Tools.setRoundCorner(BitmapFactory.decodeFile(filePath+"/toucher01.jpg"), progress/2));
						textviewPointerPosition.setBackgroundDrawable(dra);
						if (ToucherService.viewlayout != null) {
							ToucherService.mPopupView.setBackgroundDrawable(dra);
						}
						
					} else if ("toucher02".equals(pointerIcon)) {
						dra = new BitmapDrawable(getResources(), Tools.setRoundCorner(BitmapFactory.decodeFile(filePath+"/toucher02.jpg"), progress/2));
						textviewPointerPosition.setBackgroundDrawable(dra);
						if (ToucherService.viewlayout != null) {
							ToucherService.mPopupView.setBackgroundDrawable(dra);
						}
						
					} else if ("toucher03".equals(pointerIcon)) {
						dra = new BitmapDrawable(getResources(), Tools.setRoundCorner(BitmapFactory.decodeFile(filePath+"/toucher03.jpg"), progress/2));
						textviewPointerPosition.setBackgroundDrawable(dra);
						if (ToucherService.viewlayout != null) {
							ToucherService.mPopupView.setBackgroundDrawable(dra);
						}
					} else if ("toucher04".equals(pointerIcon)) {
						dra = new BitmapDrawable(getResources(), Tools.setRoundCorner(BitmapFactory.decodeFile(filePath+"/toucher04.jpg"), progress/2));
						textviewPointerPosition.setBackgroundDrawable(dra);
						if (ToucherService.viewlayout != null) {
							ToucherService.mPopupView.setBackgroundDrawable(dra);
						}
					} else if ("toucher05".equals(pointerIcon)) {
						dra = new BitmapDrawable(getResources(), Tools.setRoundCorner(BitmapFactory.decodeFile(filePath+"/toucher05.jpg"), progress/2));
						textviewPointerPosition.setBackgroundDrawable(dra);
						if (ToucherService.viewlayout != null) {
							ToucherService.mPopupView.setBackgroundDrawable(dra);
						}
					}
						
					// A freshly created drawable starts opaque, so the saved brightness is applied
					// again, or full opacity when none is saved.
					String seekbarPointerBrightVal = Tools.getPreferences(mContext, "seekbarPointerBrightVal");
					if (textviewPointerPosition.getBackground() != null) {
						if (seekbarPointerBrightVal != null && !"".equals(seekbarPointerBrightVal)) {
							textviewPointerPosition.getBackground().setAlpha(Integer.parseInt(seekbarPointerBrightVal));	
						} else {
							textviewPointerPosition.getBackground().setAlpha(255);
						}
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			
			public void onStopTrackingTouch(SeekBar seekBar) {	
				try {
					Tools.savePreferences(mContext, "seekbarPointerDIYRoundVal", seekBar.getProgress()+""); //저장
					// Committing the value here lets the brightness bar round DIY pointers the
					// same way.
					pointerDIYRoundVal = seekBar.getProgress();
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		// Must follow the listener setup: the setProgress calls in FourTabMenuAfter run these
		// listeners, which draw the previews.
		FourTabMenuAfter(); // 마지막 맨아래 함수
		
	}
	
	/**
	 * Selects a preset pointer: stores the drawable resource id from IconPickerAdapter as a
	 * decimal string in pointerIcon, shows it with the saved brightness, and updates the overlay
	 * when the service shows a view.
	 */
	private void setIconDisplay(int position) {
		try {
			Tools.savePreferences(mContext, "pointerIcon", iconPickerAdapter.getItemIcon(position)+"");	
			Drawable drawable = mContext.getResources().getDrawable(iconPickerAdapter.getItemIcon(position));
			drawable.setBounds(0, 0, Tools.displaySizeSetting(iConHeight), Tools.displaySizeSetting(iConHeight)); //아이콘 사이즈 설정
			textviewPointerPosition.setBackgroundDrawable(drawable);
			
			String seekbarPointerBrightVal = Tools.getPreferences(mContext, "seekbarPointerBrightVal");
			if (seekbarPointerBrightVal != null && !"".equals(seekbarPointerBrightVal)) {
				textviewPointerPosition.getBackground().setAlpha(Integer.parseInt(seekbarPointerBrightVal));	
			} else {
				// Filling in "255" lets the overlay branch below parse a value even when none was
				// saved.
				seekbarPointerBrightVal = "255";
				textviewPointerPosition.getBackground().setAlpha(255);
			}

			if (ToucherService.viewlayout != null) {
				// The overlay gets the new drawable whatever view the service shows, but only the
				// single-pointer layout gets the alpha.
				ToucherService.mPopupView.setBackgroundDrawable(mContext.getResources().getDrawable(iconPickerAdapter.getItemIcon(position)));
				if (ToucherService.viewlayout.getId() == R.id.searchingOnepostionLL) {
					ToucherService.mPopupView.getBackground().setAlpha(Integer.parseInt(seekbarPointerBrightVal));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Chooses a DIY slot as pointer when it holds a picture; otherwise opens the crop picker for
	 * that slot.
	 */
	private void setDiyIconDisplay(int position, Button btn) {
		
		if (iconPickerDiyAdapter.getItemIcon(position) != null) {
			// failAnimation gives a short scale-up on the chosen button.
			btn.startAnimation(failAnimation);

			try {
				String seekbarPointerDIYRoundVal = Tools.getPreferences(mContext, "seekbarPointerDIYRoundVal");
				int i;
				if (seekbarPointerDIYRoundVal != null && !"".equals(seekbarPointerDIYRoundVal)) {
					i = Integer.parseInt(seekbarPointerDIYRoundVal);	
				}else {
					// With no saved round value, 100 is used, giving a corner radius of 50.
					i = 100;
				}
				
				// The slot's item name goes into pointerIcon, where the pointer tab and its seek
				// bars look for "toucher01" to "toucher05".
				Tools.savePreferences(mContext, "pointerIcon", String.valueOf(iconPickerDiyAdapter.getItemIconName(position)));
				Drawable dra = new BitmapDrawable(getResources(), Tools.setRoundCorner(iconPickerDiyAdapter.getItemIcon(position), i/2));
				textviewPointerPosition.setBackgroundDrawable(dra);
				
				String seekbarPointerBrightVal = Tools.getPreferences(mContext, "seekbarPointerBrightVal");
				if (seekbarPointerBrightVal != null && !"".equals(seekbarPointerBrightVal)) {
					textviewPointerPosition.getBackground().setAlpha(Integer.parseInt(seekbarPointerBrightVal));	
				} else {
					textviewPointerPosition.getBackground().setAlpha(255);
				}
				
				if (ToucherService.viewlayout != null) {
					// A second rounded drawable is built for the overlay rather than reusing the
					// preview's.
					Drawable draa = new BitmapDrawable(getResources(), Tools.setRoundCorner(iconPickerDiyAdapter.getItemIcon(position), i/2));
					ToucherService.mPopupView.setBackgroundDrawable(draa);
					// Alpha goes to the overlay only in the single-pointer layout.
					if (ToucherService.viewlayout.getId() == R.id.searchingOnepostionLL) {
						if (ToucherService.mPopupView != null) {
							ToucherService.mPopupView.getBackground().setAlpha(Integer.parseInt(seekbarPointerBrightVal));
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			setDiyMakePicture(position);
		}
	}


    /**
     * Opens the gallery picker to crop a picture into the chosen DIY icon slot.
     */
    private void setDiyMakePicture(int pos) {
        try {
            String gettempFileName = "";
            // Positions 0 to 4 select toucher01.jpg to toucher05.jpg; any other value falls back
            // to toucher01.jpg.
            if (pos == 0) gettempFileName = "toucher01.jpg";
            else if (pos == 1) gettempFileName = "toucher02.jpg";
            else if (pos == 2) gettempFileName = "toucher03.jpg";
            else if (pos == 3) gettempFileName = "toucher04.jpg";
            else if (pos == 4) gettempFileName = "toucher05.jpg";
            else gettempFileName = "toucher01.jpg";

            // Picks an image from external media and asks for a 100 by 100, 1:1, circular crop
            // written to the temp file; these crop extras take effect only in picker apps that
            // read them.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            // The output URI points at the DIY file, which getTempFile has created empty so the
            // picker can write into it.
            intent.putExtra("output", getTempUri(gettempFileName));
            intent.putExtra("crop", "true");
            intent.putExtra("outputX", 100);
            intent.putExtra("outputY", 100);
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("scale", "true");
            intent.putExtra("circleCrop", "true");
            // The cropped picture comes back through the REQ_CODE_PICK_IMAGE result.
            startActivityForResult(intent, REQ_CODE_PICK_IMAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same deletion as onItemLongClick, triggered by a DIY button's long press with its slot
     * position.
     */
    private void setLongClickDiyIcon(int position) {
        try {
            //1. delete diy image
            String temp = iconPickerDiyAdapter.getItemIconName(position);
            Tools.fileDelete(temp + ".jpg");

            //2. reset the pointer icon if it was the deleted one.
            String getPropPointerIconValue = Tools.getPreferences(mContext, "pointerIcon");
            // pointerIcon is cleared and the overlay refreshed only when the deleted picture was
            // the current pointer.
            if (temp.equals(getPropPointerIconValue)) {
                Tools.savePreferences(mContext, "pointerIcon", "");//initialize..
                //3. service refresh icon...
                if (ToucherService.viewlayout != null) {
                    Intent myIntent = new Intent(ToucherMain.this, ToucherService.class);
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    myIntent.putExtra("command", "TOUCHER_SCREEN");
                    startService(myIntent);
                }
            }
            // Rebuilding the tab redraws the emptied slot with its add placeholder.
            FourTabMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads saved pointer settings in a fixed order: round first, because drawing a DIY icon needs
     * pointerDIYRoundVal; then the icon; then brightness, which must follow because it sets the
     * alpha of the background just drawn; then size and the DIY button faces.
     */
    private void FourTabMenuAfter() throws Exception {
        //1. round
        String seekbarPointerDIYRoundVal = Tools.getPreferences(mContext, "seekbarPointerDIYRoundVal");
        // With a saved round value only the field is set here; the bar and label are set in every
        // branch of the icon step below.
        if (seekbarPointerDIYRoundVal != null && !"".equals(seekbarPointerDIYRoundVal)) {
            pointerDIYRoundVal = Integer.parseInt(seekbarPointerDIYRoundVal);
        } else {
            // Each setProgress in this method runs the bar's listener when the value changes,
            // which also redraws the preview and may touch the overlay.
            seekBarPointerDIYround.setProgress(100);
            titlePointerDIYRoundVal.setText("100%");
            pointerDIYRoundVal = 100;
        }

        //2. pointerIcon
        String getPropPointerIconValue = Tools.getPreferences(mContext, "pointerIcon");
        // "toucher01" to "toucher05" select DIY slots 0 to 4; any other non-empty value is parsed
        // as a drawable resource id, and an empty value falls back to floater_iphone.
        if (getPropPointerIconValue != null && !"".equals(getPropPointerIconValue)) {
            if ("toucher01".equals(getPropPointerIconValue)) {
                Drawable dra = new BitmapDrawable(mContext.getResources(), Tools.setRoundCorner(iconPickerDiyAdapter.getItemIcon(0), (pointerDIYRoundVal / 2)));//half the round value as corner radius
                textviewPointerPosition.setBackgroundDrawable(dra);
                // The label is the round value as a whole percent, so 70 shows "70%".
                titlePointerDIYRoundVal.setText(((int) ((pointerDIYRoundVal / 100F) * 100F)) + "%");
                seekBarPointerDIYround.setProgress(pointerDIYRoundVal);
            } else if ("toucher02".equals(getPropPointerIconValue)) {
                Drawable dra = new BitmapDrawable(mContext.getResources(), Tools.setRoundCorner(iconPickerDiyAdapter.getItemIcon(1),(pointerDIYRoundVal / 2)));
                textviewPointerPosition.setBackgroundDrawable(dra);
                titlePointerDIYRoundVal.setText(((int) ((pointerDIYRoundVal / 100F) * 100F)) + "%");
                seekBarPointerDIYround.setProgress(pointerDIYRoundVal);
            } else if ("toucher03".equals(getPropPointerIconValue)) {
                Drawable dra = new BitmapDrawable(mContext.getResources(), Tools.setRoundCorner(iconPickerDiyAdapter.getItemIcon(2),(pointerDIYRoundVal / 2)));
                textviewPointerPosition.setBackgroundDrawable(dra);
                titlePointerDIYRoundVal.setText(((int) ((pointerDIYRoundVal / 100F) * 100F)) + "%");
                seekBarPointerDIYround.setProgress(pointerDIYRoundVal);
            } else if ("toucher04".equals(getPropPointerIconValue)) {
                Drawable dra = new BitmapDrawable(mContext.getResources(), Tools.setRoundCorner(iconPickerDiyAdapter.getItemIcon(3),(pointerDIYRoundVal / 2)));
                textviewPointerPosition.setBackgroundDrawable(dra);
                titlePointerDIYRoundVal.setText(((int) ((pointerDIYRoundVal / 100F) * 100F)) + "%");
                seekBarPointerDIYround.setProgress(pointerDIYRoundVal);
            } else if ("toucher05".equals(getPropPointerIconValue)) {
                Drawable dra = new BitmapDrawable(mContext.getResources(), Tools.setRoundCorner(iconPickerDiyAdapter.getItemIcon(4), (pointerDIYRoundVal / 2)));
                textviewPointerPosition.setBackgroundDrawable(dra);
                titlePointerDIYRoundVal.setText(((int) ((pointerDIYRoundVal / 100F) * 100F)) + "%");
                seekBarPointerDIYround.setProgress(pointerDIYRoundVal);
            } else {
                textviewPointerPosition.setBackgroundDrawable(mContext.getResources().getDrawable(Integer.parseInt(getPropPointerIconValue)));
                titlePointerDIYRoundVal.setText(((int) ((pointerDIYRoundVal / 100F) * 100F)) + "%");
                seekBarPointerDIYround.setProgress(pointerDIYRoundVal);
            }
        } else {
            textviewPointerPosition.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.floater_iphone));
            titlePointerDIYRoundVal.setText(((int) ((pointerDIYRoundVal / 100F) * 100F)) + "%");
            seekBarPointerDIYround.setProgress(pointerDIYRoundVal);
        }
        //3. brightness
        String seekbarPointerBrightVal = Tools.getPreferences(mContext, "seekbarPointerBrightVal");
        // Brightness from 0 to 255: 191 shows (191 / 255) * 100 = 74.9, cut to 74%.
        if (seekbarPointerBrightVal != null && !"".equals(seekbarPointerBrightVal)) {
            textviewPointerPosition.getBackground().setAlpha(Integer.parseInt(seekbarPointerBrightVal));
            seekBarPointerBright.setProgress(Integer.parseInt(seekbarPointerBrightVal));
            titlePointerTransVal.setText(((int) ((Integer.parseInt(seekbarPointerBrightVal) / 255F) * 100F)) + "%");
        } else {
            seekBarPointerBright.setProgress(255);
            titlePointerTransVal.setText("100%");
            textviewPointerPosition.getBackground().setAlpha(255);
        }
        //4. size
        String seekbarPointerSizeVal = Tools.getPreferences(mContext, "seekbarPointerSizeVal");
        // The saved size is in pixels and, as with the size bar, the label shows the same number
        // with a % sign, so 120 shows "120%". With nothing saved the preview is 100 by 100 pixels.
        if (seekbarPointerSizeVal != null && !"".equals(seekbarPointerSizeVal)) {
            LinearLayout.LayoutParams lparam = (LinearLayout.LayoutParams) textviewPointerPosition.getLayoutParams();
            lparam.width = Integer.parseInt(seekbarPointerSizeVal);
            lparam.height = Integer.parseInt(seekbarPointerSizeVal);
            textviewPointerPosition.setLayoutParams(lparam);
            seekBarPointerSize.setProgress(Integer.parseInt(seekbarPointerSizeVal));
            titlePointerSizeVal.setText(((int) ((Integer.parseInt(seekbarPointerSizeVal) / 200F) * 200F)) + "%");
        } else {
            LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) textviewPointerPosition.getLayoutParams();
            lp2.width = 100;
            lp2.height = 100;
            textviewPointerPosition.setLayoutParams(lp2);
            seekBarPointerSize.setProgress(100);
            titlePointerSizeVal.setText("100%");
        }
        //5. images..
        if (iconPickerDiyAdapter.getItemIcon(4) != null) btnToucher5.setBackgroundDrawable(new BitmapDrawable(getResources(), iconPickerDiyAdapter.getItemIcon(4)));
        else btnToucher5.setBackgroundResource(R.drawable.add_diy_icon_drawable_pro);
        // Each filled DIY slot shows its own picture on its button; empty slots show the add
        // placeholder, and the fifth slot uses the Pro variant.
        if (iconPickerDiyAdapter.getItemIcon(3) != null) btnToucher4.setBackgroundDrawable(new BitmapDrawable(getResources(), iconPickerDiyAdapter.getItemIcon(3)));
        else btnToucher4.setBackgroundResource(R.drawable.add_diy_icon_drawable);
        if (iconPickerDiyAdapter.getItemIcon(2) != null) btnToucher3.setBackgroundDrawable(new BitmapDrawable(getResources(), iconPickerDiyAdapter.getItemIcon(2)));
        else btnToucher3.setBackgroundResource(R.drawable.add_diy_icon_drawable);
        if (iconPickerDiyAdapter.getItemIcon(1) != null) btnToucher2.setBackgroundDrawable(new BitmapDrawable(getResources(), iconPickerDiyAdapter.getItemIcon(1)));
        else btnToucher2.setBackgroundResource(R.drawable.add_diy_icon_drawable);
        if (iconPickerDiyAdapter.getItemIcon(0) != null) btnToucher1.setBackgroundDrawable(new BitmapDrawable(getResources(), iconPickerDiyAdapter.getItemIcon(0)));
        else btnToucher1.setBackgroundResource(R.drawable.add_diy_icon_drawable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens AdsPopIntent with a custom transition, then lets the default back handling finish this
     * activity.
     */
    @Override
    public void onBackPressed() {
        Intent intentAds = new Intent(getApplicationContext(), AdsPopIntent.class);
        startActivity(intentAds);
        overridePendingTransition(R.anim.zoom_disappear_right, R.anim.zoom_rev_appear);
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Cancelable spinner dialog; AppListExe still dismisses it once loading ends.
     */
    private void dialogStart() {
        mDialog = new ProgressDialog(this);
        mDialog.setCancelable(true);
        mDialog.setMessage("Please wait a moment...");
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.show();
    }

    private void dialogEnd() {
        mDialog.dismiss();
    }

    /**
     * Pro version Dialog.
     */
    private void DialogProVersion() {
        // Pro dialog: Yes opens the Pro app's store page through a market: URI, No just cancels
        // the dialog.
        AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
        alt_bld.setMessage(getApplicationContext().getString(R.string.app_service_pro_version))
                .setCancelable(true)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Uri marketUri = Uri.parse("market://details?id=com.renratro.quick.toucher.pro");
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW).setData(marketUri);
                        startActivity(marketIntent);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = alt_bld.create();
        // Title and star icon are set on the built dialog before it is shown.
        alert.setTitle(getApplicationContext().getString(R.string.app_pro_version_title));
        alert.setIcon(R.drawable.icon_star);
        alert.show();
    }

    /**
     * Admob advertising.
     */
    private void displayAdView() {
        // Builds the banner in code: smart banner size, unit id from StaticVoSetting.publisherId
        // and an entrance animation on each load, then adds it to adLayout and requests an ad. Any
        // failure is printed and leaves the screen without a banner.
        try {
            //Ads
            layoutAds = (LinearLayout) findViewById(R.id.adLayout);
            adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(StaticVoSetting.publisherId);
            adView.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // StringUtil.randomNumber picks the animation: 1 center, 2 right, 3 left, 4
                    // bottom, any other value top.
                    int random = StringUtil.randomNumber();
                    if (layoutAds != null) {
                        if (random == 1) layoutAds.setAnimation(StringUtil.animatZoomCenterToCenter(getApplicationContext()));
                        else if (random == 2) layoutAds.setAnimation(StringUtil.animatZoomRightToCenter(getApplicationContext()));
                        else if (random == 3) layoutAds.setAnimation(StringUtil.animatZoomLeftToCenter(getApplicationContext()));
                        else if (random == 4) layoutAds.setAnimation(StringUtil.animatZoomBottomToCenter(getApplicationContext()));
                        else layoutAds.setAnimation(StringUtil.animatZoomTopToCenter(getApplicationContext()));
                    }
                }
            });
            // The view is attached before loadAd, and the listener animates layoutAds once a load
            // succeeds.
            layoutAds.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the app list off the UI thread: onPreExecute shows the wait dialog, doInBackground
     * calls Tools.runningProcess, and onPostExecute sorts the list with Tools.myComparatorNameAsc
     * and binds it to the app list view.
     */
    class AppListExe extends AsyncTask<Void, Void, ArrayList<SysListVO>> {
        /**
         * Starts empty, so a failure in doInBackground still hands back an empty list instead of
         * null.
         */
        private ArrayList<SysListVO> listVo = new ArrayList<SysListVO>();

        public void onPreExecute() {
            try {
                // Runs on the UI thread before the background work starts.
                dialogStart();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        protected ArrayList<SysListVO> doInBackground(Void... params) {
            try {
                // On an exception the field keeps the empty list it started with.
                listVo = Tools.runningProcess(mContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return listVo;
        }

        public void onPostExecute(ArrayList<SysListVO> resultVoList) {
            try {
                // The dialog is dismissed first, even when the list view is gone.
                dialogEnd();
                // Sorts the field, which is the same list doInBackground returned as resultVoList.
                Collections.sort(listVo, Tools.myComparatorNameAsc);
                downRightAppAdapter = new ListCustomAdapter(mContext, R.layout.list_row, listVo);
                ListView listViewList = (ListView) findViewById(R.id.listViewAppList);
                // The app list exists only in the custom layout; if another tab replaced it before
                // loading ended, the lookup gives null and the result is dropped.
                if (listViewList != null) {
                    listViewList.setDividerHeight(1);
                    listViewList.setAdapter(downRightAppAdapter);
                    // Item clicks go to onItemClick, which treats any adapter other than
                    // downLeftToolAdapter as this app list.
                    listViewList.setOnItemClickListener(ToucherMain.this);
                    listViewAnimation(listViewList, null, 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
