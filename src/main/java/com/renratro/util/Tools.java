/*
 * Static helpers behind a floating quick-action panel: toggle device states, repaint the tapped
 * button, store one-string settings, and handle bitmaps, files and launch intents. Each toggle
 * reads the current state (ringer, Wi-Fi, mobile data, Bluetooth, rotation, airplane mode, torch),
 * requests the opposite, then gives the tapped Button the border drawable from
 * getIconBackgroundFeature and an icon for the new state. A slot's stored string goes through
 * getCustomIcon: a known tool name maps to its icon, and anything else falls back to th_add_app,
 * which the icon methods read as a package name whose app icon is loaded. Shared static state is
 * the torch camera with its isLighOn flag, the keyguard lock and the last fetched AudioManager.
 * Most execute methods turn any exception into an app_device_err toast, while the query methods
 * and a few others pass exceptions to the caller.
 */
package com.renratro.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.hardware.Camera;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.renratro.quick.toucher.R;
import com.renratro.quick.toucher.ToucherService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Every member is static, so the camera, lock and torch flag below are shared by all callers in
 * the process.
 */
public class Tools {
	
	/**
	 * Reassigned from the system service on every ringer call before it is read, so it holds the
	 * most recently fetched AudioManager.
	 */
	public static AudioManager audioManager;
	/**
	 * Holds the opened camera between the executeFlash call that lights the torch and the one that
	 * turns it off.
	 */
	private static Camera cam;
	/**
	 * Read by isLighOn() and by getServiceUsingIcon to draw the flash slot, so it reflects the
	 * last executeFlash outcome rather than the hardware.
	 */
	private static boolean isLighOn = false;
	// The lock that disabled the keyguard is the one that must re-enable it.
	private static KeyguardManager.KeyguardLock keyLock;
	/**
	 * 설정값 가져오기
	 * @param context
	 * @param writePkgName
	 * @return
	 * @throws Exception
	 */
	public static String getPreferences(Context context, String writePkgName) throws Exception{

		// Each setting lives in its own preferences file named after its key, with the same string
		// used as the key inside it. A missing value reads as "".
		SharedPreferences jumsu = context.getSharedPreferences(writePkgName, Context.MODE_PRIVATE);
		return jumsu.getString(writePkgName, "");
	}
	
	/**
	 * 설정값 저장
	 * @param context
	 * @param writePkgName
	 * @param Value
	 * @throws Exception
	 */
	public static void savePreferences(Context context, String writePkgName, String Value) throws Exception{
		
		// The preferences file and the key inside it both use writePkgName, matching
		// getPreferences.
		SharedPreferences jumsu = context.getSharedPreferences(writePkgName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = jumsu.edit();
		editor.putString(writePkgName, Value);
		// commit writes synchronously, so a getPreferences call made right after this returns the
		// new value.
		editor.commit();
	}
	
	/**
	 * 설정값 삭제
	 * @param context
	 * @param writePkgName
	 * @throws Exception
	 */
	public static void deletePreferences(Context context, String writePkgName) throws Exception{
		
		SharedPreferences jumsu = context.getSharedPreferences(writePkgName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = jumsu.edit();
		// After removal getPreferences returns "", which getPreferenceCustomIcon and the icon
		// methods treat as an empty slot.
		editor.remove(writePkgName);
		editor.commit();
	}
	
	/**
	 * 화면잠금 해제
	 * @param context
	 * @throws Exception
	 */
	public static void setRockScreenOff(Context context) throws Exception{
		 
		KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
		// Either this method or setRockScreenOn creates the lock on first use, and both then reuse
		// the same instance.
		if(keyLock == null) keyLock = km.newKeyguardLock(Context.KEYGUARD_SERVICE);
		keyLock.disableKeyguard();
	}
	
	/**
	 * 화면잠금 설정
	 * @param context
	 * @throws Exception
	 */
	public static void setRockScreenOn(Context context) throws Exception{
		KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
		if(keyLock == null) keyLock = km.newKeyguardLock(Context.KEYGUARD_SERVICE);
		// Re-enables through the same lock object that disableKeyguard used, as the field comment
		// requires.
		keyLock.reenableKeyguard();
	}
	
    /**
     * 메세지코드에 해당하는 문자열을 찾아 반환한다.
     * @param context
     * @param msgCode
     * @return
     */
	public static String getPropertiesString(Context context, int msgCode) throws Exception{
		
		// A msgCode that is not a string resource id makes getString throw
		// Resources.NotFoundException, which reaches the caller.
		return context.getString(msgCode);
		
	}
	
	
	/**
	 * 벨, 진동, 무음 토글
	 * @param context
	 */
	@SuppressWarnings("deprecation")
	public static void executeBellVibrateSilenToggle(Context context, View vm){
		
		try{
			audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			// The ringer cycles normal to vibrate to silent to normal. Only one branch runs per
			// tap, and the icon drawn shows the mode just set. A mode outside these three changes
			// nothing.
			if(AudioManager.RINGER_MODE_NORMAL == audioManager.getRingerMode()){
				audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
				((Button)vm).setBackgroundResource(Tools.getIconBackgroundFeature(context));
				((Button)vm).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ringer_vibration_nor, 0, 0);
			}else if(AudioManager.RINGER_MODE_VIBRATE == audioManager.getRingerMode()){
				audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
				((Button)vm).setBackgroundResource(Tools.getIconBackgroundFeature(context));
				((Button)vm).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ringer_silent_nor, 0, 0);
			}else if(audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT){
				audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);	
				((Button)vm).setBackgroundResource(Tools.getIconBackgroundFeature(context));
				((Button)vm).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ringer_normal_nor, 0, 0);
			}
		}catch(Exception e){
			// Any failure, including a vm that is not a Button and so fails the cast, ends in this
			// toast.
			Toast.makeText(context, context.getString(R.string.app_device_err), Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * 벨, 진동, 무음 상태가져오기
	 * @param context
	 */
	@SuppressWarnings("deprecation")
	public static void isBellVibrateSilenToggle(Context context, View vm) throws Exception{
		
			// Paints the button for the current ringer mode without changing it, using the same
			// three icons as the toggle.
			audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			if(AudioManager.RINGER_MODE_NORMAL == audioManager.getRingerMode()){
				((Button)vm).setBackgroundResource(Tools.getIconBackgroundFeature(context));
				((Button)vm).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ringer_normal_nor, 0, 0);
			}else if(AudioManager.RINGER_MODE_VIBRATE == audioManager.getRingerMode()){
				((Button)vm).setBackgroundResource(Tools.getIconBackgroundFeature(context));
				((Button)vm).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ringer_vibration_nor, 0, 0);
			}else if(audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT){
				((Button)vm).setBackgroundResource(Tools.getIconBackgroundFeature(context));
				((Button)vm).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ringer_silent_nor, 0, 0);
			}
	
	}
	
	/**
	 * wifi on/off 토글
	 * @param context
	 * @param vm
	 */
	public static void executeWifiToggle(Context context, View vm){
		
		try{
			WifiManager localWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			// Only WIFI_STATE_DISABLED turns Wi-Fi on. Every other state, including enabling,
			// disabling and unknown, goes to the default branch and requests off.
			int extraWifiState = localWifiManager.getWifiState();
			switch (extraWifiState) {
			case WifiManager.WIFI_STATE_DISABLED:
				// The icon is set to the requested state right away. The request is not checked,
				// so the icon can differ from the actual Wi-Fi state.
				localWifiManager.setWifiEnabled(true);
				((Button)vm).setBackgroundResource(Tools.getIconBackgroundFeature(context));
				((Button)vm).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.wifi_on, 0, 0);
				break;
			default:
				localWifiManager.setWifiEnabled(false);
				((Button)vm).setBackgroundResource(Tools.getIconBackgroundFeature(context));
				((Button)vm).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.wifi_off, 0, 0);
				break;
			}
		}catch(Exception e){
			Toast.makeText(context, context.getString(R.string.app_device_err), Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * 네트워크 on/off 토글
	 * @param context
	 */
	public static void executeNetWorkToggle(Context context, View vm) {
		
		try{
			// The choice rests on isNetWorkToggle, which reports connected-or-connecting. With
			// data enabled but no signal it reads false, so the tap requests data on.
			if(isNetWorkToggle(context)){
				setMobileDataEnabled(context, false);
				((Button)vm).setBackgroundResource(Tools.getIconBackgroundFeature(context));
				((Button)vm).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mobile_network_off, 0, 0);
			}else{
				setMobileDataEnabled(context, true);
				((Button)vm).setBackgroundResource(Tools.getIconBackgroundFeature(context));
				((Button)vm).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mobile_network_on, 0, 0);
			}
		}catch(Exception e){
			Toast.makeText(context, context.getString(R.string.app_device_err), Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * 후레시 기능 실행
	 * @param context
	 * @param vm
	 */
	public static void executeFlash(Context context, View vm){
		
		try{
			// isLighOn is the only record of whether cam is held open. It turns true only after
			// startPreview succeeds, so a failed open leaves it false, the catch below releases
			// the camera, and the next call tries to open again.
			if(!isLighOn){
				cam = android.hardware.Camera.open();
				Camera.Parameters p = cam.getParameters();
				p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH );
				cam.setParameters(p);
				cam.startPreview();
				isLighOn = true;
				((Button)vm).setBackgroundResource(Tools.getIconBackgroundFeature(context));
				((Button)vm).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.flashlight_on, 0, 0);
			}else{
				// Stops the torch preview, then releases the camera so another open can succeed.
				// cam keeps the released object until the next successful open replaces it.
				cam.stopPreview();
				cam.release();
				isLighOn = false;
				((Button)vm).setBackgroundResource(Tools.getIconBackgroundFeature(context));
				((Button)vm).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.flashlight_off, 0, 0);
			}
		}catch(Exception e){
		   // A camera that opened but could not light the torch is released, so the next try can
		   // open it again.
		   if(!isLighOn && cam != null){
			   cam.release();
			   cam = null;
		   }
		   Toast.makeText(context, context.getString(R.string.app_device_err), Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * 후레시 상태값을 반환한다.
	 */
	public static boolean isLighOn(){
		
		// Reports the flag kept by executeFlash, not a query of the camera.
		return isLighOn;
	}
	
	/**
	 * 네트워크 상태 취득
	 * @param context
	 * @return
	 * @throws Exception
	 */
	public static boolean isNetWorkToggle(Context context) throws Exception{
		
		// Takes the mobile entry only. If the device reports no mobile network info, mobile is
		// null and the call below throws to the caller; executeNetWorkToggle turns that into a
		// toast.
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);  
		tm.getNetworkType();
		// True while the mobile link is connected or connecting. Data switched on but not yet
		// attached can still read false.
		return mobile.isConnectedOrConnecting();
	}
	
	public static boolean isLteNetwork(Context context) throws Exception{
		
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// Only NETWORK_TYPE_LTE counts; every other radio type returns false.
		return (tm.getNetworkType() == TelephonyManager.NETWORK_TYPE_LTE);
	}
	
	/**
	 * 블루투스 상태 취득
	 * @return
	 * @throws Exception
	 */
	public static boolean isBluetoothToggle() throws Exception{
		
		// On a device without Bluetooth getDefaultAdapter returns null and isEnabled throws, which
		// reaches the caller.
		BluetoothAdapter mBTAdapter = BluetoothAdapter.getDefaultAdapter();
		return mBTAdapter.isEnabled();
	}
	
	/**
	 * 블루투스 on/off 토글
	 * @param context
	 * @param vm
	 */
	public static void executeBluetooth(Context context, View vm){
		
		try{
			BluetoothAdapter mBTAdapter = BluetoothAdapter.getDefaultAdapter();
			// The icon is set before enable or disable is called. Those calls only start the
			// change, so the icon shows the requested state.
			if(isBluetoothToggle()){
				((Button)vm).setBackgroundResource(Tools.getIconBackgroundFeature(context));
				((Button)vm).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.bluetooth_off, 0, 0);
				mBTAdapter.disable();
			}else{
				((Button)vm).setBackgroundResource(Tools.getIconBackgroundFeature(context));
				((Button)vm).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.bluetooth_on, 0, 0);
				mBTAdapter.enable();
			}
		}catch(Exception e){
			Toast.makeText(context, context.getString(R.string.app_device_err), Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * WIFI 상태 취득
	 * @param context
	 * @return
	 * @throws Exception
	 */
	public static boolean isWifiToggle(Context context) throws Exception{
		
		// Connected-or-connecting, not merely enabled: Wi-Fi switched on but not joined to a
		// network reads false, so getServiceUsingIcon then draws wifi_off.
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		return wifi.isConnectedOrConnecting();
	}
	
	/**
	 * Mobile Network on/off
	 * @param context
	 * @param enabled
	 * @throws Exception
	 */
	public static void setMobileDataEnabled(Context context, boolean enabled) throws Exception{
		
		// Uses reflection because the call is not public. It reads the manager's private mService
		// field and calls setMobileDataEnabled(boolean) on that object.
		ConnectivityManager conman = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		Class<?> conmanClass;
		// Resolves the manager's runtime class by name, so getDeclaredField looks only at that
		// exact class.
		conmanClass = Class.forName(conman.getClass().getName());
		Field iConnectivityManagerField = conmanClass.getDeclaredField("mService");
		iConnectivityManagerField.setAccessible(true);
		Object iConnectivityManager = iConnectivityManagerField.get(conman);
		Class<?> iConnectivityManagerClass = Class.forName(iConnectivityManager.getClass().getName());
		// A missing field or method throws NoSuchFieldException or NoSuchMethodException to the
		// caller; executeNetWorkToggle turns these into a toast.
		Method setMobileDataEnabledMethod = iConnectivityManagerClass.getDeclaredMethod("setMobileDataEnabled", Boolean.TYPE);
		setMobileDataEnabledMethod.setAccessible(true);
		setMobileDataEnabledMethod.invoke(iConnectivityManager, enabled);
	}
	
	/**
	 * 볼륨 컨트롤
	 * @param context
	 */
	public static void executeVolumeControl(Context context, int Flag){
		
		try{
			AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE); 
			// Flag 1 raises and 0 lowers the ring stream by one step; any other value does
			// nothing. FLAG_SHOW_UI shows the system volume bar.
			if(Flag == 1){
				am.adjustStreamVolume(AudioManager.STREAM_RING,AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI );
			}else if(Flag == 0){
				am.adjustStreamVolume(AudioManager.STREAM_RING,AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI );
			}
		}catch(Exception e){
			Toast.makeText(context, context.getString(R.string.app_device_err), Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * 알림창 열기
	 * @param context
	 */
	public static void executeNotificationDown(Context context, Object sbservice){
		
		try{
			// StatusBarManager is loaded by name, so the method is found at run time.
			Class<?> statusbarManager = Class.forName("android.app.StatusBarManager");
			Method showsb = null; 
			// API 16 and below expose expand; later levels name the method
			// expandNotificationsPanel.
			if(Build.VERSION.SDK_INT <= 16){
				showsb = statusbarManager.getMethod("expand");
			}else{
				showsb = statusbarManager.getMethod("expandNotificationsPanel");
			}
			// sbservice is the receiver of the call, so it must be an instance of
			// StatusBarManager. Any other object throws and shows the toast.
			showsb.invoke(sbservice);
		}catch(Exception e){
			Toast.makeText(context, context.getString(R.string.app_device_err), Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * HOME 이벤트 실행
	 * @param context
	 */
	public static void executeHomeEvent(Context context){
		
		try{
			Intent intent = new Intent();
		    intent.setAction(Intent.ACTION_MAIN);
		    intent.addCategory(Intent.CATEGORY_HOME);
		    // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, such
		    // as a service. The other flags shape how the home task is brought forward.
		    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_FORWARD_RESULT 
		            | Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS 
		            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		    context.startActivity(intent);
		}catch(Exception e){
			Toast.makeText(context, context.getString(R.string.app_device_err), Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * 롱 홈 버튼 클릭이벤트 실행
	 * @param context
	 */
    @SuppressWarnings("unchecked")
	public static void executeLongPressHomeEvent(Context context){
		try{
			// Gets the raw status bar binder through the hidden
			// ServiceManager.getService("statusbar"), since no public call returns it.
			Class serviceManagerClass = Class.forName("android.os.ServiceManager");
		    Method getService = serviceManagerClass.getMethod("getService",String.class);
		    IBinder retbinder = (IBinder) getService.invoke(serviceManagerClass, "statusbar"); 
		    // The binder's interface descriptor is used as a class name to load the status bar
		    // interface.
		    Class statusBarClass = Class.forName(retbinder.getInterfaceDescriptor());
			 
		    Object statusBarObject = statusBarClass.getClasses()[0].getMethod("asInterface", IBinder.class)
		            .invoke(null, new Object[] { retbinder });
		            // The first nested class of the interface supplies the static asInterface call
		            // that turned the binder into a callable proxy. toggleRecentApps is then
		            // invoked on that proxy.
		            Method clearAll = statusBarClass.getMethod("toggleRecentApps"); 
		            clearAll.setAccessible(true); 
		            clearAll.invoke(statusBarObject); 
		}catch(Exception e){
			Toast.makeText(context, context.getString(R.string.app_device_err), Toast.LENGTH_SHORT).show();
		}
	}

    /**
     * 화면 꺼짐, 켜짐 실행
     * @param context
     */
    public static void executePowerOnoff(Context context){
    	
    	try{
    		// Requires the app's device-admin component to be active. Otherwise it only shows the
    		// app_setting_power_no_sub hint.
    		boolean bool = ToucherService.mDPM.isAdminActive(ToucherService.mAdminName);
    	   	if(bool){
    	   		// Work is handed to a ToucherService timer thread started here; this method
    	   		// returns without waiting for it.
    	   		new ToucherService.ScreenOnOffSleepTimer().start();
    	   	}else{
    	   		Toast.makeText(context, context.getString(R.string.app_setting_power_no_sub), Toast.LENGTH_SHORT).show();
    	   	}
    	}catch(Exception e){
			Toast.makeText(context, context.getString(R.string.app_device_err), Toast.LENGTH_SHORT).show();
		}
    }

	
	/**
	 * 자동회전 실행
	 * @param context
	 * @param vm
	 */
	public static void executeRotation(Context context, View vm){
		
		try{
			// ACCELEROMETER_ROTATION is 1 for auto-rotate on and 0 for off. If the system refuses
			// the write, the exception shows the toast.
			if(isRotation(context)){
				Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
				((Button)vm).setBackgroundResource(Tools.getIconBackgroundFeature(context));
				((Button)vm).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.auto_orientation_off, 0, 0);
			}else{
				Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
				((Button)vm).setBackgroundResource(Tools.getIconBackgroundFeature(context));
				((Button)vm).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.auto_orientation_on, 0, 0);
			}
		}catch(Exception e){
			Toast.makeText(context, context.getString(R.string.app_device_err), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 회전체크 
	 * @param context
	 * @return
	 * @throws Exception
	 */
	public static boolean isRotation(Context context) throws Exception{
		
        // Defaults to 0 when the setting is absent, so a missing value reads as rotation off.
        int rotVal = Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
	    return (rotVal == 1);
	}
	
	/**
	 * GPS 상태 체크
	 * @param context
	 * @param vm
	 * @throws Exception
	 */
	public static void executeCheckGPS(Context context, View vm) throws Exception{
		
		// Only paints the GPS icon from the current provider state; nothing is toggled here, and
		// popupGPS opens the location settings instead.
		if(!isCheckGPS(context)){
			((Button)vm).setBackgroundResource(Tools.getIconBackgroundFeature(context));
			((Button)vm).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.gps_off, 0, 0);
		}else{
			((Button)vm).setBackgroundResource(Tools.getIconBackgroundFeature(context));
			((Button)vm).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.gps_on, 0, 0);
		}

	}
	
	/**
	 * GPS On/OFF체크
	 * @param context
	 * @return
	 * @throws Exception
	 */
	public static boolean isCheckGPS(Context context) throws Exception{
		
		LocationManager locationManager =  (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		return locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
	}
	
	
	/**
	 * GPS setting 팝업
	 * @param context
	 * @param vm
	 */
	public static void popupGPS(Context context, View vm){
		
		try{
			// NEW_TASK is needed because the context may be a service rather than an activity.
			Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
			
		}catch(Exception e){
			Toast.makeText(context, context.getString(R.string.app_device_err), Toast.LENGTH_SHORT).show();
		}
	}
	
	
    /**
     * 프로세스 종료
     * @param context
     * @throws Exception
     */
    public static void KillOptimizerMethod(Context context) throws Exception{
    	
    	// exeMemoryYn must be exactly "True" to run. memory_step selects the mode.
    	String exeMemoryYn = Tools.getPreferences(context, "exeMemoryYn"); 
		String serviceOptimizer = Tools.getPreferences(context, "memory_step");
		
		// An unset mode defaults to Strong. A mode other than Strong, Suitable or Safe shows the
		// same no_sub toast as the feature being off.
		if(serviceOptimizer == null || "".equals(serviceOptimizer)){
			serviceOptimizer = "Strong";
		}
		
		if("True".equals(exeMemoryYn)){
			if("Strong".equals(serviceOptimizer) || "Suitable".equals(serviceOptimizer) || "Safe".equals(serviceOptimizer)){
				// Sum of total PSS in kilobytes for every process this call kills.
				int totalPss = 0;
				ActivityManager activitymanager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
				List<ActivityManager.RunningAppProcessInfo> appProcessInfo = activitymanager.getRunningAppProcesses();
				List<ApplicationInfo> packs = context.getPackageManager().getInstalledApplications(PackageManager.GET_ACTIVITIES);
				// Indexes every installed app's ApplicationInfo by package name so the Suitable
				// and Safe loops can test FLAG_SYSTEM.
				int al= packs.size();
				// Keyed by package name, but lookups below use the process name. A process whose
				// name differs from its package finds no entry. Safe mode then skips it, and
				// Suitable kills it only when it is in the background.
				Map<String, ApplicationInfo> pidMap = new TreeMap<String, ApplicationInfo>();
				for(int i=0; i < al; i++){
					ApplicationInfo app = packs.get(i);
					pidMap.put(app.packageName, app); //used in map
				}
				
				if("Strong".equals(serviceOptimizer)){
					// Strong kills every running process except this app's own, with no system or
					// importance check.
					for (ActivityManager.RunningAppProcessInfo rapi : appProcessInfo) {
							// Excluding this app's own process name keeps the panel alive during
							// the cleanup.
							if (!rapi.processName.equals("com.renratro.quick.toucher")) {
								int[] pids = { rapi.pid };
								// A one-pid array gives a one-element result, so [0] is this
								// process; getTotalPss reports kilobytes.
								totalPss += activitymanager.getProcessMemoryInfo(pids)[0] .getTotalPss();
								// Three kill calls are made in turn for the same process: a
								// background kill by name, a kill by pid, and restartPackage by
								// name.
								activitymanager.killBackgroundProcesses(rapi.processName);
								android.os.Process.killProcess(rapi.pid);
								activitymanager.restartPackage(rapi.processName);
							}
					}
				}else if("Suitable".equals(serviceOptimizer)){
					for (ActivityManager.RunningAppProcessInfo rapi : appProcessInfo) {
						
						ApplicationInfo appL = pidMap.get(rapi.processName);
						// Suitable kills a process that belongs to a non-system app or that is in
						// the background, even if it is a system process.
						if((appL != null && (appL.flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM) || rapi.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND){
							if (!rapi.processName.equals("com.renratro.quick.toucher")) {
								int[] pids = { rapi.pid };
								totalPss += activitymanager.getProcessMemoryInfo(pids)[0] .getTotalPss();
								activitymanager.killBackgroundProcesses(rapi.processName);
								android.os.Process.killProcess(rapi.pid);
								activitymanager.restartPackage(rapi.processName);
							}
						}
					}
				}else if("Safe".equals(serviceOptimizer)){
					for (ActivityManager.RunningAppProcessInfo rapi : appProcessInfo) {
						ApplicationInfo appL = pidMap.get(rapi.processName);
						// Safe kills only processes whose name matches an installed, non-system
						// package; unmatched or system processes survive.
						if(appL != null && (appL.flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM) {
							if (!rapi.processName.equals("com.renratro.quick.toucher")) {
								int[] pids = { rapi.pid };
								totalPss += activitymanager.getProcessMemoryInfo(pids)[0] .getTotalPss();
								activitymanager.killBackgroundProcesses(rapi.processName);
								android.os.Process.killProcess(rapi.pid);
								activitymanager.restartPackage(rapi.processName);
							}
						}
					}
				}
			
				// totalPss is in kilobytes, and multiplying by 1024L converts it to bytes as a
				// long. For example, 2,500,000 KB gives 2,560,000,000 bytes, more than an int can
				// hold.
				String popOptiMizerMessage = getPropertiesString(context, R.string.app_tool_recoverd_memory) + " " + StringUtil.getByteToGigaFormatSize(totalPss*1024L) ; 
				Toast.makeText(context, popOptiMizerMessage, Toast.LENGTH_LONG).show();
			}else {
				// Reached when the mode string is not one of the three known values.
				Toast.makeText(context, getPropertiesString(context, R.string.app_setting_memory_no_sub), Toast.LENGTH_LONG).show();
			}
		}else {
			Toast.makeText(context, getPropertiesString(context, R.string.app_setting_memory_no_sub), Toast.LENGTH_LONG).show();
		} 
    }
    
    /**
     * 서비스 패널에서 보여지는 Running App 가져오기
     * @param context
     * @return
     * @throws Exception
     */
    public static ArrayList<SysListVO> runningProcess(Context context) throws Exception{
    	
    	ArrayList<SysListVO> listVo = new ArrayList<SysListVO>();
    	PackageManager packageManager = context.getPackageManager();
    	// Lists activities that match MAIN plus LAUNCHER. An app with two launcher activities
    	// yields two entries with the same package.
    	Intent intent = new Intent(Intent.ACTION_MAIN, null);
    	intent.addCategory(Intent.CATEGORY_LAUNCHER);
    	List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES);
    	for (ResolveInfo info : list) {
    		// Each entry is tagged "apps" and carries the label, package name, loaded icon and
    		// icon resource id of the matched activity.
    		listVo.add(new SysListVO("apps", info.loadLabel(packageManager).toString(), info.activityInfo.packageName, info.activityInfo.loadIcon(packageManager), info.activityInfo.icon));
    	}
    	return listVo;
    }
    
    /**
     * 어플리케이션 실행하기
     * @param context
     * @param pkgNm
     * @throws Exception
     */
    public static void executeApplication(Context context, String pkgNm) throws Exception{

    	try{
    			// getLaunchIntentForPackage returns null for a package with no launch activity.
    			// startActivity then throws and the toast is shown.
    			Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkgNm);
    			context.startActivity(intent);
    	}catch(Exception e){
    		Toast.makeText(context, context.getString(R.string.app_device_err), Toast.LENGTH_SHORT).show();
    	}
    }
	
    /**
	 * 클릭시 설정된 아이콘이 어플리케이션이면 토글 이미지가 머로 설정되있는지 체크하고 , 기능이면 사용자정의 아이콘을 체크하는 플래그값 취득
	 * @param context 
	 * @param positionIcon
	 * @return
	 */
	public static int getPreferenceCustomIcon(Context context,  String positionIcon) throws Exception{
		
		// Returns 0 for an empty slot, 2 when the stored string is treated as a package, 3 for a
		// named tool. For example, "Flash" maps to flashlight_on, not th_add_app, so the result is
		// 3.
		String clickedIconNm = getPreferences(context, positionIcon);
		if("".equals(clickedIconNm)){
			return 0;
		}else{
			int appORtoolIcon = getCustomIcon(context, clickedIconNm);
			if(R.drawable.th_add_app == appORtoolIcon){
				return 2;
			}else{
				return 3;
			}
		}
	}
	
	
	/**
	 * 기능 아이콘 이미지 셋팅
	 * @param realIcon
	 * @return
	 */
	public static int getCustomIcon(Context context, String realIcon) throws Exception{
		// Matching is exact and case-sensitive. Any other string, including a package name, falls
		// through to th_add_app, which callers use as the app marker.
		if("VolumeUp".equals(realIcon)){
			return R.drawable.volume_up_nor;
		}else if("VolumeDown".equals(realIcon)){
			return R.drawable.volume_down_nor;
		}else if("Power".equals(realIcon)){
			return R.drawable.power_down_nor;
		}else if("Notification".equals(realIcon)){
			return R.drawable.expand_statusbar_nor;
		}else if("RecentApp".equals(realIcon)){
			return R.drawable.recentapp_nor;
		}else if("Home".equals(realIcon)){
			return R.drawable.home_nor;
		}else if("MemoryClean".equals(realIcon)){
			return R.drawable.clean_memory;
		}else if("WifiOn".equals(realIcon)){
			return R.drawable.wifi_on;
		}else if("Vibration".equals(realIcon)){
			return R.drawable.ringer_vibration_nor;
		}else if("Sound".equals(realIcon)){
			return R.drawable.ringer_normal_nor;
		}else if("NoSound".equals(realIcon)){
			return R.drawable.ringer_silent_nor;
		}else if("Gps".equals(realIcon)){
			return R.drawable.gps_on;
		}else if("Rotation".equals(realIcon)){
			return R.drawable.auto_orientation_on;
		}else if("NetWork".equals(realIcon)){
			return R.drawable.mobile_network_on;
		}else if("Flash".equals(realIcon)){
			return R.drawable.flashlight_on;
		}else if("Bluetooth".equals(realIcon)){
			return R.drawable.bluetooth_on;
		}else if("AirPlane".equals(realIcon)){
			return R.drawable.airplane_mode_on;
		}else if("Setting".equals(realIcon)){
			return R.drawable.setting_nor;
		}else{
			return R.drawable.th_add_app;
		}
	}
	
	/**
	 * 백그라운드 아이콘 on/off 체크하여 이미지를 보여준다.
	 * @param context
	 */
	public static void getUsingIcon(Context context,  String positionIcon, Button btn, int iConHeight, int menuNumber) throws Exception{
		
		// An empty slot shows the add placeholder only when menuNumber is 2; any other menu clears
		// the background.
		String clickedIconNm = getPreferences(context, positionIcon);
		if("".equals(clickedIconNm)){
			if(menuNumber == 2){
				btn.setBackgroundResource(R.drawable.th_add_app);
			}else{
				btn.setBackgroundResource(0);
			}
		}else{
			int appORtoolIcon = getCustomIcon(context, clickedIconNm);
			// For an app, the icon is loaded from the package and sized by getDrawableIcon.
			// setCompoundDrawables needs those bounds set in advance, unlike the
			// WithIntrinsicBounds form used for tools.
			if(R.drawable.th_add_app == appORtoolIcon){
				btn.setBackgroundResource(Tools.getIconBackgroundFeature(context));
				btn.setCompoundDrawables(null, getDrawableIcon(context, clickedIconNm, iConHeight), null, null);
			}else{
				btn.setBackgroundResource(Tools.getIconBackgroundFeature(context));
				// Tools get their fixed "on" icon here; live state is drawn only by
				// getServiceUsingIcon.
				btn.setCompoundDrawablesWithIntrinsicBounds(0, appORtoolIcon, 0, 0);
			}
		}
	}
	
	public static Drawable getDrawableIcon(Context context, String clickedIconNm, int iConHeight) throws Exception{
		
		Drawable drawable = null;
		// The icon size is fixed before the lookup, so a missing package costs only the caught
		// exception.
		int heightSize = displaySizeSetting(iConHeight);
		try {
			// An uninstalled package throws NameNotFoundException, which is caught here, so the
			// method returns null and the button shows no top icon.
			drawable = context.getPackageManager().getApplicationIcon(clickedIconNm);
			drawable.setBounds(0, 0, heightSize, heightSize);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return drawable;
	}
	
	public static int displaySizeSetting(int iConHeight){
		
		// Steps down by threshold, and every branch overwrites the initial 150. For example, 1280
		// gives 100, 1279 gives 80, and 599 gives 30.
		int returnSize = 150;
		if(iConHeight >= 1920){
			returnSize = 150;
		}else if(iConHeight >= 1500){
			returnSize = 120;
		}else if(iConHeight >= 1280){
			returnSize = 100;
		}else if(iConHeight >= 1024){
			returnSize = 80;
		}else if(iConHeight >= 800){
			returnSize = 60;
		}else if(iConHeight >= 600){
			returnSize = 45;
		}else{
			returnSize = 30;
		}
		return returnSize;
	}
	
	/**
	 * 백그라운드 아이콘 on/off 체크하여 이미지를 보여준다.
	 * @param context
	 */
	public static void getServiceUsingIcon(Context context, String positionIcon, Button btn, int backgroundDrawable, int iConHeight) throws Exception{
		
		String clickedIconNm = getPreferences(context, positionIcon);
		// An empty slot only clears the background; the button's compound drawables are not
		// changed.
		if("".equals(clickedIconNm)){
				btn.setBackgroundResource(0);
		}else{
			int appORtoolIcon = getCustomIcon(context, clickedIconNm);
			if(R.drawable.th_add_app == appORtoolIcon){
				btn.setCompoundDrawables(null, getDrawableIcon(context, clickedIconNm, iConHeight), null, null);
			}else{
				// Toggle tools draw their live state. Tools without a branch here, such as
				// VolumeUp or Home, fall to the static icon at the end.
				if("WifiOn".equals(clickedIconNm)){
					if(isWifiToggle(context)){
						btn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.wifi_on, 0, 0);
					}else{
						btn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.wifi_off, 0, 0);
					}
				}else if("Vibration".equals(clickedIconNm) || "Sound".equals(clickedIconNm) || "NoSound".equals(clickedIconNm)){
				
					// All three ringer names show the current mode. A slot saved as Vibration
					// shows the silent icon when the phone is silent.
					audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
					if(AudioManager.RINGER_MODE_NORMAL == audioManager.getRingerMode()){
						btn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ringer_normal_nor, 0, 0);
					}else if(AudioManager.RINGER_MODE_VIBRATE == audioManager.getRingerMode()){
						btn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ringer_vibration_nor, 0, 0);
					}else if(audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT){
						btn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ringer_silent_nor, 0, 0);
					}
					
				}else if("Gps".equals(clickedIconNm)){
					if(isCheckGPS(context)){
						btn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.gps_on, 0, 0);
					}else{
						btn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.gps_off, 0, 0);
					}
					
				}else if("Rotation".equals(clickedIconNm)){	
					if(isRotation(context)){
						btn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.auto_orientation_on, 0, 0);
					}else{
						btn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.auto_orientation_off, 0, 0);
					}
					
				}else if("NetWork".equals(clickedIconNm)){	
					if(isNetWorkToggle(context)){
						btn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mobile_network_on, 0, 0);
					}else{
						btn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mobile_network_off, 0, 0);
					}
					
				}else if("Flash".equals(clickedIconNm)){	
					// Uses the static flag kept by executeFlash, because no camera query is made
					// here.
					if(isLighOn){
						btn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.flashlight_on, 0, 0);
					}else{
						btn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.flashlight_off, 0, 0);
					}
					
				}else if("Bluetooth".equals(clickedIconNm)){	
					if(isBluetoothToggle()){
						btn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.bluetooth_on, 0, 0);
					}else{
						btn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.bluetooth_off, 0, 0);
					}
					
				}else if("AirPlane".equals(clickedIconNm)){	
					if(isAirplaneModeOn(context)){
						btn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.airplane_mode_on, 0, 0);
					}else{
						btn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.airplane_mode_off, 0, 0);
					}
					
				}else{
					btn.setCompoundDrawablesWithIntrinsicBounds(0, appORtoolIcon, 0, 0);
				}
			}
			// The background is set last from the caller's drawable, not from
			// getIconBackgroundFeature as the other icon methods do.
			btn.setBackgroundResource(backgroundDrawable);
		}
	}
	
	/**
	 * 패널에 둥근 모서리로 칠해주기
	 * @param pannelColorLayout
	 * @throws Exception
	 */
	public static void setPannelBackgroundColor(LinearLayout pannelColorLayout, int colorVal) throws Exception{

		// Eight values give an x and y radius for each corner, starting at top-left and going
		// clockwise, so every corner gets a 15 px radius.
		float[] radii = { 15, 15, 15, 15, 15, 15, 15, 15 };
		// Passing null for the inner rectangle makes the shape a filled round rectangle with no
		// hole.
		RoundRectShape rect = new RoundRectShape(radii, null, null);
		ShapeDrawable bg = new ShapeDrawable(rect);
		bg.getPaint().setColor(colorVal);
		pannelColorLayout.setBackgroundDrawable(bg);
	}
	
	/**
	 * 서비스 패널에서 왼쪽에서 오른쪽으로 보여지는 애니메이션 기능
	 * @param context
	 * @return
	 */
	public static Animation animatLeft2Right(Context context){
		// loadAnimation inflates a new Animation on each call. RESTART only matters if the
		// resource sets a repeat count above zero.
		Animation ani = AnimationUtils.loadAnimation(context, R.anim.anim_dialog_enter);
	    ani.setRepeatMode(Animation.RESTART);
	    return ani;
	}
	
	/**
	 * 줌 인 기능 
	 * @param context
	 * @return
	 */
	public static Animation animatZoomEnter(Context context){
		Animation ani = AnimationUtils.loadAnimation(context, R.anim.zoom_enter);
	    ani.setRepeatMode(Animation.RESTART);
	    return ani;
	}
	
	/**
	 * 줌 인 기능 
	 * @param context
	 * @return
	 */
	public static Animation animatZoomDisappear(Context context){
		Animation ani = AnimationUtils.loadAnimation(context, R.anim.zoom_disappear);
	    ani.setRepeatMode(Animation.RESTART);
	    return ani;
	}
	
	/**
	 * 줌 인 기능 
	 * @param context
	 * @return
	 */
	public static Animation animatZoomAppear(Context context){
		Animation ani = AnimationUtils.loadAnimation(context, R.anim.zoom_appear);
	    ani.setRepeatMode(Animation.RESTART);
	    return ani;
	}
	
	/**
	 * 줌 아웃 기능
	 * @param context
	 * @return
	 */
	public static Animation animatZoomExit(Context context){
		Animation ani = AnimationUtils.loadAnimation(context, R.anim.zoom_exit);
	    ani.setRepeatMode(Animation.RESTART);
	    return ani;
	}
	
	/**
	 * 오른쪽에서 왼쪽으로 기능
	 * @param context
	 * @return
	 */
	public static Animation animatLeftToRight_out(Context context){
		Animation ani = AnimationUtils.loadAnimation(context, R.anim.content_left2right_out);
	    ani.setRepeatMode(Animation.RESTART);
	    return ani;
	}
	
	/**
	 * 왼쪽에서 오른쪽으로 기능
	 * @param context
	 * @return
	 */
	public static Animation animatLeftToRight_in(Context context){
		Animation ani = AnimationUtils.loadAnimation(context, R.anim.content_left2right_in);
	    ani.setRepeatMode(Animation.RESTART);
	    return ani;
	}
	
	/**
	 * 서비스 배경 설정
	 * @return
	 */
	public static int getIconBackgroundFeature(Context context) throws Exception{
		
		// The rectangle is the default. With borders on, only the exact value "Circle" selects the
		// circle, so "Rect", an empty value or anything else gives the rectangle.
		int selectIcon = R.drawable.service_pannel_rectangle;
		if("True".equals(getPreferences(context, "exeIconBorderYn"))){
			if("Circle".equals(getPreferences(context, "IconBackgroundFeature"))){
				selectIcon = R.drawable.service_pannel_circle;
			}else if("Rect".equals(getPreferences(context, "IconBackgroundFeature"))){
				selectIcon = R.drawable.service_pannel_rectangle;
			}
		}else{
			// With the border setting anything but "True", including unset, the empty background
			// is used.
			selectIcon = R.drawable.service_pannel_empty;
		}
		return selectIcon;
	}
	
	/**
	 * Sorts by name in ascending order of the default-locale Collator.
	 */
	public static final Comparator<SysListVO> myComparatorNameAsc = new Comparator<SysListVO>()
	        {
	            // The Collator is created once per comparator from the default locale at that
	            // time, so ordering follows that locale's rules rather than raw char codes.
	            private final Collator   collator = Collator.getInstance();

	            @Override
	            public int compare(SysListVO object1, SysListVO object2) 
	            {
	                return collator.compare(object1.getName(), object2.getName());
	            }
	        };
	        
	
	public static Bitmap GetBitmapClippedCircle(Bitmap bitmap) {

      final int width = bitmap.getWidth();
      final int height = bitmap.getHeight();
      // The output has the same size as the input with ARGB_8888, so pixels outside the circle
      // stay transparent.
      final Bitmap outputBitmap = Bitmap.createBitmap(width, height,
              Bitmap.Config.ARGB_8888);

      final Path path = new Path();
      // Integer division makes an odd side lose its half pixel, e.g. 101 gives 50.
      path.addCircle(width / 2, height / 2,
              Math.min(width, height) / 2, Path.Direction.CCW);

      // Clipping before drawing limits the copy to the circle. For example, a 100x60 bitmap gets
      // centre (50,30) and radius 30, so the left and right bands are cut away.
      final Canvas canvas = new Canvas(outputBitmap);
      canvas.clipPath(path);
      canvas.drawBitmap(bitmap, 0, 0, null);
      return outputBitmap;
	}
		
	public static Bitmap setRoundCorner(Bitmap bitmap, int pixel) {
		
			Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
					bitmap.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(output);
			 
			// Only this colour's full alpha matters: the rounded rectangle acts as a mask and its
			// blue never reaches the output.
			final int color = 0xFF0000FF;
			final Paint paint = new Paint();
			final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
			final RectF rectF = new RectF(rect);
	
			paint.setAntiAlias(true);
			paint.setColor(color);
			// Clears the new bitmap to fully transparent, so the area outside the rounded corners
			// stays clear.
			canvas.drawARGB(0, 0, 0, 0);
			canvas.drawRoundRect(rectF, pixel, pixel, paint);
			
			// SRC_IN keeps source pixels only where the mask already has alpha, so the bitmap
			// appears inside the rounded rectangle with a pixel-radius corner.
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
			canvas.drawBitmap(bitmap, rect, rect, paint);
			return output;
	}
	
	public static String getDIYfilePath(){
		
		// Root of the files this class writes and deletes; screenshot creates it if needed and
		// fileDelete resolves names under it.
		return Environment.getExternalStorageDirectory()+"/smartoucher";
	}
	
	/**
	 * 파일카피
	 * @param inFileName
	 */
	public static void fileCopy(String inFileName, String outFileName) throws IOException{
		
		FileInputStream fis = null;
		FileOutputStream fos = null;
		try{
		
			int data;
            File f1 = new File(outFileName);
            if(!f1.exists()){
            	// An existing output file is kept and then truncated when FileOutputStream opens
            	// it.
            	f1.createNewFile();
            }
            fis = new FileInputStream(inFileName);
            fos = new FileOutputStream(outFileName);
            // Copies one byte per read and write until read returns -1 at end of file.
            while ((data = fis.read()) != -1) {
                fos.write(data);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // The stack trace is printed and the same exception is rethrown, so the caller still
            // sees the failure.
            throw e;
        } finally {
            // Both streams are closed in finally, whether the copy succeeded or threw.
            if(fis != null) fis.close();
            if(fos != null) fos.close();
        }
	}
	
	/**
	 * SD카드에 저장된 파일 삭제
	 * @param fileName
	 */
	public static void fileDelete(String fileName){
		
		try {
	        // fileName is relative to getDIYfilePath; a missing file is simply skipped.
	        File file = new File(getDIYfilePath()+"/"+fileName); 
	        if (file.exists()) file.delete(); 
		} catch (Exception e) {
			e.printStackTrace();
		} 

	}
	
	/**
	 * 스크린샷
	 * @param context
	 * @param view
	 * @throws Exception
	 */
	public static void screenshot(Context context, View view) throws Exception{
		
		File path = new File(Tools.getDIYfilePath());
		// mkdir creates only the last folder, so it relies on the storage root already existing.
		if (!path.isDirectory())
			path.mkdir();

		// Names are taken to the second, so two shots in the same second share a name and the
		// later one overwrites the earlier.
		SimpleDateFormat formatter = new SimpleDateFormat ("yyyyMMddHHmmss");
		Date today = new Date();
		String strDate = formatter.format(today);
		String filename =  strDate + ".png";	
		
		// The drawing cache must be enabled and built before getDrawingCache returns the rendered
		// bitmap.
		view.setDrawingCacheEnabled(true);
		view.buildDrawingCache();
		Bitmap screenshot = view.getDrawingCache();

	    try{
	         File f = new File(path.getAbsolutePath(), filename);
	         f.createNewFile();
	         OutputStream outStream = new FileOutputStream(f);
	         // PNG is lossless, so the quality argument of 100 has no effect.
	         screenshot.compress( Bitmap.CompressFormat.PNG, 100, outStream );
	         outStream.close();
	         // The media scanner is asked to scan the new PNG so it becomes visible to gallery apps.
	         MediaScannerConnection.scanFile(context, new String[] {f.getAbsolutePath()}, null, null);
	       
	    }catch(IOException e){
	         e.printStackTrace();
	    }
	    
		// Turning the cache off after saving discards the cached bitmap, so the next screenshot is
		// rendered fresh.
		view.setDrawingCacheEnabled(false);
		
	}
	
	/**
	 * ShirtCut 리스트 가져오기
	 * @param context
	 * @return
	 */
	public static ArrayList<SysListVO> getShirtCutList(Context context){
		
		ArrayList<SysListVO> listVo = new ArrayList<SysListVO>();
    	PackageManager packageManager = context.getPackageManager();
        // Collects every activity that answers the CREATE_SHORTCUT action, each tagged
        // "shortcuts".
        Intent shortcutsIntent = new Intent("android.intent.action.CREATE_SHORTCUT");

	    List shortcutList = context.getPackageManager().queryIntentActivities(shortcutsIntent, 0);
	    for (int x = 0; x < shortcutList.size(); x++) {
	        ResolveInfo shortcutInfo = (ResolveInfo) shortcutList.get(x);
	        // Passes the ResolveInfo icon field as the resource id, whereas runningProcess passes
	        // the activity's own icon id.
	        listVo.add(new SysListVO("shortcuts", shortcutInfo.loadLabel(packageManager).toString(), shortcutInfo.activityInfo.packageName, shortcutInfo.activityInfo.loadIcon(packageManager), shortcutInfo.icon));
	    }
	    return listVo;
	}
	
	
	/**
	 * 시스템세팅폴더 실행
	 * @param context
	 * @param setting
	 * @throws Exception
	 */
	public static void goSettingSystem(Context context, String setting ) throws Exception{
		
		// setting is an intent action string. An action no activity handles throws
		// ActivityNotFoundException to the caller.
		Intent intent = new Intent(setting);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	
	/**
	 * 앱 상세설정 페이지 열기
	 * @param context
	 * @param packageName
	 * @throws Exception
	 */
	@SuppressWarnings("deprecation")
	public static void convertAppDetail(Context context, String packageName) throws Exception{
		
			final int apiLevel = android.os.Build.VERSION.SDK_INT;
			// API 9 and above open the app details screen from a package: URI. Lower levels target
			// the settings class directly and pass the package under both extra keys.
			if (apiLevel >= 9) {
				Uri packageURI = Uri.parse("package:"+ packageName);
				Intent intentSetting = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,packageURI);
				intentSetting.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intentSetting);
			} else {
				Intent intentSetting = new Intent(Intent.ACTION_VIEW);
				intentSetting.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intentSetting.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
				intentSetting.putExtra("com.android.settings.ApplicationPkgName",packageName);
				intentSetting.putExtra("pkg", packageName);
				context.startActivity(intentSetting);	
			}
	}
	
	/**
	 * 연락처 사진 가져오기 (사진이 없으면 null 반환)
	 * @param context
	 * @param contactId
	 * @return
	 */
	public static Bitmap getPhoto(Context context, Long contactId) {
		
		  Uri contactPhotoUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
		  // Returns null when the contact has no photo. decodeStream then returns null too, which
		  // is how this method reports "no photo".
		  InputStream input = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), contactPhotoUri);
		  Bitmap photo = BitmapFactory.decodeStream(input);
		  try{
			  // The stream is closed only after decoding; a failed close is logged and the decoded
			  // bitmap is still returned.
			  if(input != null) input.close();
		  }catch(IOException e){
			  e.printStackTrace();
		  }
		  return photo;
		  
	}
	
	/**
	 * 비행기 모드
	 * @param context
	 * @return
	 */
	@SuppressLint("NewApi")
	public static boolean isAirplaneModeOn(Context context) {
		
		// Below API 17 the flag lives in Settings.System and from 17 in Settings.Global. Either
		// way a missing value defaults to 0, which reads as off.
		return Build.VERSION.SDK_INT < 17
		        ? Settings.System.getInt(context.getContentResolver(),
		        Settings.System.AIRPLANE_MODE_ON, 0) != 0
		        : Settings.Global.getInt(context.getContentResolver(),
		        Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
	}
	
	/**
	 * 비행기 모드 설정
	 * @param context
	 * @param vm
	 * @throws Exception
	 */
	@SuppressLint("NewApi")
	public static void executeAirPlaneSettings(Context context, View vm) throws Exception{
		
		int value;
		// Writes the opposite of the current flag: on becomes 0 and off becomes 1.
		if(isAirplaneModeOn(context)){
			value = 0;
			((Button)vm).setBackgroundResource(Tools.getIconBackgroundFeature(context));
			((Button)vm).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.airplane_mode_off, 0, 0);
		}else{
			value = 1;
			((Button)vm).setBackgroundResource(Tools.getIconBackgroundFeature(context));
			((Button)vm).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.airplane_mode_on, 0, 0);
		}
		  
		// The icon is already updated here, so if the settings write throws, the caller gets the
		// exception with the button already showing the new state.
		if (Build.VERSION.SDK_INT < 17) {
			Settings.System.putInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, value);
		} else {
			Settings.Global.putInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, value);
		}
	}
}
