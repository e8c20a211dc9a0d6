package com.renratro.quick.toucher;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;
import com.renratro.adapter.ListCustomAdapter;
import com.renratro.util.SysListVO;
import com.renratro.util.Tools;

import java.io.File;
import java.io.IOException;

/**
 * Settings screen. Taps flip "True"/"False" string preferences, redraw the current tab and, where
 * the service is running, push the change to ToucherService.
 */
public class ToucherMain extends Activity implements View.OnClickListener, View.OnLongClickListener, 
  													 AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener{	
	/**
	 * Static, so it is shared by all instances of this activity and used for the preference reads
	 * and writes in the handlers.
	 */
	public static Context mContext;
	public static int iConHeight = 0;
	private DevicePolicyManager mDPM;
	private ComponentName mAdminName;
	
	private Button btn_custom_method_pulldown, btn_pannel_method_pulldown, btn_pointer_method_pulldown;
	private RelativeLayout custom_method_content_rl, pannel_method_content_rl, pointer_method_content_rl;
 
	private ListCustomAdapter downLeftToolAdapter;
	private ListCustomAdapter downRightAppAdapter;	

	
	
	/**
	 * Every branch runs inside one try block. An exception is printed and that tap has no further
	 * effect.
	 */
	@Override
	public void onClick(View vv) {
		try{					
			switch(vv.getId()){
			  // Blanks every custom icon slot key and turns custom mode off, then redraws tab two
			  // from the cleared values. The keys here must match the keys passed to clickUpIcon
			  // below, or a slot survives the reset.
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
				  TwoTabMenu();
				  break; 
			  case R.id.btn_custom_method_pulldown:
				  // Only the exact string "True" counts as on; "True".equals is false for null, a
				  // missing key or any other text. A fresh install therefore opens the section on
				  // the first tap.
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
			  // Each icon view id maps to one preference key. The same pairs are repeated in
			  // onLongClick and must stay in step with it.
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
			  case R.id.textviewIcon5: //셋팅설정
				  // Icon 5 and icon 15 open a sub-tab instead of binding a slot. They have no
				  // long-press case either, so no key is passed to clickUpIcon or longClickUpIcon
				  // for them.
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
	  
			  // Resets the panel colour to empty and the brightness to "255", not empty, so the
			  // panel shows at the brightness this value sets.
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
			  case R.id.textviewIcon155: //패널
				  ThreeTabMenu("pannel");
				  break;
			  case R.id.textviewIcon55: //패널
				  ThreeTabMenu("polder");
				  break;
		  
			  case R.id.btnDeletePointerYn: //포인터
				  	// Removes the five pointer images, then clears the pointer icon, roundness and
				  	// brightness. The size is reset to a value computed from iConHeight, not to
				  	// empty.
				  	Tools.fileDelete("toucher01.jpg");
					Tools.fileDelete("toucher02.jpg"); 
					Tools.fileDelete("toucher03.jpg");	
					Tools.fileDelete("toucher04.jpg");
					Tools.fileDelete("toucher05.jpg");					
					Tools.savePreferences(mContext, "pointerIcon", ""); //연결된 아이콘 제거 
					Tools.savePreferences(mContext, "seekbarPointerDIYRoundVal", ""); //포인터 원 처리값
					Tools.savePreferences(mContext, "seekbarPointerBrightVal", ""); //포인터 밝기값
					// iConHeight stays 0 until something assigns it, so a reset before then passes
					// 0 to displaySizeSetting.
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
			  case R.id.btnServiceYn:
				  // The flag is written before stopService/startService, so the saved state
				  // matches the service whichever way it toggles. OneTabMenuAfter then redraws the
				  // buttons from the saved values.
				  if("True".equals(Tools.getPreferences(this, "exeServiceYn"))){
					  Tools.savePreferences(this, "exeServiceYn", "False"); //실행여부 off
					  stopService(new Intent(this, ToucherService.class)); 
				  }else{
					  Tools.savePreferences(this, "exeServiceYn", "True");
					  startService(new Intent(this, ToucherService.class)); 
				  }
				  OneTabMenuAfter();
				  break;
			  case R.id.btnRebootYn:
				  if("True".equals(Tools.getPreferences(this, "exeRebootYn"))){
					  Tools.savePreferences(this, "exeRebootYn", "False");
				  }else{
					  Tools.savePreferences(this, "exeRebootYn", "True");
				  }
				  OneTabMenuAfter();
				  break;			  
			  case R.id.btnMovingBarYn:
				  if("True".equals(Tools.getPreferences(this, "exeMovingBarYn"))){
					  Tools.savePreferences(this, "exeMovingBarYn", "False");
				  }else{
					  Tools.savePreferences(this, "exeMovingBarYn", "True");
				  }
				  // Save the toggled flag first, then re-send the start intent only while the
				  // service is switched on. On a running service, startService delivers a new
				  // start command instead of creating a second instance, so the change reaches it
				  // without a restart. When the service is off, only the preference changes.
				  if("True".equals(Tools.getPreferences(this, "exeServiceYn"))){
					  startService(new Intent(this, ToucherService.class)); 
				  }
				  OneTabMenuAfter();
				  break;	
			  case R.id.btnMovingBarText: 
				  DialogProVersion();
				  
				  break;
			  case R.id.btnIconBorderYn: //아이콘 백그라운드처리
				  icobBordeerManagement();				  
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
			  case R.id.btnEtcVersion: //업데이트버튼값
				    try {
				    	// A market: URI needs an installed store app. Without one, startActivity
				    	// throws and the toast is shown instead.
				    	Uri uri = Uri.parse("market://details?id=com.renratro.quick.toucher");

				    	final Intent intent = new Intent(Intent.ACTION_VIEW).setData(uri);
				    	startActivity(intent);

				    } catch(Exception e) {
				    	Toast.makeText(this, "can't the app", Toast.LENGTH_SHORT).show();
				    }		

				  break;
			  case R.id.btnEtcDelete: //앱삭제버튼값
				  // ACTION_DELETE with this package's own "package:" URI asks the system to
				  // uninstall this app. The user confirms in the system dialog.
				  Uri packageURI = Uri.parse("package:"+getPackageName());
				  Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				  startActivity(uninstallIntent);				  
				  break;
			  case R.id.btnProVersion: //프로버전	
				  DialogProVersion();
				  break;
			  case R.id.btnSetting: //토글버튼값
				  	// btnMenuControl gets the tab number as a string, "1" to "4", before that
				  	// tab's content is drawn.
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
	 * Builds a file URI from getTempFile, so the result depends on external storage being mounted.
	 */
	private Uri getTempUri(String TEMP_PHOTO_FILE) {
		return Uri.fromFile(getTempFile(TEMP_PHOTO_FILE));
	}
	
	/**
	 * Creates the DIY directory if it is missing. createNewFile leaves an existing file untouched.
	 * An IOException is only printed, and the File object is still returned. Returns null when
	 * external storage is not mounted.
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
	 * Only MEDIA_MOUNTED counts. Read-only or any other state is reported as not mounted.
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
		// Returning false leaves the long press unconsumed, so Android also delivers the normal
		// click when the finger lifts. Both longClickUpIcon and clickUpIcon then run for the same
		// icon.
		return false;
	}
	
	@Override
	public void onItemClick(AdapterView<?> aa, View vi, int position, long arg3) {
		try{
			// The adapters are compared to decide which list was tapped. Any adapter other than
			// the left tool adapter is treated as the right app list.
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
	
	public void powerAdminOnOff(){
		try{
			// If this app is not yet a device admin, the system screen asking to grant it opens
			// with request code 1. Otherwise admin rights are removed at once and exePowerYn is
			// stored as "False".
			if(!mDPM.isAdminActive(mAdminName)){
				Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
				intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, this.mAdminName);
				intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "설명");
				startActivityForResult(intent, 1);    // 1 : requestCode
			}
			else{
				mDPM.removeActiveAdmin(this.mAdminName);
				Tools.savePreferences(mContext, "exePowerYn", "False");
				OneTabMenuAfter();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}	
}
