package com.renratro.quick.toucher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.renratro.adapter.IconPickerDiyAdapter;
import com.renratro.adapter.RainbowPickerAdapter;
import com.renratro.util.Tools;

public class ToucherMain extends Activity implements View.OnClickListener, View.OnLongClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener{
	private LayoutInflater layoutInflater;
	/**
	 * Every preference read and write here goes through this static field, so it must be set
	 * before ThreeTabMenu runs.
	 */
	public static Context mContext;
	private Button btnDeletePannelYn;
	
	private LinearLayout pannelColorLayout ;
	private WindowManager mWindowManager;
	
	private TextView titlePannelTransVal;
	private SeekBar seekbarBright;
	public static int iConHeight = 0; 

	private IconPickerDiyAdapter iconPickerDiyAdapter;
	private RainbowPickerAdapter rainbowAdapter;
    
	private LinearLayout includelayout;
	private RelativeLayout pannel_method_content_rl;
	private Button btn_pannel_method_pulldown;

	private Button textViewtDetail1;
	private Button textViewtDetail2;
	private Button textViewtDetail3;
	private Button textViewtDetail4;
	private Button textViewtDetail55;
	private Button textViewtDetail6;
	private Button textViewtDetail7;
	private Button textViewtDetail8;
	private Button textViewtDetail9;
	private Button textViewtDetail11;
	private Button textViewtDetail12;
	private Button textViewtDetail13;
	private Button textViewtDetail14;
	private Button textViewtDetail155;
	private Button textViewtDetail16;
	private Button textViewtDetail17;
	private Button textViewtDetail18;
	private Button textViewtDetail19;
	private Button textViewtDetail21;
	private Button textViewtDetail22;
	private Button textViewtDetail23;
	private Button textViewtDetail24;
	private Button textViewtDetail25;
	private Button textViewtDetail26;
	private Button textViewtDetail31;
	private Button textViewtDetail32;
	private Button textViewtDetail33;
	private Button textViewtDetail34;
	private Button textViewtDetail35;
	private Button textViewtDetail36;
	
	/**
	 * 메인 화면 Main Layout View
	 */
	private void ThreeTabMenu(String pannelOrpolderGubun) throws Exception {
		/* 탭 하단 Menu Layout*/
		includelayout.removeAllViewsInLayout();
		// Views from a previous call are removed first, so calling this again rebuilds the tab
		// instead of stacking copies.
		includelayout.addView(layoutInflater.inflate(R.layout.sub_pannel, null), 0);
		
		/* 탭 상단 Menu Layout*/
		pannelColorLayout =  (LinearLayout) findViewById(R.id.pannelColorLayout);
		
		btn_pannel_method_pulldown = (Button) includelayout.findViewById(R.id.btn_pannel_method_pulldown);
		btn_pannel_method_pulldown.setOnClickListener(this);

		pannel_method_content_rl = (RelativeLayout) includelayout.findViewById(R.id.pannel_method_content_rl);
		btnDeletePannelYn = (Button) includelayout.findViewById(R.id.btnDeletePannelYn);
		btnDeletePannelYn.setOnClickListener(this);

		// Only the exact string "True" opens the method section. A null or any other value shows
		// it collapsed with the down arrow.
		if("True".equals(Tools.getPreferences(mContext, "PannelMethodYn"))) {
			pannel_method_content_rl.setVisibility(View.VISIBLE);
			btn_pannel_method_pulldown.setBackgroundResource(R.drawable.method_drawable_ic_up);
		}
		else {
			pannel_method_content_rl.setVisibility(View.GONE);
			btn_pannel_method_pulldown.setBackgroundResource(R.drawable.method_drawable_ic_down);
		}
		
		String pannelIconCntYn = Tools.getPreferences(mContext, "exePannelIconCntYn"); 
	
		// Only the exact value "pannel" picks the pannel icons. Anything else, including null,
		// builds the folder layout.
		if("pannel".equals(pannelOrpolderGubun)) {		
			// "True" selects the 15-icon layout, which adds six slots on top of the nine set up
			// below.
			if("True".equals(pannelIconCntYn)) {
				/**
				 * 탭 하단 Slide Open Menu PannelIcon Layout (15개)
				 */
				pannelColorLayout.addView(layoutInflater.inflate(R.layout.sub_pannel_sub_pannel_15, null), 0);
				// These lookups search includelayout, not pannelColorLayout, so they find the
				// inflated buttons only while pannelColorLayout sits inside includelayout.
				// Otherwise they return null and the next call throws.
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
					
			// Icons 1 to 9 are looked up after either layout is added, so both the 9-icon and the
			// 15-icon pannel layouts must define these ids.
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
			// Slot 55 is not a user icon. It always gets the feature background and the fixed
			// folder-setting image, and it is the only button in this group with a click listener.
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
			// Slot 155 is fixed like slot 55 in the pannel branch. It shows the go-back image and
			// is the only button here with a click listener.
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
		titlePannelTransVal = (TextView) includelayout.findViewById(R.id.titlePannelTransVal);
		
		
		
		/*배경색 투명도*/		
		String seekbarBrightVal = Tools.getPreferences(getApplicationContext(), "seekbarBrightVal");
		// A missing or empty value defaults to fully opaque (255). A stored non-numeric value
		// makes parseInt throw out of this method.
		if(seekbarBrightVal == null || "".equals(seekbarBrightVal)){
			seekbarBrightVal = "255";
		}
		
		seekbarBright = (SeekBar) findViewById(R.id.seekBarBright);     
		// The bar range matches Drawable alpha, 0 (transparent) to 255 (opaque), so progress goes
		// straight into setAlpha.
		seekbarBright.setMax(255);
		// ThreeTabMenuAfter resets this progress from "pannelBrightVal" when that key holds a
		// value.
		seekbarBright.setProgress(Integer.parseInt(seekbarBrightVal));
		
		seekbarBright.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
	         @Override
	         public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {	
	        	 try {		        	 
	        		 // Float division is needed here; integer division would show 0% for every
	        		 // value below 255. Example: progress 128 gives 128 / 255F = 0.502, times 100
	        		 // = 50.2, truncated to 50%.
	        		 pannelColorLayout.getBackground().setAlpha(progress);
		        	 titlePannelTransVal.setText((int)((progress / 255F)*100) + "%");
	        	 /*포인터 Loooks*/
	        	 	if(ToucherService.viewlayout != null && ToucherService.viewlayout.getId() == R.id.searchingpostionLL) {        		 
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
	        		 // The value is saved only when the user lets go of the bar. Calls to
	        		 // setProgress from code never persist a value.
	        		 Tools.savePreferences(mContext, "pannelBrightVal", seekBar.getProgress() + "");
	        	 }catch (Exception e) { e.printStackTrace(); }
	         }

		});
	    
	    /**
	     * ColorPicker 출력 (배경색 변경하기)
	     * */
		rainbowAdapter = new RainbowPickerAdapter(this);
		
		GridView gridViewColors = (GridView) findViewById(R.id.gridViewColors);			
		gridViewColors.setAdapter(rainbowAdapter);
		listViewAnimation(null, gridViewColors, 2);
		
		gridViewColors.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				try {
					// The color is stored as a decimal int string and read back with
					// Integer.parseInt. Opaque ARGB colors are negative ints (0xFFFF0000 is stored
					// as "-65536"), and that form parses back unchanged.
					Tools.savePreferences(mContext, "pannelColor", String.valueOf(rainbowAdapter.getItemColor(position)));
					Tools.setPannelBackgroundColor(pannelColorLayout, rainbowAdapter.getItemColor(position));
					String seekbarBrightVal = Tools.getPreferences(mContext, "pannelBrightVal");
					if(seekbarBrightVal != null && !"".equals(seekbarBrightVal) ) {
						// The saved transparency is applied again after the color changes. With
						// nothing saved, the alpha stays as setPannelBackgroundColor leaves it.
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
		// This must run after seekbarBright and titlePannelTransVal are assigned above, because it
		// writes to both.
		ThreeTabMenuAfter();
	}
	
	/**
	 * Main View Loading 시스템 읽기
	 */
	private void ThreeTabMenuAfter() throws Exception {
		String pannelColor = Tools.getPreferences(mContext, "pannelColor");	
		if( pannelColor != null && !"".equals(pannelColor)) {
			// A non-empty color that does not parse as an int throws out of this method.
			Tools.setPannelBackgroundColor(pannelColorLayout,Integer.parseInt(Tools.getPreferences(mContext, "pannelColor")));	
		}			
		String seekbarBrightVal = Tools.getPreferences(mContext, "pannelBrightVal");
		if( seekbarBrightVal != null && !"".equals(seekbarBrightVal)) {
			seekbarBright.setProgress(Integer.parseInt(seekbarBrightVal));
			titlePannelTransVal.setText((int)((Integer.parseInt(seekbarBrightVal) / 255F)*100) + "%");
			// The label and the panel alpha are set together, so the percent shown always matches
			// the saved alpha.
			pannelColorLayout.getBackground().setAlpha(Integer.parseInt(seekbarBrightVal));	
		} else {
			// With no saved alpha the panel is shown fully opaque and the label reads 100%.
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
		try {			
			String iconString = iconPickerDiyAdapter.getItemColorString(position);			
			
			// The icon file is named after the adapter's string for the item plus ".jpg".
			Tools.fileDelete(iconString + ".jpg");	
			
			String pointerIcon = Tools.getPreferences(mContext, "pointerIcon");						
			// Clearing the pointer icon stores an empty string rather than removing the key. The
			// service is asked to redraw only while its overlay view exists.
			if(iconString.equals(pointerIcon)) {
				Tools.savePreferences(mContext, "pointerIcon", "");				
				if(ToucherService.viewlayout != null) {
					Intent myIntent = new Intent(this, ToucherService.class);
					myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					myIntent.putExtra("command", "TOUCHER_SCREEN");
					startService(myIntent);
				}
			}
			// The list is rebuilt after every delete, whether or not the deleted icon was the
			// pointer icon.
			FourTabMenu();				
		}catch(Exception e){ e.printStackTrace(); }
		// Returning false leaves the long press unconsumed, so the grid may also deliver an item
		// click for the same touch.
		return false;
	}
	
}
