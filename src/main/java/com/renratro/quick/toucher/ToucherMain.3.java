package com.renratro.quick.toucher;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.renratro.util.Tools;

/**
 * Settings screen with four menu tabs. Option state lives in preferences as the strings
 * "True"/"False", and the visible widgets are always redrawn from those preferences, never from
 * their own state.
 */
public class ToucherMain extends Activity implements View.OnClickListener, View.OnLongClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
	// Menu Button
	private Button btnSetting;
	private Button btnCustom;
	private Button btnPannel;
	private Button btnPointer;
	// Menu Button Drawable Image	
	private Drawable drawable_btn_setting_menu_off;
	private Drawable drawable_btn_setting_menu_on;
	
	private Drawable drawable_btn_custom_menu_off;
	private Drawable drawable_btn_custom_menu_on;
	
	private Drawable drawable_btn_pannel_menu_off;
	private Drawable drawable_btn_pannel_menu_on;
	
	private Drawable drawable_btn_pointer_menu_off;
	private Drawable drawable_btn_pointer_menu_on;
	
	// Menu Text
	private TextView textSetting;
	private TextView textCustom;
	private TextView textPannel;
	private TextView textPointer;
	
	// Option Buttons
	private Button btnServiceYn;
	private Button btnRebootYn;
	private Button btnMovingBarYn;
	private Button btnPowerYn;
	private Button btnMemoryYn;
	private Button btnIconBorderYn;
	private Button btnPannelIconCntYn;
	private Button btnPannelPositionYn;
	private Button btnPannelClickClosedYn;
	private Button btnPointerPositionYn;
	private Button btnPannelPositionRestartYn;
	private Button btnPointerNearBorder;
	private Button btnEtcVersion;
	private Button btnEtcDelete;
	
	// Option
	private Spinner spinnerPatch;
	private Spinner spinnerMemory;
	private Spinner spinner_iconborder;
	
	private ArrayAdapter<CharSequence> arrayAdapterSpinnerPatch;
	private ArrayAdapter<CharSequence> arrayAdapterSpinnerMemory;
	
	private ArrayAdapter<CharSequence> arrayAdapterSpinnerIconBorder;

	private boolean isDefaultSelectionPatch      = true;
	private boolean isDefaultSelectionMemory      = true;
	private boolean isDefaultSelectionIconBorder      = true;
	public static Context mContext;  
	
	// Admin
	private ComponentName mAdminName;
	private DevicePolicyManager mDPM;

	// InflatedView
	private LayoutInflater layoutInflater;
	private LinearLayout includelayout;
	
	// Version
	private String sMyVersion;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	    switch (requestCode) {
	    case 0:
			try {
				FourTabMenu();
			} catch (Exception e) {
				e.printStackTrace();
			}
	    	break;
	    case 1: // device admin request for the power option
	    	try {
				// Only an OK result turns the power option on. Any other result removes the admin
				// component again and stores "False", so the preference and the admin state stay
				// in step.
				if (resultCode == Activity.RESULT_OK) {
					Tools.savePreferences(mContext, "exePowerYn", "True");
				} else {
					mDPM.removeActiveAdmin(mAdminName);
					Tools.savePreferences(mContext, "exePowerYn", "False");
				}
	    		// Redraws the checkmarks so the power row shows the outcome of the prompt.
	    		OneTabMenuAfter();
	    	} catch (Exception e) {
	    		e.printStackTrace();
	    	}
	    	break;
	    }
	}

	/**
	 * Highlights tab "1" to "4" and dims the other three. Any other value, including null, leaves
	 * all four tabs unchanged.
	 */
	private void btnMenuControl(String tabFlagCon) {
		try {
			if ("1".equals(tabFlagCon)) {
				btnSetting.setBackgroundDrawable(drawable_btn_setting_menu_on);
				btnCustom.setBackgroundDrawable(drawable_btn_custom_menu_off);
				btnPannel.setBackgroundDrawable(drawable_btn_pannel_menu_off);
				btnPointer.setBackgroundDrawable(drawable_btn_pointer_menu_off);
				
				// The eight-digit "#00FFFFFF" has alpha 00, so the unselected tabs get a fully
				// transparent background. The six-digit "#00bfFf" is opaque, so only the active
				// tab shows a coloured bar.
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
	
	private void memoryManagement() throws Exception{		
		// Toggle. A missing or unexpected stored value counts as off, so the first press stores
		// "True".
		if ("True".equals(Tools.getPreferences(this, "exeMemoryYn"))){
			Tools.savePreferences(mContext, "exeMemoryYn", "False");
		} else {
			Tools.savePreferences(mContext, "exeMemoryYn", "True");
		}
		OneTabMenuAfter();
	}	
	
	private void icobBordeerManagement() throws Exception{		
		// Same toggle rule as memoryManagement: anything but "True" becomes "True".
		if ("True".equals(Tools.getPreferences(this, "exeIconBorderYn"))){
			Tools.savePreferences(mContext, "exeIconBorderYn", "False");
		} else {
			Tools.savePreferences(mContext, "exeIconBorderYn", "True");
		}
		// A running service gets a new start command, so it sees the changed border setting. If
		// the service option is off, nothing is started.
		if ("True".equals(Tools.getPreferences(this, "exeServiceYn"))) {				
			startService(new Intent(this, ToucherService.class));
		}
		OneTabMenuAfter();		
	}
	
	/**
	 * Builds the settings tab content. The three default-selection flags are reset first because
	 * each spinner gets a new listener. Without the reset, the spinner's initial selection
	 * callback would be stored as if the user had picked it.
	 */
	private void OneTabMenu() throws Exception {
		isDefaultSelectionPatch      = true;
		isDefaultSelectionMemory     = true;
		isDefaultSelectionIconBorder = true;
		// The old tab content is dropped before the settings layout goes in at index 0. The
		// findViewById calls below search the activity, so they only succeed after this view is
		// attached.
		includelayout.removeAllViewsInLayout();
		includelayout.addView(layoutInflater.inflate(R.layout.sub_setting, null), 0); 
		// Slides the content down from one full own height above its final place (Y from -1.0 to
		// 0) over 300 ms.
		Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		anim.setDuration(300);
	    RelativeLayout settingLayoutScroolRl = (RelativeLayout)includelayout.findViewById(R.id.settingLayoutScroolRl);
		settingLayoutScroolRl.setAnimation(anim);


		/** Runner Lines AND Power checked **/
		btnServiceYn = (Button)findViewById(R.id.btnServiceYn);
		btnServiceYn.setOnClickListener(this);
		
		btnRebootYn = (Button)findViewById(R.id.btnRebootYn);
		btnRebootYn.setOnClickListener(this);
		
		btnMovingBarYn = (Button)findViewById(R.id.btnMovingBarYn);
		btnMovingBarYn.setOnClickListener(this);
		
		btnPowerYn = (Button)findViewById(R.id.btnPowerYn);
		btnPowerYn.setOnClickListener(this);
		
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
        		isDefaultSelectionPatch = false;
            } 
            public void onNothingSelected(AdapterView<?> parent) {  
            }  
        });
        /** Others **/
        btnMemoryYn = (Button)findViewById(R.id.btnMemoryYn);
		btnMemoryYn.setOnClickListener(this);
		
		spinnerMemory = (Spinner)findViewById(R.id.spinner_memory);
		spinnerMemory.setAdapter(arrayAdapterSpinnerMemory);  
		spinnerMemory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {  
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            	// Same one-callback skip as the patch spinner. The stored text must be one of the
            	// strings that OneTabMenuAfter recognises.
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
            	// Same one-callback skip. The stored text is expected to be "Rect" or "Circle".
            	if (!isDefaultSelectionIconBorder) {
        			try {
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
		// Read here once. OneTabMenuAfter appends it to the version label, so this must run before
		// that call.
		sMyVersion = pInfo.versionName;		
		btnEtcVersion = (Button)findViewById(R.id.btnEtcVersion);
		btnEtcVersion.setOnClickListener(this);
		
		btnEtcDelete = (Button)findViewById(R.id.btnEtcDelete);
		btnEtcDelete.setOnClickListener(this);
		
		Button btnPannelIconExtendText = (Button)findViewById(R.id.btnPannelIconExtendText);
		btnPannelIconExtendText.setOnClickListener(this);
		// Wired but hidden, so the listener never fires while the button stays GONE.
		btnPannelIconExtendText.setVisibility(View.GONE);
		
		Button btnMovingBarText = (Button)findViewById(R.id.btnMovingBarText);
		btnMovingBarText.setOnClickListener(this);
		btnMovingBarText.setVisibility(View.GONE);
		
		Button btnProVersion = (Button)findViewById(R.id.btnProVersion);
		btnProVersion.setOnClickListener(this);
		
		OneTabMenuAfter();
	}
	
    	
	/**
	 * Redraws every option row from preferences. A checked or unchecked icon goes in the
	 * right-hand compound slot, where 0 means no drawable in the other slots. The spinners are
	 * also set to their saved positions. Called after each toggle, so it needs OneTabMenu to have
	 * wired the views first.
	 */
	private void OneTabMenuAfter() throws Exception {
		/** Runner Lines **/
		if ("True".equals(Tools.getPreferences(this, "exeServiceYn"))) {			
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
			// The power sub-options are shown only while the power option is on.
			llayoutpowersub.setVisibility(View.VISIBLE);
		} else {
			btnPowerYn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.unchecked, 0);
			llayoutpowersub.setVisibility(View.GONE);
		}
			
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
		// The listener's first callback is skipped, so restoring the selection does not write back
		// to preferences.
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
		int spinnerspinnerIconBackgroundCntInt = 0;
				
		if (spinnerIconBackgroundCnt.equals("Rect"))
			spinnerspinnerIconBackgroundCntInt = 0;
		else if (spinnerIconBackgroundCnt.equals("Circle"))
			spinnerspinnerIconBackgroundCntInt = 1;
		spinner_iconborder.setSelection(spinnerspinnerIconBackgroundCntInt);
		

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
		
		TextView tvVersion = (TextView)findViewById(R.id.textview_etc_version_contents);
		// The label reads "<version label> : <versionName>". If the version name is null, "null"
		// is appended.
		tvVersion.setText(new StringBuilder(getResources().getString(R.string.app_etc_version_checker_contents))
		.append(" : ").append(sMyVersion).toString());
	}

}
