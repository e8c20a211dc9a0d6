/*
 * Keeps a floating overlay on top of other apps: a small draggable pointer that opens a two-page
 * panel of shortcut buttons, each running an action or app stored in preferences. Only one overlay
 * is shown at a time, held in viewlayout; each switch calls removeView and then displayOneLayout
 * or displayMultiLayout, which add the new view with the shared static params mParams or
 * mParamsMulti. The touch listeners rewrite those params while dragging and save positions through
 * Tools preferences, which onStart reads back. A still press on the pointer lets a 500 ms timer
 * tick three times, after which the pointer is hidden behind a notification whose tap restarts the
 * service to restore it. Clicks and long clicks map button ids to preference keys, then to an
 * action in executeProcess or a settings screen in longClickGoSetting.
 */
package com.renratro.quick.toucher;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renratro.util.Tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class ToucherService extends Service implements OnClickListener, OnLongClickListener{

	/**
	 * Application context kept statically so the static ScreenOnOffSleepTimer and the preference
	 * calls can reach it. It stays null until onCreate runs.
	 */
	private static Context mContext;
	/**
	 * MAX_X and MAX_Y hold the display size in pixels. The value -1 means it has not been read
	 * yet, and the touch handlers then call setMaxPosition on ACTION_DOWN. lastX and lastY are the
	 * pointer position that displayOneLayout restores, and they can also place the panel.
	 */
	private int MAX_X = -1, MAX_Y = -1, lastX, lastY;
	/**
	 * PREV_X and PREV_Y hold the layout offset at ACTION_DOWN, and lastMultiX and lastMultiY are
	 * the panel's remembered offset. All three touch listeners share PREV_X, PREV_Y, START_X and
	 * START_Y, which works because only one overlay is on screen at a time.
	 */
	private int PREV_X, PREV_Y, lastMultiX, lastMultiY;
	/**
	 * Raw screen coordinates of the finger at ACTION_DOWN. Each ACTION_MOVE adds the finger's
	 * travel from this point to PREV_X and PREV_Y.
	 */
	private float START_X, START_Y;
	private NotificationManager mNM ;
	/**
	 * Static because the static removeView also uses it.
	 */
	public static WindowManager mWindowManager; 
	private LayoutInflater layoutInflater;
	/**
	 * getMultiLayout and getMultiLayoutPolder cache the two panel pages between openings. The
	 * pointer view is inflated again on every display.
	 */
	private View vwMultiLayout, vwMultiPolderLayout, vwOneLayout;
	
	/**
	 * Both use Gravity.CENTER, set in onCreate, so x and y are offsets from the screen centre in
	 * the range of about ±MAX_X/2 and ±MAX_Y/2. mParams belongs to the pointer, and mParamsMulti
	 * is shared by both panel pages.
	 */
	public static WindowManager.LayoutParams mParams, mParamsMulti;
	/**
	 * Set once in onCreate and read by getcurrentday.
	 */
	public static Date todayDate ;
	private Timer timer;
	private UpdateTimerTask task;
	/**
	 * The overlay most recently added to the window: the pointer or one of the two panel pages.
	 * removeView takes it off the window but keeps the reference, so the drag handlers and
	 * onDestroy keep using it.
	 */
	public static View viewlayout;
	public static ComponentName mAdminName;
	public static DevicePolicyManager mDPM;

	/**
	 * Panel background alpha as a decimal string, from 0 (transparent) to 255 (opaque).
	 * setPannelSetBright reloads it from preferences before each use.
	 */
	private String seekbarBrightValString = "255";
	/**
	 * Points at the pointer's TextView from the latest inflation. displayOneLayout sets its
	 * background, alpha and size.
	 */
	public static TextView mPopupView;
	
	public static LinearLayout searchingMultipostionPolderLL, searchingMultipostionLL, searchingOnepostionLL;
	private Button textViewtDetail1, textViewtDetail2, textViewtDetail3, textViewtDetail4, textViewtDetail5, textViewtDetail6,
	textViewtDetail7, textViewtDetail8, textViewtDetail9;
	private Button textViewtDetail11, textViewtDetail12, textViewtDetail13, textViewtDetail14, textViewtDetail15, textViewtDetail16, textViewtDetail17,
				   textViewtDetail18, textViewtDetail19;
	
	private Button textViewtDetail21, textViewtDetail22, textViewtDetail23, textViewtDetail24, textViewtDetail25, textViewtDetail26, 
					textViewtDetail31, textViewtDetail32, textViewtDetail33, textViewtDetail34, textViewtDetail35, textViewtDetail36;

	/**
	 * Created in onCreate on the main thread, so runnables posted from the Timer thread run where
	 * views may be touched.
	 */
	private Handler handler = null;
	/**
	 * Number of 500 ms timer ticks counted while the finger rests on the pointer. timerStop resets
	 * it.
	 */
	private int stopCnt = 0;
	/**
	 * Display height in pixels at creation. Tools.getServiceUsingIcon receives it whenever a panel
	 * button is styled.
	 */
	private int iConHeight = 0;

	/**
	 * Intent for the PopupAlpha activity that opens along with the panel. It is built once in
	 * onCreate.
	 */
	private Intent resultIntentPop = null;
	/**
	 * The notification and its target intent are built on first use in getNotification and reused
	 * after that.
	 */
	private Notification mNot = null;
	private Intent intentpop = null;
	private Button btnMover, btnMoverPolder;
	/**
	 * Whatever the "statusbar" system service lookup returns. It is kept only to pass to
	 * Tools.executeNotificationDown.
	 */
	private Object sbservice;
	/**
	 * Drives the floating pointer. A press starts the hold timer, and any move cancels the timer
	 * and drags the pointer. A release within 6 px of the start counts as a tap that opens the
	 * panel; any other release ends a drag and saves the position.
	 */
	private OnTouchListener mViewTouchListener = new OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_UP:
				timerStop();
				// Tap test: the params, not the finger, must have moved less than 6 px on both
				// axes. For example, a press at offset (100, 200) released at (103, 198) is a tap,
				// while a release at (110, 200) is a drag.
				if(Math.abs(PREV_X - mParams.x) < 6 && Math.abs(PREV_Y - mParams.y) < 6){
					// The PopupAlpha activity is started first, then the pointer is replaced by
					// the main panel page.
					popupAlphaScreen();
					removeView();
					displayMultiLayout("pannel");
					// Ends the release handling for a tap, so a tap neither snaps nor saves the
					// position.
					break;
				}else{
					try{
						//optimize position
						if("True".equals(Tools.getPreferences(mContext, "exePointerNearBorderYn"))){
							// Edge snapping compares the gap to the left or right edge with the
							// gap to the top or bottom edge. It moves the pointer onto the nearer
							// edge and keeps the other axis. With a 1080×1920 display and the
							// pointer at (400, 100), 540−400=140 is less than 960−100=860, so x
							// becomes 540 (right edge) and y stays 100.
							int maxX_2 = MAX_X/2;
							int maxY_2 = MAX_Y/2;
							if((maxX_2 - Math.abs(mParams.x)) < (maxY_2 - Math.abs(mParams.y))){
								if(mParams.x < 0){
									mParams.x = -maxX_2;
									lastX = -maxX_2;
								}else{
									mParams.x = maxX_2;
									lastX =  maxX_2;
								}
							}else{
								if(mParams.y < 0){
									mParams.y = -maxY_2;
									lastY = -maxY_2;
								}else{
									mParams.y = maxY_2;
									lastY = maxY_2;
								}
							}
							// The snap is shown 300 ms later, posted to the handler so that the
							// touch handler never blocks the UI thread.
							final View snapped = viewlayout;
							handler.postDelayed(new Runnable() {
								public void run() {
									try{
										mWindowManager.updateViewLayout(snapped, mParams);
									}catch(Exception ee){
										ee.printStackTrace();
									}
								}
							}, 300);
						}
						
						// Saved after any snap: mParams already holds the snapped values even
						// though the window updates later. onStart reads these keys back when
						// exePointerPositionYn is "True".
						Tools.savePreferences(mContext, "lastX", mParams.x+"");
						Tools.savePreferences(mContext, "lastY", mParams.y+"");
					}catch(Exception ee){
						ee.printStackTrace();
					}
					
				}
				break;
			case MotionEvent.ACTION_DOWN:
				// Starts the hold timer. If no move event arrives for three ticks, the pointer is
				// hidden behind a notification.
				timerStart();
				// Reads the display size on first touch if displayOneLayout has not already done
				// so.
				if(MAX_X == -1) setMaxPosition();
				START_X = event.getRawX();
				START_Y = event.getRawY();
				// The offsets are taken from the params, so a drag starts from the pointer's
				// current position, including a restored or snapped one.
				PREV_X = mParams.x;
				PREV_Y = mParams.y;
				break;
			case MotionEvent.ACTION_MOVE:
				// Any move event cancels the hold timer, so a drag can never hide the pointer.
				timerStop();
				// Travel is measured from the press point, so the pointer moves by exactly the
				// finger's distance instead of jumping to sit under the finger.
				int x_cord = (int) (event.getRawX() - START_X);
				int y_cord = (int) (event.getRawY() - START_Y);
				mParams.x = PREV_X + x_cord;
				mParams.y = PREV_Y + y_cord;
				lastX = PREV_X + x_cord;
				lastY = PREV_Y + y_cord;
				// Applies the new offset on every move event, which makes the drag follow the
				// finger live.
				mWindowManager.updateViewLayout(viewlayout, mParams);
				break;
			}
			// Consuming every event keeps the whole down, move and up sequence coming to this
			// listener.
			return true;
		}
	};
	
	/**
	 * Drag and close handler for the mover button on the main panel page. Moving drags the whole
	 * panel window, and a release within 6 px is a tap that closes the panel. The mover shows its
	 * pressed image while held.
	 */
	private OnTouchListener mViewMultiTouchListener = new OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_UP:
				if(Math.abs(PREV_X - mParamsMulti.x) < 6 && Math.abs(PREV_Y - mParamsMulti.y) < 6){
					// If the PopupAlpha activity is still alive, it is finished. Otherwise the
					// panel is swapped for the pointer directly here.
					if(PopupAlpha.mActivity != null){
						PopupAlpha.mActivity.finish();
					}else{
						removeView();
						displayOneLayout();
					}
				}
				try{
					// Saved on both taps and drags, so even a closing tap records the panel
					// position for its next opening.
					Tools.savePreferences(mContext, "lastMultiX", mParamsMulti.x+"");
					Tools.savePreferences(mContext, "lastMultiY", mParamsMulti.y+"");
				}catch(Exception ee){
					ee.printStackTrace();
				}
				if(btnMover != null){
					btnMover.setBackgroundResource(R.drawable.service_pannel_mover);
				}
				break;
			case MotionEvent.ACTION_DOWN:
				if(MAX_X == -1) setMaxPosition();
				START_X = event.getRawX();
				START_Y = event.getRawY();
				PREV_X = mParamsMulti.x;
				PREV_Y = mParamsMulti.y;
				if(btnMover != null){
					btnMover.setBackgroundResource(R.drawable.service_pannel_mover_press);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				int x_cord = (int) (event.getRawX() - START_X);
				int y_cord = (int) (event.getRawY() - START_Y);
				mParamsMulti.x = PREV_X + x_cord;
				mParamsMulti.y = PREV_Y + y_cord;

				lastMultiX = PREV_X + x_cord;
				lastMultiY = PREV_Y + y_cord;
				// viewlayout is the panel page on screen, so the whole panel follows the mover.
				mWindowManager.updateViewLayout(viewlayout, mParamsMulti);
				break;
			}
			return true;
		}
	};	
	
	/**
	 * Same as mViewMultiTouchListener, but attached to the mover of the second panel page and
	 * switching the images of btnMoverPolder. Both pages share mParamsMulti and the lastMulti
	 * preference keys, so switching pages keeps the panel in place.
	 */
	private OnTouchListener mViewMultiPolderTouchListener = new OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_UP:
				if(Math.abs(PREV_X - mParamsMulti.x) < 6 && Math.abs(PREV_Y - mParamsMulti.y) < 6){
					if(PopupAlpha.mActivity != null){
						PopupAlpha.mActivity.finish();
					}else{
						removeView();
						displayOneLayout();
					}
				}
				try{
					Tools.savePreferences(mContext, "lastMultiX", mParamsMulti.x+"");
					Tools.savePreferences(mContext, "lastMultiY", mParamsMulti.y+"");
				}catch(Exception ee){
					ee.printStackTrace();
				}
				if(btnMoverPolder != null){
					btnMoverPolder.setBackgroundResource(R.drawable.service_pannel_mover);
				}
				break;
			case MotionEvent.ACTION_DOWN:
				if(MAX_X == -1) setMaxPosition();
				START_X = event.getRawX();
				START_Y = event.getRawY();
				PREV_X = mParamsMulti.x;
				PREV_Y = mParamsMulti.y;
				if(btnMoverPolder != null){
					btnMoverPolder.setBackgroundResource(R.drawable.service_pannel_mover_press);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				int x_cord = (int) (event.getRawX() - START_X);
				int y_cord = (int) (event.getRawY() - START_Y);
				mParamsMulti.x = PREV_X + x_cord;
				mParamsMulti.y = PREV_Y + y_cord;
				lastMultiX = PREV_X + x_cord;
				lastMultiY = PREV_Y + y_cord;
				mWindowManager.updateViewLayout(viewlayout, mParamsMulti);
				break;
			}
			return true;
		}
	};

	private DisplayMetrics matrix = null;
	
	/**
	 * Collects the system services and builds the two overlay LayoutParams. Every step sits in one
	 * try block, so a failure leaves the later fields null.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		try{
			layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
			DisplayMetrics displayMetrics = new DisplayMetrics();
			mWindowManager.getDefaultDisplay().getMetrics(displayMetrics);
			// Read only here, so later rotations do not change the height passed for icon sizing.
			iConHeight = displayMetrics.heightPixels;
			
			handler = new Handler();
			sbservice = getApplication().getSystemService("statusbar");
			// TYPE_PHONE places the view above ordinary apps, and FLAG_NOT_FOCUSABLE keeps key
			// input going to the window underneath. WRAP_CONTENT sizes the window to the inflated
			// layout.
			mParams = new WindowManager.LayoutParams(
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.TYPE_PHONE,
					WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
					PixelFormat.TRANSLUCENT);
			// Centre gravity makes x=0, y=0 the middle of the screen. The ±MAX/2 clamping and the
			// edge snapping both depend on this.
			mParams.gravity = Gravity.CENTER;

			mParamsMulti = new WindowManager.LayoutParams(
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.TYPE_PHONE,
					WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
					PixelFormat.TRANSLUCENT);
			mParamsMulti.gravity = Gravity.CENTER;
			
			mNM =  (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
			// Must be set before any preference read, because onStart, the display methods and the
			// static helpers all pass mContext to Tools.
			mContext = getApplicationContext();

			mDPM = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
			// Component of the device admin receiver. lockNow in ScreenOnOffSleepTimer works only
			// while this admin is active.
			mAdminName = new ComponentName(this, ToucherMain.MyAdmin.class);

			resultIntentPop = new Intent(this, PopupAlpha.class);
			// todayDate is captured once here, so getcurrentday always formats the day the service
			// was created.
			formatter = new SimpleDateFormat("yyyyMMdd");
			todayDate = new Date();
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Handles each start request by its "command" extra. TOUCHER_SCREEN brings back the pointer,
	 * and TOUCHER_NOTIFICATION does the same after removing the notification. Any other start,
	 * including a null intent, reloads the saved positions and shows the pointer.
	 */
	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		try {
			String imsiX, imsiY, imsiMultiX = null, imsiMultiY = null;

			if (intent != null && "TOUCHER_SCREEN".equals(intent.getStringExtra("command"))) {
				removeView();
				displayOneLayout();
			} else if (intent != null && "TOUCHER_NOTIFICATION".equals(intent.getStringExtra("command"))) {
				// The notification exists only while the pointer is hidden, so it is removed as
				// the pointer returns.
				cancelNotification();
				removeView();
				displayOneLayout();
			} else {
				// Saved positions are parsed only when the matching option is "True". A
				// non-numeric value throws; the outer catch absorbs it, and the pointer is then
				// not shown for this start.
				if("True".equals(Tools.getPreferences(mContext, "exePointerPositionYn"))){
					imsiX = Tools.getPreferences(mContext, "lastX");
					imsiY = Tools.getPreferences(mContext, "lastY");

					if(imsiX != null && !"".equals(imsiX)){
						lastX = Integer.parseInt(imsiX);
					}				
					if(imsiY != null && !"".equals(imsiY)){
						lastY = Integer.parseInt(imsiY);
					}
				}
				if("True".equals(Tools.getPreferences(mContext, "exePannelPositionRestartYn"))){
					imsiMultiX = Tools.getPreferences(mContext, "lastMultiX");
					imsiMultiY = Tools.getPreferences(mContext, "lastMultiY");

					if(imsiMultiX != null && !"".equals(imsiMultiX)){
						lastMultiX = Integer.parseInt(imsiMultiX);
					}				
					if(imsiMultiY != null && !"".equals(imsiMultiY)){
						lastMultiY = Integer.parseInt(imsiMultiY);
					}
				}
				// removeView runs first so that a repeated start does not add a second copy of the
				// overlay.
				removeView();
				displayOneLayout();
				// Clearing the cached panels makes the next opening inflate them again, so changed
				// preferences such as icon count, colour and mover visibility take effect.
				vwMultiLayout = null;
				vwMultiPolderLayout = null;
			}	

		} catch (Exception ec) {
			ec.printStackTrace();
		}
	}	

	/**
	 * Builds the notification for the hidden pointer on first call and shows it. Tapping it starts
	 * this service with the command TOUCHER_NOTIFICATION, which restores the pointer in onStart.
	 */
	@SuppressWarnings("deprecation")
	private void getNotification() {
		try {
			if (intentpop == null) {
				intentpop = new Intent(getApplicationContext(), ToucherService.class);
				intentpop.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intentpop.putExtra("command", "TOUCHER_NOTIFICATION");
			}
			if (mNot == null) {
				// The PendingIntent uses request code 0 and flags 0. The result is cached in mNot,
				// so the notification's text and intent stay fixed after the first build.
				mNot = new NotificationCompat.Builder(getApplicationContext())
							.setContentTitle(getApplicationContext().getString(R.string.app_name))
							.setContentText(getApplicationContext().getString(R.string.app_running))
							.setTicker(getApplicationContext().getString(R.string.app_running_ticker))
							.setSmallIcon(R.drawable.ic_launcher)
							.setContentIntent(
									PendingIntent.getService(getApplicationContext(), 0,
											intentpop, 0)).build();
			}
			startNotification();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * On API 11 and above, the notification makes the service a foreground service with id 675,
	 * after ending any earlier foreground state. Older versions post it as a plain notification
	 * under the same id.
	 */
	private void startNotification() throws Exception {
		if (Build.VERSION.SDK_INT >= 11) {
			stopForeground(true);
			startForeground(675, mNot);
		} else {
			mNM.notify(675, mNot);
		}
	}

	/**
	 * Undoes startNotification with the same API split and the same id 675.
	 */
	private void cancelNotification() throws Exception {
		if (Build.VERSION.SDK_INT >= 11) {
			stopForeground(true);
		} else {
			mNM.cancel(675);
		}
	}

	/**
	 * Falls back to "255", fully opaque, when no brightness preference is stored.
	 */
	private void setPannelSetBright() throws Exception {
		seekbarBrightValString = Tools.getPreferences(mContext, "pannelBrightVal");
		if (seekbarBrightValString == null || "".equals(seekbarBrightValString)) {
			seekbarBrightValString = "255";
		}
	}

	/**
	 * Shows the floating pointer: it inflates a fresh view, adds it to the window, then styles it
	 * from preferences and moves it to the saved position. Because styling and positioning happen
	 * after addView, the closing updateViewLayout is what applies them to the window.
	 */
	private void displayOneLayout() {
		try {
			viewlayout = getOneLayout();
			viewlayout.setOnTouchListener(mViewTouchListener);
			mWindowManager.addView(viewlayout, mParams);

			if(MAX_X == -1) setMaxPosition();
			
			String imsiPointerDIY = Tools.getPreferences(mContext, "seekbarPointerDIYRoundVal");
			// The corner radius passed to Tools.setRoundCorner is half the stored value. With no
			// preference it is 100/2 = 50.
			int roundVal = 0;
			if(imsiPointerDIY == null || "".equals(imsiPointerDIY)){
				roundVal = 100;
			}else{
				roundVal = Integer.parseInt(imsiPointerDIY);
			}
			String filePath =  Tools.getDIYfilePath();

			// Values toucher01 to toucher04 load the matching JPEG from the DIY folder. Any other
			// non-empty value is parsed as a drawable resource id, and an empty or missing value
			// uses floater_iphone.
			String value = Tools.getPreferences(mContext, "pointerIcon");
			if (value != null && !"".equals(value)) {

				if("toucher01".equals(value)) {
					Drawable dra = new BitmapDrawable(getResources(), Tools.setRoundCorner(BitmapFactory.decodeFile(filePath + "/toucher01.jpg"), roundVal/2));
					mPopupView.setBackgroundDrawable(dra);			
				}else if("toucher02".equals(value)) {
					Drawable dra = new BitmapDrawable(getResources(), Tools.setRoundCorner(BitmapFactory.decodeFile(filePath + "/toucher02.jpg"), roundVal/2));
					mPopupView.setBackgroundDrawable(dra);
				}else if("toucher03".equals(value)) {
					Drawable dra = new BitmapDrawable(getResources(), Tools.setRoundCorner(BitmapFactory.decodeFile(filePath + "/toucher03.jpg"), roundVal/2));
					mPopupView.setBackgroundDrawable(dra);				
				}else if("toucher04".equals(value)) {
					Drawable dra = new BitmapDrawable(getResources(), Tools.setRoundCorner(BitmapFactory.decodeFile(filePath + "/toucher04.jpg"), roundVal/2));
					mPopupView.setBackgroundDrawable(dra);
				}else {
					mPopupView.setBackgroundDrawable(getResources().getDrawable(Integer.parseInt(value)));
				}
			} else {
				mPopupView.setBackgroundDrawable(getResources().getDrawable(R.drawable.floater_iphone));
			}

			//Set pointer bright
			imsiPointerDIY = Tools.getPreferences(mContext, "seekbarPointerBrightVal");
			if(imsiPointerDIY != null && !"".equals(imsiPointerDIY)){
				// The background drawable's alpha ranges from 0 to 255. A missing preference gives
				// 255, opaque.
				mPopupView.getBackground().setAlpha(Integer.parseInt(imsiPointerDIY));
			}else{
				mPopupView.getBackground().setAlpha(255);
			}
			//set icon size
			String imsiPointerSize = Tools.getPreferences(mContext, "seekbarPointerSizeVal");
			// The TextView sits in a LinearLayout, so its params are cast to that type. Width and
			// height always get the same value, 100 px when no size is stored.
			LinearLayout.LayoutParams lparam = (LinearLayout.LayoutParams)mPopupView.getLayoutParams();
			if(imsiPointerSize != null && !"".equals(imsiPointerSize)){
				lparam.width = Integer.parseInt(imsiPointerSize);
				lparam.height = Integer.parseInt(imsiPointerSize);
				mPopupView.setLayoutParams(lparam);
			}else{
				lparam.width = 100;
				lparam.height = 100;
				mPopupView.setLayoutParams(lparam);
			}

			// The saved position replaces the current one only when both coordinates are non-zero.
			// Otherwise mParams keeps the x and y it already holds.
			if(lastX != 0  && lastY != 0){
				mParams.x = lastX;
				mParams.y = lastY;
			}
			mWindowManager.updateViewLayout(viewlayout, mParams);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shows a panel page: "pannel" selects the main page, and any other string selects the second
	 * page. The view comes from the cache or is inflated, and the mover gets its touch listener.
	 * Entry animations go on the buttons, and only then is the view added to the window, coloured,
	 * made translucent and positioned.
	 */
	private void displayMultiLayout(String layout){
		try{
			// With "True", the 15-slot layouts are in use, so the six extra buttons exist and also
			// get animations. Otherwise those buttons are not part of the layout and are skipped.
			String multi_style = Tools.getPreferences(mContext, "exePannelIconCntYn");
			//pannel style
			if("pannel".equals(layout)){
				// The cached view keeps its button listeners, but the mover listener is set again
				// on each opening.
				viewlayout = getMultiLayout();
				btnMover.setOnTouchListener(mViewMultiTouchListener);
				//special
				if("True".equals(multi_style)){
					//left to right - function animation
					textViewtDetail21.setAnimation(Tools.animatLeft2Right(mContext));
					textViewtDetail22.setAnimation(Tools.animatLeft2Right(mContext));
					textViewtDetail23.setAnimation(Tools.animatLeft2Right(mContext));
					textViewtDetail24.setAnimation(Tools.animatLeft2Right(mContext));
					textViewtDetail25.setAnimation(Tools.animatLeft2Right(mContext));
					textViewtDetail26.setAnimation(Tools.animatLeft2Right(mContext));
				}
				textViewtDetail1.setAnimation(Tools.animatLeft2Right(mContext));
				textViewtDetail2.setAnimation(Tools.animatLeft2Right(mContext));
				textViewtDetail3.setAnimation(Tools.animatLeft2Right(mContext));
				textViewtDetail4.setAnimation(Tools.animatLeft2Right(mContext));
				textViewtDetail5.setAnimation(Tools.animatLeft2Right(mContext));
				textViewtDetail6.setAnimation(Tools.animatLeft2Right(mContext));
				textViewtDetail7.setAnimation(Tools.animatLeft2Right(mContext));
				textViewtDetail8.setAnimation(Tools.animatLeft2Right(mContext));
				textViewtDetail9.setAnimation(Tools.animatLeft2Right(mContext));
			}else{
				viewlayout = getMultiLayoutPolder();
				btnMoverPolder.setOnTouchListener(mViewMultiPolderTouchListener);
				if("True".equals(multi_style)){
					// 확대 입장 animation
					textViewtDetail31.setAnimation(Tools.animatZoomEnter(mContext));
					textViewtDetail32.setAnimation(Tools.animatZoomEnter(mContext));
					textViewtDetail33.setAnimation(Tools.animatZoomEnter(mContext));
					textViewtDetail34.setAnimation(Tools.animatZoomEnter(mContext));
					textViewtDetail35.setAnimation(Tools.animatZoomEnter(mContext));
					textViewtDetail36.setAnimation(Tools.animatZoomEnter(mContext));
				}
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
			mWindowManager.addView(viewlayout, mParamsMulti);
			// Called on every opening, so the panel always uses the current display size.
			setMaxPosition();
			String imsiColor = null;
			imsiColor = Tools.getPreferences(mContext, "pannelColor");
			// The colour is stored as a decimal int string. It is applied to whichever page
			// containers have been inflated so far, including both when both exist.
			if(imsiColor != null && !"".equals(imsiColor)){
				if(searchingMultipostionLL != null)	Tools.setPannelBackgroundColor(searchingMultipostionLL, Integer.parseInt(imsiColor));
				if(searchingMultipostionPolderLL != null) Tools.setPannelBackgroundColor(searchingMultipostionPolderLL, Integer.parseInt(imsiColor));	
			}

			setPannelSetBright();
			// The alpha goes on each container's background drawable, 255 when no brightness is
			// stored.
			if(searchingMultipostionLL != null)	searchingMultipostionLL.getBackground().setAlpha(Integer.parseInt(seekbarBrightValString));
			if(searchingMultipostionPolderLL != null) searchingMultipostionPolderLL.getBackground().setAlpha(Integer.parseInt(seekbarBrightValString));
			// With exePannelPositionYn "True", the panel opens where the pointer last was.
			// Otherwise it uses its own saved offset, and only when both of its coordinates are
			// non-zero.
			if("True".equals(Tools.getPreferences(mContext, "exePannelPositionYn"))){
				mParamsMulti.x =  lastX;
				mParamsMulti.y =  lastY;
			}else{
				if(lastMultiX != 0  && lastMultiY != 0){
					mParamsMulti.x = lastMultiX;
					mParamsMulti.y = lastMultiY;
				}
			}
			// Pushes the position changes made after addView to the window.
			mWindowManager.updateViewLayout(viewlayout, mParamsMulti);
		}catch(Exception ee){
			ee.printStackTrace();
		}
	}

	/**
	 * Inflates the pointer layout and points searchingOnepostionLL and mPopupView at the new
	 * views. The entry animation is attached before the view is shown.
	 */
	private void setOneLayout() throws Exception {
		vwOneLayout = layoutInflater.inflate(R.layout.position_one, null);
		searchingOnepostionLL = (LinearLayout) vwOneLayout.findViewById(R.id.searchingOnepostionLL);
		
		mPopupView  = (TextView) vwOneLayout.findViewById(R.id.textviewOnePosition);
		mPopupView.setAnimation(Tools.animatLeft2Right(mContext));
	}
	
	private View getOneLayout() throws Exception {
		setOneLayout();
		return vwOneLayout;
	}

	/**
	 * Inflates the main panel page, in either the 15-slot or the general layout, and wires each
	 * action button to this service for click and long click. Tools.getServiceUsingIcon styles
	 * each button from that button's own preference key.
	 */
	private void setMultiLayout() {
		try {
			String value;
			String multi_style = Tools.getPreferences(mContext, "exePannelIconCntYn");
			if("True".equals(multi_style)){
				//special
				vwMultiLayout = layoutInflater.inflate(R.layout.position_multi_pannel_15, null);
				textViewtDetail21 = (Button) vwMultiLayout.findViewById(R.id.textviewNotification21);
				textViewtDetail22 = (Button) vwMultiLayout.findViewById(R.id.textviewNotification22);
				textViewtDetail23 = (Button) vwMultiLayout.findViewById(R.id.textviewNotification23);
				textViewtDetail24 = (Button) vwMultiLayout.findViewById(R.id.textviewNotification24);
				textViewtDetail25 = (Button) vwMultiLayout.findViewById(R.id.textviewNotification25);
				textViewtDetail26 = (Button) vwMultiLayout.findViewById(R.id.textviewNotification26);
				Tools.getServiceUsingIcon(mContext, "TWENTYONEICON", textViewtDetail21, Tools.getIconBackgroundFeature(mContext), iConHeight);
				Tools.getServiceUsingIcon(mContext, "TWENTYTWOICON", textViewtDetail22, Tools.getIconBackgroundFeature(mContext), iConHeight);
				Tools.getServiceUsingIcon(mContext, "TWENTYTHREEICON", textViewtDetail23, Tools.getIconBackgroundFeature(mContext), iConHeight);
				Tools.getServiceUsingIcon(mContext, "TWENTYFOURICON", textViewtDetail24, Tools.getIconBackgroundFeature(mContext), iConHeight);
				Tools.getServiceUsingIcon(mContext, "TWENTYFIVEICON", textViewtDetail25, Tools.getIconBackgroundFeature(mContext), iConHeight);
				Tools.getServiceUsingIcon(mContext, "TWENTYSIXICON", textViewtDetail26, Tools.getIconBackgroundFeature(mContext), iConHeight);
				textViewtDetail21.setOnClickListener(this);
				textViewtDetail22.setOnClickListener(this);
				textViewtDetail23.setOnClickListener(this);
				textViewtDetail24.setOnClickListener(this);
				textViewtDetail25.setOnClickListener(this);
				textViewtDetail26.setOnClickListener(this);
				
				textViewtDetail21.setOnLongClickListener(this);
				textViewtDetail22.setOnLongClickListener(this);
				textViewtDetail23.setOnLongClickListener(this);
				textViewtDetail24.setOnLongClickListener(this);
				textViewtDetail25.setOnLongClickListener(this);
				textViewtDetail26.setOnLongClickListener(this);
			}else{
				//general
				vwMultiLayout = layoutInflater.inflate(R.layout.position_multi_pannel, null);
			}
			searchingMultipostionLL = (LinearLayout) vwMultiLayout.findViewById(R.id.searchingpostionLL);
			// Both page layouts use the id btnMover for their mover. Its text colour follows the
			// panel colour preference, and it stays hidden unless exeMovingBarYn is "True".
			btnMover = (Button) vwMultiLayout.findViewById(R.id.btnMover);
			value = Tools.getPreferences(mContext, "pannelColor");
			if (value != null && !"".equals(value)) {
				btnMover.setTextColor(Integer.parseInt(value));
			}
			value = Tools.getPreferences(mContext, "exeMovingBarYn");
			if("True".equals(value)){
				btnMover.setVisibility(View.VISIBLE);
			}else{
				btnMover.setVisibility(View.GONE);
			}
			
			textViewtDetail1 = (Button) vwMultiLayout.findViewById(R.id.textviewNotification1);
			textViewtDetail2 = (Button) vwMultiLayout.findViewById(R.id.textviewNotification2);
			textViewtDetail3 = (Button) vwMultiLayout.findViewById(R.id.textviewNotification3);
			textViewtDetail4 = (Button) vwMultiLayout.findViewById(R.id.textviewNotification4);
			textViewtDetail5 = (Button) vwMultiLayout.findViewById(R.id.textviewNotification5);
			textViewtDetail6 = (Button) vwMultiLayout.findViewById(R.id.textviewNotification6);
			textViewtDetail7 = (Button) vwMultiLayout.findViewById(R.id.textviewNotification7);
			textViewtDetail8 = (Button) vwMultiLayout.findViewById(R.id.textviewNotification8);
			textViewtDetail9 = (Button) vwMultiLayout.findViewById(R.id.textviewNotification9);
			
			Tools.getServiceUsingIcon(mContext, "ONEICON", textViewtDetail1, Tools.getIconBackgroundFeature(mContext), iConHeight);
			Tools.getServiceUsingIcon(mContext, "TWOICON", textViewtDetail2, Tools.getIconBackgroundFeature(mContext), iConHeight);
			Tools.getServiceUsingIcon(mContext, "THREEICON", textViewtDetail3, Tools.getIconBackgroundFeature(mContext), iConHeight);
			Tools.getServiceUsingIcon(mContext, "FOURICON", textViewtDetail4, Tools.getIconBackgroundFeature(mContext), iConHeight);
			// Slot 5 is fixed as the folder button that opens the second page. It has no action
			// key and no long-click listener.
			textViewtDetail5.setBackgroundResource(Tools.getIconBackgroundFeature(mContext));
			textViewtDetail5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.folder_setting_nor, 0, 0);
			
			Tools.getServiceUsingIcon(mContext, "SIXICON", textViewtDetail6, Tools.getIconBackgroundFeature(mContext), iConHeight);
			Tools.getServiceUsingIcon(mContext, "SEVENICON", textViewtDetail7, Tools.getIconBackgroundFeature(mContext), iConHeight);
			Tools.getServiceUsingIcon(mContext, "EIGHTICON", textViewtDetail8, Tools.getIconBackgroundFeature(mContext), iConHeight);
			Tools.getServiceUsingIcon(mContext, "NINEICON", textViewtDetail9, Tools.getIconBackgroundFeature(mContext), iConHeight);
			
			textViewtDetail1.setOnClickListener(this);
			textViewtDetail2.setOnClickListener(this);
			textViewtDetail3.setOnClickListener(this);
			textViewtDetail4.setOnClickListener(this);
			textViewtDetail5.setOnClickListener(this);
			textViewtDetail6.setOnClickListener(this);
			textViewtDetail7.setOnClickListener(this);
			textViewtDetail8.setOnClickListener(this);
			textViewtDetail9.setOnClickListener(this);
			
			textViewtDetail1.setOnLongClickListener(this);
			textViewtDetail2.setOnLongClickListener(this);
			textViewtDetail3.setOnLongClickListener(this);
			textViewtDetail4.setOnLongClickListener(this);
			textViewtDetail6.setOnLongClickListener(this);
			textViewtDetail7.setOnLongClickListener(this);
			textViewtDetail8.setOnLongClickListener(this);
			textViewtDetail9.setOnLongClickListener(this);
			
		} catch (Exception ee) {
			ee.printStackTrace();
		}
	}
	
	/**
	 * Inflates the second panel page the same way as setMultiLayout. It has slots 11 to 19 and, in
	 * the 15-slot style, also 31 to 36.
	 */
	private void setMultiLayoutPolder() {
		try {
			String value;
			String multi_style = Tools.getPreferences(mContext, "exePannelIconCntYn");
			if("True".equals(multi_style)){
				//special
				vwMultiPolderLayout = layoutInflater.inflate(R.layout.position_multi_polder_15, null);
				textViewtDetail31 = (Button) vwMultiPolderLayout.findViewById(R.id.textviewNotification31);
				textViewtDetail32 = (Button) vwMultiPolderLayout.findViewById(R.id.textviewNotification32);
				textViewtDetail33 = (Button) vwMultiPolderLayout.findViewById(R.id.textviewNotification33);
				textViewtDetail34 = (Button) vwMultiPolderLayout.findViewById(R.id.textviewNotification34);
				textViewtDetail35 = (Button) vwMultiPolderLayout.findViewById(R.id.textviewNotification35);
				textViewtDetail36 = (Button) vwMultiPolderLayout.findViewById(R.id.textviewNotification36);
				Tools.getServiceUsingIcon(mContext, "THIRTYONEICON", textViewtDetail31, Tools.getIconBackgroundFeature(mContext), iConHeight);
				Tools.getServiceUsingIcon(mContext, "THIRTYTWOICON", textViewtDetail32, Tools.getIconBackgroundFeature(mContext), iConHeight);
				Tools.getServiceUsingIcon(mContext, "THIRTYTHREEICON", textViewtDetail33, Tools.getIconBackgroundFeature(mContext), iConHeight);
				Tools.getServiceUsingIcon(mContext, "THIRTYFOURICON", textViewtDetail34, Tools.getIconBackgroundFeature(mContext), iConHeight);
				Tools.getServiceUsingIcon(mContext, "THIRTYFIVEICON", textViewtDetail35, Tools.getIconBackgroundFeature(mContext), iConHeight);
				Tools.getServiceUsingIcon(mContext, "THIRTYSIXICON", textViewtDetail36, Tools.getIconBackgroundFeature(mContext), iConHeight);
				textViewtDetail31.setOnClickListener(this);
				textViewtDetail32.setOnClickListener(this);
				textViewtDetail33.setOnClickListener(this);
				textViewtDetail34.setOnClickListener(this);
				textViewtDetail35.setOnClickListener(this);
				textViewtDetail36.setOnClickListener(this);
				
				textViewtDetail31.setOnLongClickListener(this);
				textViewtDetail32.setOnLongClickListener(this);
				textViewtDetail33.setOnLongClickListener(this);
				textViewtDetail34.setOnLongClickListener(this);
				textViewtDetail35.setOnLongClickListener(this);
				textViewtDetail36.setOnLongClickListener(this);
			}else{
				//general
				vwMultiPolderLayout = layoutInflater.inflate(R.layout.position_multi_polder, null);
			}
			searchingMultipostionPolderLL = (LinearLayout) vwMultiPolderLayout.findViewById(R.id.searchingpostionPolderLL);
			btnMoverPolder = (Button) vwMultiPolderLayout.findViewById(R.id.btnMover);
			value = Tools.getPreferences(mContext, "pannelColor");
			if (value != null && !"".equals(value)) {
				btnMoverPolder.setTextColor(Integer.parseInt(value));
			}
			value = Tools.getPreferences(mContext, "exeMovingBarYn");
			if("True".equals(value)){
				btnMoverPolder.setVisibility(View.VISIBLE);
			}else{
				btnMoverPolder.setVisibility(View.GONE);
			}
			textViewtDetail11 = (Button) vwMultiPolderLayout.findViewById(R.id.textviewNotification11);
			textViewtDetail12 = (Button) vwMultiPolderLayout.findViewById(R.id.textviewNotification12);
			textViewtDetail13 = (Button) vwMultiPolderLayout.findViewById(R.id.textviewNotification13);
			textViewtDetail14 = (Button) vwMultiPolderLayout.findViewById(R.id.textviewNotification14);
			textViewtDetail15 = (Button) vwMultiPolderLayout.findViewById(R.id.textviewNotification15);
			textViewtDetail16 = (Button) vwMultiPolderLayout.findViewById(R.id.textviewNotification16);
			textViewtDetail17 = (Button) vwMultiPolderLayout.findViewById(R.id.textviewNotification17);
			textViewtDetail18 = (Button) vwMultiPolderLayout.findViewById(R.id.textviewNotification18);
			textViewtDetail19 = (Button) vwMultiPolderLayout.findViewById(R.id.textviewNotification19);
			
			Tools.getServiceUsingIcon(mContext, "ELEVENICON", textViewtDetail11, Tools.getIconBackgroundFeature(mContext), iConHeight);
			Tools.getServiceUsingIcon(mContext, "TWELVEICON", textViewtDetail12, Tools.getIconBackgroundFeature(mContext), iConHeight);
			Tools.getServiceUsingIcon(mContext, "THIRTEENICON", textViewtDetail13, Tools.getIconBackgroundFeature(mContext), iConHeight);
			Tools.getServiceUsingIcon(mContext, "FOURTEENICON", textViewtDetail14, Tools.getIconBackgroundFeature(mContext), iConHeight);
			
			// Slot 15 is fixed as the back button that returns to the main page, so it also has no
			// long-click listener.
			textViewtDetail15.setBackgroundResource(Tools.getIconBackgroundFeature(mContext));
			textViewtDetail15.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.goback_nor, 0, 0);
			
			Tools.getServiceUsingIcon(mContext, "SIXTEENICON", textViewtDetail16, Tools.getIconBackgroundFeature(mContext), iConHeight);
			Tools.getServiceUsingIcon(mContext, "SEVENTEENICON", textViewtDetail17, Tools.getIconBackgroundFeature(mContext), iConHeight);
			Tools.getServiceUsingIcon(mContext, "EIGHTEENICON", textViewtDetail18, Tools.getIconBackgroundFeature(mContext), iConHeight);
			Tools.getServiceUsingIcon(mContext, "NINETEENICON", textViewtDetail19, Tools.getIconBackgroundFeature(mContext), iConHeight);
			
			textViewtDetail11.setOnClickListener(this);
			textViewtDetail12.setOnClickListener(this);
			textViewtDetail13.setOnClickListener(this);
			textViewtDetail14.setOnClickListener(this);
			textViewtDetail15.setOnClickListener(this);
			textViewtDetail16.setOnClickListener(this);
			textViewtDetail17.setOnClickListener(this);
			textViewtDetail18.setOnClickListener(this);
			textViewtDetail19.setOnClickListener(this);
			
			textViewtDetail11.setOnLongClickListener(this);
			textViewtDetail12.setOnLongClickListener(this);
			textViewtDetail13.setOnLongClickListener(this);
			textViewtDetail14.setOnLongClickListener(this);
			textViewtDetail16.setOnLongClickListener(this);
			textViewtDetail17.setOnLongClickListener(this);
			textViewtDetail18.setOnLongClickListener(this);
			textViewtDetail19.setOnLongClickListener(this);

		} catch (Exception ee) {
			ee.printStackTrace();
		}
	}

	/**
	 * Inflates the main page only when no cached view exists. onStart clears this cache on a plain
	 * start.
	 */
	private View getMultiLayout() throws Exception {
		if (vwMultiLayout == null) {
			setMultiLayout();
		}
		return vwMultiLayout;
	}

	private View getMultiLayoutPolder() throws Exception {
		if (vwMultiPolderLayout == null) {
			setMultiLayoutPolder();
		}
		return vwMultiPolderLayout;
	}

	/**
	 * Replaces any running hold timer with a new one whose task first runs after 1 ms and then
	 * every 500 ms. A cancelled Timer cannot be scheduled again, so a new Timer and a new task are
	 * made each time.
	 */
	private void timerStart() {
		try {
			timerStop();
			task = new UpdateTimerTask();
			timer = new Timer();
			timer.schedule(task, 1L, 500L);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Resets the tick count even when no timer is running, so each new hold counts from zero.
	 */
	private void timerStop() {
		try {
			stopCnt = 0;
			if (timer != null) {
				timer.cancel();
				timer = null;
			}
			if (task != null) {
				task.cancel();
				task = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}	

	/**
	 * Runs the action stored under the tapped button's preference key. Slots 5 and 15 instead
	 * switch between the two panel pages, removing the page on screen first.
	 */
	@Override
	public void onClick(View vm) {
		try {
			switch(vm.getId()) {
			case R.id.textviewNotification1 : executeProcess(Tools.getPreferences(getApplicationContext(), "ONEICON"), vm); break;
			case R.id.textviewNotification2 : executeProcess(Tools.getPreferences(getApplicationContext(), "TWOICON"), vm); break;
			case R.id.textviewNotification3  : executeProcess(Tools.getPreferences(getApplicationContext(), "THREEICON"), vm); break;
			case R.id.textviewNotification4 : executeProcess(Tools.getPreferences(getApplicationContext(), "FOURICON"), vm); break;
			case R.id.textviewNotification5 : removeView();
											  displayMultiLayout("polder");
											  break;
			case R.id.textviewNotification6 : executeProcess(Tools.getPreferences(getApplicationContext(), "SIXICON"), vm); break;
			case R.id.textviewNotification7 : executeProcess(Tools.getPreferences(getApplicationContext(), "SEVENICON"), vm); break;
			case R.id.textviewNotification8 : executeProcess(Tools.getPreferences(getApplicationContext(), "EIGHTICON"), vm); break;
			case R.id.textviewNotification9 : executeProcess(Tools.getPreferences(getApplicationContext(), "NINEICON"), vm); break;
			//additional
			case R.id.textviewNotification21 : executeProcess(Tools.getPreferences(getApplicationContext(), "TWENTYONEICON"), vm); break;
			case R.id.textviewNotification22 : executeProcess(Tools.getPreferences(getApplicationContext(), "TWENTYTWOICON"), vm); break;
			case R.id.textviewNotification23 : executeProcess(Tools.getPreferences(getApplicationContext(), "TWENTYTHREEICON"), vm); break;
			case R.id.textviewNotification24 : executeProcess(Tools.getPreferences(getApplicationContext(), "TWENTYFOURICON"), vm); break;
			case R.id.textviewNotification25 : executeProcess(Tools.getPreferences(getApplicationContext(), "TWENTYFIVEICON"), vm); break;
			case R.id.textviewNotification26 : executeProcess(Tools.getPreferences(getApplicationContext(), "TWENTYSIXICON"), vm); break;
			
			case R.id.textviewNotification11 : executeProcess(Tools.getPreferences(getApplicationContext(), "ELEVENICON"), vm); break;
			case R.id.textviewNotification12 : executeProcess(Tools.getPreferences(getApplicationContext(), "TWELVEICON"), vm); break;
			case R.id.textviewNotification13 : executeProcess(Tools.getPreferences(getApplicationContext(), "THIRTEENICON"), vm); break;
			case R.id.textviewNotification14 : executeProcess(Tools.getPreferences(getApplicationContext(), "FOURTEENICON"), vm); break;
			case R.id.textviewNotification15 : removeView();
											  displayMultiLayout("pannel");
											  break;
			case R.id.textviewNotification16 : executeProcess(Tools.getPreferences(getApplicationContext(), "SIXTEENICON"), vm); break;
			case R.id.textviewNotification17 : executeProcess(Tools.getPreferences(getApplicationContext(), "SEVENTEENICON"), vm); break;
			case R.id.textviewNotification18 : executeProcess(Tools.getPreferences(getApplicationContext(), "EIGHTEENICON"), vm); break;
			case R.id.textviewNotification19 : executeProcess(Tools.getPreferences(getApplicationContext(), "NINETEENICON"), vm); break;
			//additional
			case R.id.textviewNotification31 : executeProcess(Tools.getPreferences(getApplicationContext(), "THIRTYONEICON"), vm); break;
			case R.id.textviewNotification32 : executeProcess(Tools.getPreferences(getApplicationContext(), "THIRTYTWOICON"), vm); break;
			case R.id.textviewNotification33 : executeProcess(Tools.getPreferences(getApplicationContext(), "THIRTYTHREEICON"), vm); break;
			case R.id.textviewNotification34 : executeProcess(Tools.getPreferences(getApplicationContext(), "THIRTYFOURICON"), vm); break;
			case R.id.textviewNotification35 : executeProcess(Tools.getPreferences(getApplicationContext(), "THIRTYFIVEICON"), vm); break;
			case R.id.textviewNotification36 : executeProcess(Tools.getPreferences(getApplicationContext(), "THIRTYSIXICON"), vm); break;
			
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Maps each long-pressed button to its preference key and opens a related settings screen. The
	 * two page-switch slots are absent because they have no long-click listener.
	 */
	@Override
	public boolean onLongClick(View vm) {
		try {
			switch(vm.getId()) {
			case R.id.textviewNotification1 : longClickGoSetting("ONEICON", vm); break;
			case R.id.textviewNotification2 : longClickGoSetting("TWOICON", vm); break;
			case R.id.textviewNotification3  : longClickGoSetting("THREEICON", vm); break;
			case R.id.textviewNotification4 : longClickGoSetting("FOURICON", vm); break;
			case R.id.textviewNotification6 : longClickGoSetting("SIXICON", vm); break;
			case R.id.textviewNotification7 : longClickGoSetting("SEVENICON", vm); break;
			case R.id.textviewNotification8 : longClickGoSetting("EIGHTICON", vm); break;
			case R.id.textviewNotification9 : longClickGoSetting("NINEICON", vm); break;
			//additional
			case R.id.textviewNotification21 : longClickGoSetting("TWENTYONEICON", vm); break;
			case R.id.textviewNotification22 : longClickGoSetting("TWENTYTWOICON", vm); break;
			case R.id.textviewNotification23 : longClickGoSetting("TWENTYTHREEICON", vm); break;
			case R.id.textviewNotification24 : longClickGoSetting("TWENTYFOURICON", vm); break;
			case R.id.textviewNotification25 : longClickGoSetting("TWENTYFIVEICON", vm); break;
			case R.id.textviewNotification26 : longClickGoSetting("TWENTYSIXICON", vm); break;
			
			case R.id.textviewNotification11 : longClickGoSetting("ELEVENICON", vm); break;
			case R.id.textviewNotification12 : longClickGoSetting("TWELVEICON", vm); break;
			case R.id.textviewNotification13 : longClickGoSetting("THIRTEENICON", vm); break;
			case R.id.textviewNotification14 : longClickGoSetting("FOURTEENICON", vm); break;
			case R.id.textviewNotification16 : longClickGoSetting("SIXTEENICON", vm); break;
			case R.id.textviewNotification17 : longClickGoSetting("SEVENTEENICON", vm); break;
			case R.id.textviewNotification18 : longClickGoSetting("EIGHTEENICON", vm); break;
			case R.id.textviewNotification19 : longClickGoSetting("NINETEENICON", vm); break;
			//additional
			case R.id.textviewNotification31 : longClickGoSetting("THIRTYONEICON", vm); break;
			case R.id.textviewNotification32 : longClickGoSetting("THIRTYTWOICON", vm); break;
			case R.id.textviewNotification33 : longClickGoSetting("THIRTYTHREEICON", vm); break;
			case R.id.textviewNotification34 : longClickGoSetting("THIRTYFOURICON", vm); break;
			case R.id.textviewNotification35 : longClickGoSetting("THIRTYFIVEICON", vm); break;
			case R.id.textviewNotification36 : longClickGoSetting("THIRTYSIXICON", vm); break;
			
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Consumed, so the slot's click does not also run when the finger lifts.
		return true;
	}

	/**
	 * Looks up the action stored under the key and opens a system settings screen by its action
	 * string. Notification, Home and Flash do nothing, and any value not named here is passed as
	 * an app to Tools.convertAppDetail. Any exception shows the app_device_err toast.
	 */
	private void longClickGoSetting(String longPressedIcon, View vm){
		try {
			String realIcon = Tools.getPreferences(mContext, longPressedIcon);
			if (realIcon != null && !"".equals(realIcon)) {
				if ("VolumeUp".equals(realIcon)) {
					Tools.goSettingSystem(mContext, "android.settings.SOUND_SETTINGS");
				} else if ("VolumeDown".equals(realIcon)) {
					Tools.goSettingSystem(mContext, "android.settings.SOUND_SETTINGS");
				}else if("Power".equals(realIcon)){
					Tools.goSettingSystem(mContext, "android.settings.ACCESSIBILITY_SETTINGS");				
				}else if("Notification".equals(realIcon)){
				
				} else if("RecentApp".equals(realIcon)){
					Tools.goSettingSystem(mContext, "android.settings.MANAGE_APPLICATIONS_SETTINGS");
				} else if("Home".equals(realIcon)){
				
				} else if("MemoryClean".equals(realIcon)){					
					Tools.goSettingSystem(mContext, "android.settings.MANAGE_APPLICATIONS_SETTINGS");
				} else if("WifiOn".equals(realIcon) || "WifiOff".equals(realIcon)){
					Tools.goSettingSystem(mContext, "android.settings.WIFI_SETTINGS");
				} else if("Vibration".equals(realIcon)){
					Tools.goSettingSystem(mContext, "android.settings.SOUND_SETTINGS");
				} else if("Sound".equals(realIcon)){
					Tools.goSettingSystem(mContext, "android.settings.SOUND_SETTINGS");
				} else if("NoSound".equals(realIcon)){
					Tools.goSettingSystem(mContext, "android.settings.SOUND_SETTINGS");
				} else if("Gps".equals(realIcon)){
					Tools.goSettingSystem(mContext, "android.settings.LOCATION_SOURCE_SETTINGS");
				} else if("Rotation".equals(realIcon)){
					Tools.goSettingSystem(mContext, "android.settings.DISPLAY_SETTINGS");
				} else if("NetWork".equals(realIcon)){
					Tools.goSettingSystem(mContext, "android.settings.DATA_ROAMING_SETTINGS");
				} else if("Flash".equals(realIcon)){
				
				} else if("Bluetooth".equals(realIcon)){
					Tools.goSettingSystem(mContext, "android.settings.BLUETOOTH_SETTINGS");
				} else if("AirPlane".equals(realIcon)){			
					Tools.goSettingSystem(mContext, "android.settings.AIRPLANE_MODE_SETTINGS");
				} else if("Setting".equals(realIcon)){
					Tools.goSettingSystem(mContext, "android.settings.SETTINGS");
				} else {
					Tools.convertAppDetail(mContext, realIcon);
				}
			}
		} catch (Exception e) {
			Toast.makeText(this, getApplicationContext().getString(R.string.app_device_err), Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Runs on the Timer thread and only posts to the main-thread handler, so stopCnt and the views
	 * are changed on the UI thread. Ticks fall at about 1, 501 and 1001 ms. The third one, about
	 * one second into a still press, shows the notification, stops the timer and removes the
	 * pointer.
	 */
	class UpdateTimerTask extends TimerTask {
		@Override
		public void run() {
			handler.post(new Runnable() {
				public void run() {
					stopCnt++;
					if(stopCnt == 3){
						stopCnt = 0;
						getNotification();
						timerStop();
						removeView();
					}
				}
			});
		}
	}

	/**
	 * Reads the display size into the reused DisplayMetrics. The values follow the current
	 * orientation, so width and height swap on rotation.
	 */
	private void setMaxPosition() {
		try {
			if(matrix == null) matrix = new DisplayMetrics();
			mWindowManager.getDefaultDisplay().getMetrics(matrix);
			MAX_X = matrix.widthPixels;
			MAX_Y = matrix.heightPixels;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Clamps the pointer into ±MAX_X/2 and ±MAX_Y/2 (centre gravity) and saves the result as the
	 * restore position.
	 */
	private void optimizePosition() {
		try {
			if (mParams.x > MAX_X/2) mParams.x = MAX_X/2;
			if (mParams.y > MAX_Y/2)	mParams.y = MAX_Y/2;
			if (mParams.x < -MAX_X/2) mParams.x = -MAX_X/2;
			if (mParams.y < -MAX_Y/2) mParams.y = -MAX_Y/2;
			lastX = mParams.x;
			lastY = mParams.y;

			Tools.savePreferences(mContext, "lastX", mParams.x+"");
			Tools.savePreferences(mContext, "lastY", mParams.y+"");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Panel version of optimizePosition, working on mParamsMulti and the lastMulti keys. For
	 * example, after a 1080×1920 display turns to 1920×1080, y = 900 exceeds 540 and becomes 540,
	 * while x = 300 stays.
	 */
	private void optimizeMultiPosition() {
		try {
			if (mParamsMulti.x > MAX_X/2) mParamsMulti.x = MAX_X/2;
			if (mParamsMulti.y > MAX_Y/2)	mParamsMulti.y = MAX_Y/2;
			if (mParamsMulti.x < -MAX_X/2) mParamsMulti.x = -MAX_X/2;
			if (mParamsMulti.y < -MAX_Y/2) mParamsMulti.y = -MAX_Y/2;
			lastMultiX = mParamsMulti.x;
			lastMultiY = mParamsMulti.y;

			Tools.savePreferences(mContext, "lastMultiX", mParamsMulti.x+"");
			Tools.savePreferences(mContext, "lastMultiY", mParamsMulti.y+"");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The new display size must be read before clamping; otherwise both positions would be clamped
	 * to the bounds of the old orientation.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		try{
			setMaxPosition();
			optimizePosition();
			optimizeMultiPosition();
		}catch(Exception ee){
			ee.printStackTrace();
		}
	}

	/**
	 * Returns null, so the service cannot be bound and is driven only by start requests.
	 */
	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}
	
	/**
	 * Removes the overlay and clears viewlayout, then stops the timer so that no later tick can
	 * post a notification or remove a view.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		try{
			if(mWindowManager != null && viewlayout != null){
				mWindowManager.removeView(viewlayout);
				viewlayout = null;
			}
			timerStop();
		}catch(Exception ee){
			ee.printStackTrace();
		}
	}

	/**
	 * Static so that static code can call it. It takes the overlay off the window but keeps the
	 * reference. WindowManager throws when the view is not attached, for example on a second call,
	 * and the catch absorbs that.
	 */
	private static void removeView() {
		try{
			if(mWindowManager != null && viewlayout != null){
				mWindowManager.removeView(viewlayout);
			}
		}catch(Exception ee){
			ee.printStackTrace();
		}
	}
	
	/**
	 * Closes the panel on screen: it finishes the PopupAlpha activity when that is alive, and
	 * otherwise swaps the panel for the pointer directly.
	 */
	private void closedPannel(){
		if(PopupAlpha.mActivity != null){
			PopupAlpha.mActivity.finish();
		}else{
			removeView();
			displayOneLayout();
		}
	}
	
	/**
	 * Runs one panel action named by flag. The panel is closed first when required, then the
	 * action goes to the matching Tools helper. The toggle helpers also receive the button view
	 * vm.
	 */
	private void executeProcess(String flag, View vm) throws Exception{
		// When exePannelClickClosedYn is "True", only Home closes the panel. Otherwise every
		// action closes it except the toggles listed in the next condition, which leave it open.
		if("True".equals(Tools.getPreferences(mContext, "exePannelClickClosedYn"))){
			if("Home".equals(flag)){
				closedPannel();
			}
		}else{
			if(!("VolumeUp".equals(flag)) && !("VolumeDown".equals(flag)) && !("Vibration".equals(flag)) &&
			!("NoSound".equals(flag)) && !("Sound".equals(flag)) && !("WifiOff".equals(flag)) &&
			!("WifiOn".equals(flag)) && !("NetWork".equals(flag)) && !("Flash".equals(flag)) &&
			!("Bluetooth".equals(flag)) && !("AirPlane".equals(flag)) && !("Rotation".equals(flag))){
				closedPannel();
			}
		}
		
		// Vibration, NoSound and Sound share one toggle helper, and so do WifiOn and WifiOff.
		if ("Notification".equals(flag)) {
			Tools.executeNotificationDown(getApplicationContext(), sbservice);
		} else if("Home".equals(flag)){
			Tools.executeHomeEvent(getApplicationContext());
		} else if("RecentApp".equals(flag)){
			Tools.executeLongPressHomeEvent(getApplicationContext());
		} else if("Power".equals(flag)){
			Tools.executePowerOnoff(getApplicationContext());
		} else if("Rotation".equals(flag)){
			Tools.executeRotation(getApplicationContext(), vm);
		} else if("MemoryClean".equals(flag)){
			Tools.KillOptimizerMethod(getApplicationContext());
		} else if("VolumeUp".equals(flag)){
			Tools.executeVolumeControl(getApplicationContext(), 1);
		} else if("VolumeDown".equals(flag)){
			Tools.executeVolumeControl(getApplicationContext(), 0);
		} else if("Vibration".equals(flag)){
			Tools.executeBellVibrateSilenToggle(getApplicationContext(), vm);
		} else if("NoSound".equals(flag)){
			Tools.executeBellVibrateSilenToggle(getApplicationContext(), vm);
		} else if("WifiOff".equals(flag)){
			Tools.executeWifiToggle(getApplicationContext(), vm);
		} else if("WifiOn".equals(flag)){
			Tools.executeWifiToggle(getApplicationContext(), vm);
		} else if("Sound".equals(flag)){
			Tools.executeBellVibrateSilenToggle(getApplicationContext(), vm);
		} else if("Gps".equals(flag)){
			Tools.popupGPS(getApplicationContext(), vm);
		} else if("NetWork".equals(flag)){
			Tools.executeNetWorkToggle(getApplicationContext(), vm);
		} else if("Flash".equals(flag)){
			Tools.executeFlash(getApplicationContext(), vm);
		} else if("Bluetooth".equals(flag)){
			Tools.executeBluetooth(getApplicationContext(), vm);
		} else if("AirPlane".equals(flag)){
			Tools.executeAirPlaneSettings(getApplicationContext(), vm);
		} else if("Setting".equals(flag)){
			Tools.goSettingSystem(mContext, "android.settings.SETTINGS");
		} else if (!"".equals(flag)){
			Tools.executeApplication(getApplicationContext(), flag);
		}
	}

	/**
	 * Adds the launch flags to the cached intent on each call. The flags are ORed in, so repeated
	 * calls change nothing. FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service
	 * context.
	 */
	private void popupAlphaScreen(){
		resultIntentPop.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
								 Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
								 Intent.FLAG_ACTIVITY_CLEAR_TOP | 
								 Intent.FLAG_ACTIVITY_SINGLE_TOP|
								 Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(resultIntentPop);
	}
	
	public static SimpleDateFormat formatter;
	
	/**
	 * Formats todayDate as eight digits: year, month, day. Both statics stay null until onCreate
	 * has run.
	 */
	public static String getcurrentday(){
		return formatter.format(todayDate);
	}

	/**
	 * Locks the screen through DevicePolicyManager, in a lock, wait, screen-on and lock sequence
	 * chosen by the patch_step preference. It uses the static mContext and mDPM, so the service
	 * must have been created first. lockNow throws SecurityException while the admin is not
	 * active, and the catch prints it.
	 */
	public static class ScreenOnOffSleepTimer extends Thread{
		public void run(){
			try{
				// Checks the interrupt flag once, before any work, and clears it.
				if(!interrupted()){
					String value = Tools.getPreferences(mContext, "patch_step");
					if(value == null || "".equals(value)){
						value = "1 Step";
					}
					// Steps 1 to 3 differ only in the wait: 300, 400 or 500 ms. Steps 4 and 5 call
					// Tools.setRockScreenOff before the first lock and wait 300 or 500 ms. Any
					// unknown value locks once.
					if("1 Step".equals(value)){
						mDPM.lockNow();
						// An interrupt during the wait throws InterruptedException. The outer
						// catch prints it, and the rest of the sequence is skipped.
						sleep(300);
						Tools.setRockScreenOn(mContext);
						mDPM.lockNow();
					}else if("2 Step".equals(value)){
						mDPM.lockNow();
						sleep(400);
						Tools.setRockScreenOn(mContext);
						mDPM.lockNow();
					}else if("3 Step".equals(value)){
						mDPM.lockNow();
						sleep(500);
						Tools.setRockScreenOn(mContext);
						mDPM.lockNow();
					}else if("4 Step".equals(value)){
						Tools.setRockScreenOff(mContext);
						mDPM.lockNow();
						sleep(300);
						Tools.setRockScreenOn(mContext);
						mDPM.lockNow();
					}else if("5 Step".equals(value)){
						Tools.setRockScreenOff(mContext);
						mDPM.lockNow();
						sleep(500);
						Tools.setRockScreenOn(mContext);
						mDPM.lockNow();
					}else {
						mDPM.lockNow();
					}
				}
			}catch(Exception ecd){
				ecd.printStackTrace();
			}
		}
	}
	
}
