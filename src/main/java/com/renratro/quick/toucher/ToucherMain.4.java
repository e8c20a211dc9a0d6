package com.renratro.quick.toucher;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import com.renratro.adapter.ListCustomAdapter;
import com.renratro.util.SysListVO;
import com.renratro.util.Tools;
import java.util.ArrayList;

/**
 * Activity behind the two-tab custom screen. It handles clicks and long clicks on the panel and
 * folder buttons, and item clicks on the tool list.
 */
public class ToucherMain extends Activity implements View.OnClickListener, View.OnLongClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
	
	/*로컬변수*/
	private Resources res; 					//리소스정의
	private LayoutInflater layoutInflater;
	private Button btnDeleteCustomYn;
	private ListCustomAdapter downLeftToolAdapter;	
	private LinearLayout includelayout;
	private LinearLayout customChangePannelLayout;
	private RelativeLayout custom_method_content_rl;
	private Button btn_custom_method_pulldown;
	private Button textViewtDetail1,textViewtDetail2,textViewtDetail3,textViewtDetail4,textViewtDetail5,textViewtDetail6,textViewtDetail7,textViewtDetail8,textViewtDetail9;
	private Button textViewtDetail11,textViewtDetail12,textViewtDetail13,textViewtDetail14,textViewtDetail15,textViewtDetail16,textViewtDetail17,textViewtDetail18,textViewtDetail19;
	private Button textViewtDetail21,textViewtDetail22,textViewtDetail23,textViewtDetail24,textViewtDetail25,textViewtDetail26;
	private Button textViewtDetail31,textViewtDetail32,textViewtDetail33,textViewtDetail34,textViewtDetail35,textViewtDetail36;

	/*글로벌 변수*/
	public static int iConHeight = 0;
	/**
	 * Static and shared by every helper here. It must be set before any of these methods run,
	 * because every preference and icon lookup goes through it.
	 */
	public static Context mContext; 
	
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
    		// Null only on the first call. Later calls empty the panel reused from the previous
    		// setup before the field is looked up again.
    		customChangePannelLayout.removeAllViewsInLayout();
    	}
    	// Any of these ids missing from sub_custom gives a null, and the setOnClickListener call
    	// right after throws.
    	customChangePannelLayout 			= (LinearLayout)includelayout.findViewById(R.id.customChangePannelLayout);
    	btnDeleteCustomYn 					= (Button)includelayout.findViewById(R.id.btnDeleteCustomYn);
    	btnDeleteCustomYn.setOnClickListener(this);
    	
    	//지정사용방식변경
    	custom_method_content_rl 			= (RelativeLayout)includelayout.findViewById(R.id.custom_method_content_rl);
    	btn_custom_method_pulldown 			= (Button)includelayout.findViewById(R.id.btn_custom_method_pulldown);
    	btn_custom_method_pulldown.setOnClickListener(this);
    	
    	// A missing preference or any value other than exactly "True" leaves the method area
    	// collapsed.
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
    		// Only the exact string "True" selects the 15-icon layout. Null or any other value
    		// falls back to 9 icons.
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
    			Tools.getUsingIcon(mContext, "TWENTYTWOICON"	, textViewtDetail22, iConHeight, 2);
    			Tools.getUsingIcon(mContext, "TWENTYTHREEICON"	, textViewtDetail23, iConHeight, 2);
    			Tools.getUsingIcon(mContext, "TWENTYFOURICON"	, textViewtDetail24, iConHeight, 2);
    			Tools.getUsingIcon(mContext, "TWENTYFIVEICON"	, textViewtDetail25, iConHeight, 2);
    			Tools.getUsingIcon(mContext, "TWENTYSIXICON"	, textViewtDetail26, iConHeight, 2);
    			    			    			
    			//이벤트 연결
    			textViewtDetail21.setOnClickListener(this);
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

    		// The same "True" rule decides between the 15-icon and 9-icon folder layouts.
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
    	
    	// Colour is applied only when a value is stored. A value that is not a decimal integer
    	// makes parseInt throw NumberFormatException, which leaves this method.
    	if(!(pannelColor == null || "".equals(pannelColor)))
    	{
    		// Colour is set before brightness, so the alpha below acts on the background this call
    		// leaves in place.
    		Tools.setPannelBackgroundColor(customChangePannelLayout,Integer.parseInt(Tools.getPreferences(mContext, "pannelColor")));
    	}
    	
    	//밝기지정설정유무
    	String pannelBrightVal = Tools.getPreferences(mContext, "pannelBrightVal");
    	
    	// Brightness is parsed as an int and used as the drawable alpha, which Android treats in
    	// the range 0 to 255. For example, a stored "128" draws the background at about half
    	// opacity.
    	if(!(pannelBrightVal == null || "".equals(pannelBrightVal)))
    	{
    		// The panel must have a background drawable here, because getBackground() is
    		// dereferenced without a check.
    		customChangePannelLayout.getBackground().setAlpha(Integer.parseInt(pannelBrightVal));
    	}
    	else
    	{
    		// With no brightness stored, the background is drawn fully opaque.
    		customChangePannelLayout.getBackground().setAlpha(255);
    	}
    }
    
    //2TAB 메뉴 하단 좌측화면 구성
    private void TwoTabMenuDownLeftIcon() throws Exception
    {
    	//아이콘을 ListVO 타입 리스트에 쌓는다.
    	ArrayList<SysListVO> listVo = new ArrayList<SysListVO>();
    	
 		// The order of these adds is the order rows appear in the tool list. The third argument is
 		// the fixed key for each tool, and every row passes 0 as the last argument.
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
 		// This is looked up on the activity, not on includelayout. It is found only because
 		// sub_custom has already been added to includelayout.
 		ListView listViewList = (ListView)findViewById(R.id.listViewToolList);
 		// Only item clicks are wired on this list; no long-click listener is set here.
 		listViewList.setOnItemClickListener(this);
 		// Divider height is in pixels, so it stays one pixel thick on every screen density.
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
}
