package com.renratro.quick.toucher;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import com.renratro.util.SysListVO;
import com.renratro.util.Tools;

/**
 * Main screen holding the shortcut buttons. Each button shows the icon of the tool chosen for its
 * slot and saves that choice to preferences.
 */
public class ToucherMain extends Activity implements View.OnClickListener, View.OnLongClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener{

	/**
	 * Shared by every instance and used for preferences and starting the service, so it must be
	 * set before any icon is applied.
	 */
	public static Context mContext;
	/**
	 * Base icon size that Tools.displaySizeSetting converts before it is used as the icon bounds.
	 */
	public static int iConHeight = 0;
	
	/**
	 * View 
	 */ 
	private Button textViewtDetail1,textViewtDetail2,textViewtDetail3,textViewtDetail4,textViewtDetail6,textViewtDetail7
	,textViewtDetail8,textViewtDetail9,textViewtDetail11,textViewtDetail12,textViewtDetail13,textViewtDetail14,textViewtDetail16
	,textViewtDetail17,textViewtDetail18,textViewtDetail19,textViewtDetail21,textViewtDetail22,textViewtDetail23,textViewtDetail24
	,textViewtDetail25,textViewtDetail26,textViewtDetail31,textViewtDetail32,textViewtDetail33,textViewtDetail34,textViewtDetail35
	,textViewtDetail36;
	
	/**
	 * Names the slot the next chosen icon goes to, and is also used as that slot's preference key.
	 * Empty means no slot is picked, which also keeps the service start below from running.
	 */
	private String readyIcon = "";
	

	 /**
	 * 우측 메뉴 아이콘 선택시 적용  표시
	 * 
	 * @param listVO
	 * @throws Exception
	 */
	private void clickDownRightMenuIcon(SysListVO listVO) throws Exception{

		// listVO and its drawable must be non-null. The bounds are set before any slot check, so
		// they change even when no slot matches.
		Drawable clickDownMenuIconVal = listVO.getDrawable();
		// setCompoundDrawables draws with the bounds already on the drawable, so without this call
		// the icon would not be shown at the intended size. Width and height get the same value,
		// so the icon is always square.
		clickDownMenuIconVal.setBounds(0, 0, Tools.displaySizeSetting(iConHeight), Tools.displaySizeSetting(iConHeight));
		
		// Calling equals on the literal keeps a null readyIcon from throwing here. Only the slots
		// listed below have a branch, and any other value changes no button and saves nothing.
		if("ONEICON".equals(readyIcon)){
			textViewtDetail1.setCompoundDrawables(null, clickDownMenuIconVal, null, null);
			textViewtDetail1.setBackgroundResource(R.drawable.add_app_line);
			// The preference key is the slot name and the value is the tool name, so choosing a
			// slot again overwrites its earlier choice.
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
            // The service is started only when the preference holds exactly "True"
            // (case-sensitive) and readyIcon is not empty. A null or unmatched readyIcon still
            // passes the empty check, so the service starts even though no slot was updated.
            ComponentName cn = new ComponentName(mContext.getPackageName(), ToucherService.class.getName());
            Intent intentService = new Intent();
            intentService.setComponent(cn);
            // If the service is already running, startService sends it another start request and
            // does not create a second instance.
            mContext.startService(intentService);
		}
		
	}
	
	
	
	
}
