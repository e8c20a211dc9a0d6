package com.renratro.quick.toucher;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import com.renratro.util.SysListVO;
import com.renratro.util.Tools;

/**
 * Screen for assigning tools to numbered toucher slots. Click a slot to select it, then pick a
 * left-menu item to store it there. Long-click a slot to empty it. mContext must be set before any
 * handler runs, since every preference read goes through it.
 */
public class ToucherMain extends Activity implements View.OnClickListener,
		View.OnLongClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

//	A button that is being pressed.
	private View beforePressNIneIcon;

//	The icon that is selected by pressing.
	private String readyIcon = "";

//	Indicator for the context.
	public static Context mContext;

//	Toucher icon buttons.
	private Button textViewtDetail1;
	private Button textViewtDetail11;
	private Button textViewtDetail12;
	private Button textViewtDetail13;
	private Button textViewtDetail14;
	private Button textViewtDetail15;
	private Button textViewtDetail16;
	private Button textViewtDetail17;
	private Button textViewtDetail18;
	private Button textViewtDetail19;
	private Button textViewtDetail2;
	private Button textViewtDetail21;
	private Button textViewtDetail22;
	private Button textViewtDetail23;
	private Button textViewtDetail24;
	private Button textViewtDetail25;
	private Button textViewtDetail26;
	private Button textViewtDetail3;
	private Button textViewtDetail31;
	private Button textViewtDetail32;
	private Button textViewtDetail33;
	private Button textViewtDetail34;
	private Button textViewtDetail35;
	private Button textViewtDetail36;
	private Button textViewtDetail4;
	private Button textViewtDetail5;
	private Button textViewtDetail6;
	private Button textViewtDetail7;
	private Button textViewtDetail8;
	private Button textViewtDetail9;
	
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
		// AnimationSet(true) makes the fade and the slide share one interpolator. The set's length
		// is its longest child: 200 ms for the list and 90 ms for the grid.
		AnimationSet set = new AnimationSet(true);

		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		// Only the view picked by flag is used, so the other argument may be null. flag 1 means
		// the list; any other value means the grid.
		if (flag == 1) {
			animation.setDuration(50);
			set.addAnimation(animation);
			// Each item slides down from one own-height above its final place while fading in.
			animation = new TranslateAnimation(
					Animation.RELATIVE_TO_SELF, 0.0f,
					Animation.RELATIVE_TO_SELF, 0.0f,
					Animation.RELATIVE_TO_SELF, -1.0f,
					Animation.RELATIVE_TO_SELF, 0.0f);
			animation.setDuration(200);
			set.addAnimation(animation);

			// The delay is a fraction of the set's 200 ms, so each list item starts 100 ms after
			// the one before. The third item starts at 200 ms.
			LayoutAnimationController controller = new LayoutAnimationController(
					set, 0.5f);
			listView.setLayoutAnimation(controller);
		} else {
			animation.setDuration(20);
			set.addAnimation(animation);
			animation = new TranslateAnimation(
					Animation.RELATIVE_TO_SELF, 0.0f,
					Animation.RELATIVE_TO_SELF, 0.0f,
					Animation.RELATIVE_TO_SELF, -1.0f,
					Animation.RELATIVE_TO_SELF, 0.0f);
			animation.setDuration(90);
			set.addAnimation(animation);

			// 0.4 of 90 ms gives 36 ms between grid cells. The fifth cell starts at 4 × 36 = 144
			// ms.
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
				if (beforePressNIneIcon != null) {
					((Button)beforePressNIneIcon).setBackgroundResource(R.drawable.th_add_app);
				}
			}

//			If the selected button is a user-defined icon...
			if (clickedIconMenuIconVal != 0) {
				if (beforePressNIneIcon != null) {
					((Button)beforePressNIneIcon).setBackgroundResource(Tools.getIconBackgroundFeature(mContext));
				}
			}

//			If the same menu is clicked in the Upper Toucher button,...
			if (clickIconNm.equals(readyIcon)) {
				((Button)vm).setBackgroundResource(R.drawable.th_add_app);
				// readyIcon and beforePressNIneIcon always change together. "" with null means
				// nothing is selected, so a repeat click clears both.
				readyIcon = "";
				beforePressNIneIcon = null;
//				If a different menu is clicked in the Upper Toucher buttons...
			} else {
				((Button)vm).setBackgroundResource(R.drawable.th_add_app_press);
				// Remember the new slot so the next click can restore its background and a
				// left-menu pick knows where to go.
				readyIcon = clickIconNm;
				beforePressNIneIcon = vm;
			}
//			If a user-defined icon is clicked in the Upper Toucher button...
		} else {
			
//			If the selected button is the default button..
			if (clickedIconMenuIconVal == 0) {
				if (beforePressNIneIcon != null) {
					((Button)beforePressNIneIcon).setBackgroundResource(R.drawable.th_add_app);
				}
			}
			// Exactly one of this and the block above runs, since the value is either 0 or not.
			if (clickedIconMenuIconVal != 0) {
				if (beforePressNIneIcon != null) {
					((Button)beforePressNIneIcon).setBackgroundResource(Tools.getIconBackgroundFeature(mContext));
				}
			}
			
//			If the same menu is clicked again in the Upper Toucher button,...
			if (clickIconNm.equals(readyIcon)) {
				// When the same slot is clicked twice, vm was also the previous button: it is
				// restored and then set again, and the selection is cleared.
				beforePressNIneIcon = null;
				readyIcon = "";
				((Button)vm).setBackgroundResource(Tools.getIconBackgroundFeature(mContext));
			} else {
				beforePressNIneIcon = vm;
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
		if (Tools.getPreferenceCustomIcon(mContext, readyIcon) == 0) {
			if (beforePressNIneIcon != null) {
				((Button)beforePressNIneIcon).setBackgroundResource(R.drawable.th_add_app);
			}
		}
		if (Tools.getPreferenceCustomIcon(mContext, readyIcon) != 0) {
			if (beforePressNIneIcon != null) {
				((Button)beforePressNIneIcon).setBackgroundResource(0);
			}
		}
		if ("True".equals(Tools.getPreferences(mContext, "exeServiceYn")) && !"".equals(Tools.getPreferences(mContext, longClickIconNm))) {
			ComponentName cn = new ComponentName(mContext.getPackageName(), ToucherService.class.getName());
			Intent intentService = new Intent();
			intentService.setComponent(cn);
			mContext.startService(intentService);
		}
		((Button)vm).setBackgroundResource(R.drawable.th_add_app);
		((Button)vm).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		Tools.deletePreferences(getApplicationContext(), longClickIconNm);

		// The long-clicked slot, now emptied, becomes the selection, so the next left-menu click
		// fills it.
		readyIcon = longClickIconNm;
		beforePressNIneIcon = vm;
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
		
		int clickDownMenuIconVal = Tools.getCustomIcon(mContext, clickDownLeftToolsName);

		// The slot to fill is whichever one readyIcon names, and that name is also the preference
		// key the chosen tool is saved under. Only the names 1–9, 11–19, 21–26 and 31–36 have a
		// branch. With nothing selected (""), nothing is drawn or saved. readyIcon is not cleared
		// here, so the slot stays selected and a second left-menu click overwrites it.
		if ("ONEICON".equals(readyIcon)) {
			// A top drawable id of 0 shows no icon, which is what a tool with no custom icon
			// gives.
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
		
		// Started only when the flag is exactly "True" and some slot is selected. The component is
		// named explicitly with this package and the ToucherService class.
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
		// Shortcut that opens the named activity; the name shown comes from vo.
		Intent shortcutIntent = new Intent();

		shortcutIntent.setAction(Intent.ACTION_VIEW);
		// setClassName with a Context resolves the class inside this app's package.
		shortcutIntent.setClassName(ToucherMain.this,
				"net.daum.android.daum.widget.CodeShortcutActivity");
		// The launcher starts the shortcut outside any task of this app, so NEW_TASK is needed.
		// CLEAR_TOP reuses an existing instance of the target instead of stacking another.
		shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		Intent addIntent = new Intent();
		addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
		addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, vo.getName());
		// false asks the launcher not to add a second shortcut with the same name.
		addIntent.putExtra("duplicate", false);

		addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
				R.drawable.ic_launcher);

		// A shortcut is created only by a launcher that handles this broadcast; sending it gives
		// no result back.
		addIntent
				.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
		sendBroadcast(addIntent);
	}

}
