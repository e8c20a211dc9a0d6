/*
 * Robolectric tests for ToucherService, an overlay that shows a draggable pointer and, after a
 * tap, a panel of slot buttons. Before each test the slot keys are filled with tools and one app
 * package, and the panel icon count and mover bar options are turned on. start creates the service
 * and sends its first command. The service exposes its window manager, shown layout, pointer view
 * and window parameters as static fields, which the tests read directly. tearDown destroys the
 * service and nulls those statics. touch, tap and hold send raw motion events and are shared with
 * the tab tests.
 */
package com.renratro.quick.toucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;

import com.renratro.util.Tools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ToucherServiceTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private ServiceController<ToucherService> controller;

	@Before
	public void slots() throws Exception {
		Tools.savePreferences(app, "ONEICON", "VolumeUp");
		Tools.savePreferences(app, "TWOICON", "Setting");
		Tools.savePreferences(app, "THREEICON", "Power");
		Tools.savePreferences(app, "FOURICON", "Home");
		// Slot six holds a package name rather than a tool name, which drives the app launch and
		// app details cases.
		Tools.savePreferences(app, "SIXICON", "com.example.app");
		Tools.savePreferences(app, "SEVENICON", "MemoryClean");
		Tools.savePreferences(app, "ELEVENICON", "Gps");
		Tools.savePreferences(app, "exePannelIconCntYn", "True");
		Tools.savePreferences(app, "exeMovingBarYn", "True");
	}

	@After
	public void tearDown() {
		// Static fields outlive the service object, so they are nulled once it is destroyed.
		if (controller != null) controller.destroy();
		ToucherService.viewlayout = null;
		PopupAlpha.mActivity = null;
	}

	private ToucherService start() {
		controller = Robolectric.buildService(ToucherService.class).create().startCommand(0, 1);
		return controller.get();
	}

	private void deliver(Intent intent) {
		// Start id 2 delivers a later command to the same running instance instead of a fresh
		// start.
		controller.withIntent(intent).startCommand(0, 2);
	}

	private static java.util.List<View> shownViews() {
		// The shadow window manager lists the views added so far, which tells whether the pointer
		// or the panel is on screen.
		ShadowWindowManagerImpl wm = Shadow.extract(ToucherService.mWindowManager);
		return wm.getViews();
	}

	static void touch(View v, int action, float x, float y) {
		MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	static void tap(View v) {
		touch(v, MotionEvent.ACTION_DOWN, 50, 50);
		touch(v, MotionEvent.ACTION_UP, 50, 50);
	}

	/** A real long press: down, held past the long-press timeout, then up. */
	static void hold(View v) {
		touch(v, MotionEvent.ACTION_DOWN, 5, 5);
		// Idling past the long-press timeout lets the view's posted long-press check fire before
		// the up arrives.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
		touch(v, MotionEvent.ACTION_UP, 5, 5);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void openPanel() {
		tap(ToucherService.viewlayout);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void clickSlot(int id) {
		ToucherService.viewlayout.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startShowsThePointerWithSavedIconSizeBrightnessAndPlace() throws Exception {
		Tools.savePreferences(app, "pointerIcon", String.valueOf(R.drawable.floater_circle));
		Tools.savePreferences(app, "seekbarPointerSizeVal", "80");
		Tools.savePreferences(app, "seekbarPointerBrightVal", "100");
		Tools.savePreferences(app, "exePointerPositionYn", "True");
		// With the keep-position option on, the saved offsets 40 and -60 come back as the window's
		// x and y.
		Tools.savePreferences(app, "lastX", "40");
		Tools.savePreferences(app, "lastY", "-60");
		start();
		assertEquals(R.id.searchingOnepostionLL, ToucherService.viewlayout.getId());
		assertTrue(shownViews().contains(ToucherService.viewlayout));
		assertEquals(R.drawable.floater_circle, shadowOf(ToucherService.mPopupView.getBackground()).getCreatedFromResId());
		// Brightness 100 and size 80 reach the pointer as alpha 100 and width 80.
		assertEquals(100, ToucherService.mPopupView.getBackground().getAlpha());
		assertEquals(80, ToucherService.mPopupView.getLayoutParams().width);
		assertEquals(40, ToucherService.mParams.x);
		assertEquals(-60, ToucherService.mParams.y);
	}

	@Test
	public void dragMovesThePointerAndSavesItsPlace() throws Exception {
		start();
		View pointer = ToucherService.viewlayout;
		// A drag from (100,100) to (100,150) moves the window by the finger delta from offset 0,
		// ending at (0,50), and the release saves that place.
		touch(pointer, MotionEvent.ACTION_DOWN, 100, 100);
		touch(pointer, MotionEvent.ACTION_MOVE, 100, 150);
		touch(pointer, MotionEvent.ACTION_UP, 100, 150);
		assertEquals(0, ToucherService.mParams.x);
		assertEquals(50, ToucherService.mParams.y);
		assertEquals("0", Tools.getPreferences(app, "lastX"));
		assertEquals("50", Tools.getPreferences(app, "lastY"));
	}

	@Test
	public void tapOpensPopupAlphaAndTheColouredPanel() throws Exception {
		Tools.savePreferences(app, "pannelColor", "-65536");
		Tools.savePreferences(app, "pannelBrightVal", "128");
		start();
		View pointer = ToucherService.viewlayout;
		openPanel();
		// The tap starts PopupAlpha behind the panel and replaces the pointer window with the
		// panel layout.
		assertEquals(PopupAlpha.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		assertEquals(R.id.searchingpostionLL, ToucherService.viewlayout.getId());
		assertFalse(shownViews().contains(pointer));
		assertNotNull(ToucherService.viewlayout.findViewById(R.id.textviewNotification26));
		// The saved brightness of 128 becomes the panel background's alpha.
		assertEquals(128, ToucherService.searchingMultipostionLL.getBackground().getAlpha());
		Button one = (Button) ToucherService.viewlayout.findViewById(R.id.textviewNotification1);
		assertEquals(R.drawable.volume_up_nor, shadowOf(one.getCompoundDrawables()[1]).getCreatedFromResId());
	}

	@Test
	public void panelSlotsRunTheirActions() throws Exception {
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_RING, 3, 0);
		start();
		openPanel();
		shadowOf(app).getNextStartedActivity();
		// Volume up raises the ring stream from 3 to 4 and leaves the panel open, while the
		// Setting slot opens system settings and goes back to the pointer.
		clickSlot(R.id.textviewNotification1);
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_RING));
		assertEquals(R.id.searchingpostionLL, ToucherService.viewlayout.getId());

		clickSlot(R.id.textviewNotification2);
		assertEquals("android.settings.SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
		assertEquals(R.id.searchingOnepostionLL, ToucherService.viewlayout.getId());

		openPanel();
		clickSlot(R.id.textviewNotification6);
		// Slot six's package has no launcher activity yet, so the tap shows the device error
		// toast; once one is registered, the same tap launches it.
		assertEquals(app.getString(R.string.app_device_err), ShadowToast.getTextOfLatestToast());

		ComponentName c = new ComponentName("com.example.app", "com.example.app.Main");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(c);
		IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
		f.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(c, f);
		openPanel();
		// Clearing the queue drops PopupAlpha's start, so the next read is the app launch.
		shadowOf(app).clearNextStartedActivities();
		clickSlot(R.id.textviewNotification6);
		assertEquals("com.example.app", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
	}

	@Test
	public void folderSlotsAndMoverBar() throws Exception {
		start();
		openPanel();
		// The folder slot switches to the folder panel, which includes slot 36, and slot 15 there
		// returns to the main panel.
		clickSlot(R.id.textviewNotification5);
		assertEquals(R.id.searchingpostionPolderLL, ToucherService.viewlayout.getId());
		assertNotNull(ToucherService.viewlayout.findViewById(R.id.textviewNotification36));
		clickSlot(R.id.textviewNotification15);
		assertEquals(R.id.searchingpostionLL, ToucherService.viewlayout.getId());

		View mover = ToucherService.viewlayout.findViewById(R.id.btnMover);
		assertEquals(View.VISIBLE, mover.getVisibility());
		// The mover bar shifts the panel by the finger delta: a move from (10,10) to (40,50) adds
		// 30 and 40 to the starting offsets, saved as lastMultiX and lastMultiY.
		int x = ToucherService.mParamsMulti.x, y = ToucherService.mParamsMulti.y;
		touch(mover, MotionEvent.ACTION_DOWN, 10, 10);
		touch(mover, MotionEvent.ACTION_MOVE, 40, 50);
		touch(mover, MotionEvent.ACTION_UP, 40, 50);
		assertEquals(String.valueOf(x + 30), Tools.getPreferences(app, "lastMultiX"));
		assertEquals(String.valueOf(y + 40), Tools.getPreferences(app, "lastMultiY"));

		ActivityController<PopupAlpha> popup = Robolectric.buildActivity(PopupAlpha.class).setup();
		// A mover tap finishes the open PopupAlpha. Its onDestroy sends TOUCHER_SCREEN, which is
		// delivered here to bring the pointer back.
		tap(mover);
		assertTrue(popup.get().isFinishing());
		popup.destroy();
		assertNull(PopupAlpha.mActivity);
		Intent back = shadowOf(app).getNextStartedService();
		assertEquals("TOUCHER_SCREEN", back.getStringExtra("command"));
		deliver(back);
		assertEquals(R.id.searchingOnepostionLL, ToucherService.viewlayout.getId());

		openPanel();
		// With no PopupAlpha instance held, a mover tap still returns to the pointer.
		tap(ToucherService.viewlayout.findViewById(R.id.btnMover));
		assertEquals(R.id.searchingOnepostionLL, ToucherService.viewlayout.getId());
	}

	@Test
	public void longPressOpensSettingsOrAppDetailsOnly() {
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_RING, 3, 0);
		start();
		openPanel();
		shadowOf(app).clearNextStartedActivities();
		// A long press on the volume slot opens sound settings and leaves the volume at 3, so the
		// click action does not fire as well.
		hold(ToucherService.viewlayout.findViewById(R.id.textviewNotification1));
		assertEquals("android.settings.SOUND_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_RING));
		// On an app slot, a long press opens that package's details screen and starts nothing
		// else, and the panel stays open.
		hold(ToucherService.viewlayout.findViewById(R.id.textviewNotification6));
		Intent details = shadowOf(app).getNextStartedActivity();
		assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
		assertEquals("package:com.example.app", details.getDataString());
		assertNull(shadowOf(app).getNextStartedActivity());
		assertEquals(R.id.searchingpostionLL, ToucherService.viewlayout.getId());
	}

	@Test
	public void stillPressHidesThePointerBehindTheNotification() throws Exception {
		ToucherService service = start();
		View pointer = ToucherService.viewlayout;
		touch(pointer, MotionEvent.ACTION_DOWN, 50, 50);
		// A press held still for 1300 ms of real time, followed by a drained looper, hides the
		// pointer and puts up a foreground notification.
		Thread.sleep(1300);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(shownViews().contains(pointer));
		Notification notification = shadowOf(service).getLastForegroundNotification();
		assertNotNull(notification);
		// The notification's content intent carries TOUCHER_NOTIFICATION, the command that brings
		// the pointer back.
		Intent again = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals("TOUCHER_NOTIFICATION", again.getStringExtra("command"));

		deliver(new Intent(app, ToucherService.class));
		// After a plain start and then TOUCHER_NOTIFICATION, exactly one window is shown, the
		// pointer, and the foreground state is stopped.
		deliver(again);
		assertEquals(1, shownViews().size());
		assertTrue(shownViews().contains(ToucherService.viewlayout));
		assertEquals(R.id.searchingOnepostionLL, ToucherService.viewlayout.getId());
		assertTrue(shadowOf(service).isForegroundStopped());
	}

	@Test
	public void rotationClampsTheSavedPlacesAroundTheCentre() throws Exception {
		Tools.savePreferences(app, "exePannelPositionYn", "True");
		ToucherService service = start();
		View pointer = ToucherService.viewlayout;
		touch(pointer, MotionEvent.ACTION_DOWN, 0, 0);
		// The pointer is dragged to (-30,200) and the panel offset is set to (-5000,-40). After
		// the turn to landscape, each is clamped to half the display size around the centre: y 200
		// becomes halfHeight and x -5000 becomes -halfWidth, while -30 and -40 stay.
		touch(pointer, MotionEvent.ACTION_MOVE, -30, 200);
		touch(pointer, MotionEvent.ACTION_UP, -30, 200);
		ToucherService.mParamsMulti.x = -5000;
		ToucherService.mParamsMulti.y = -40;
		RuntimeEnvironment.setQualifiers("+land");
		service.onConfigurationChanged(app.getResources().getConfiguration());
		int halfWidth = app.getResources().getDisplayMetrics().widthPixels / 2;
		int halfHeight = app.getResources().getDisplayMetrics().heightPixels / 2;
		// The y clamp is only tested if 200 lies beyond the landscape half height.
		assertTrue(halfHeight < 200);
		assertEquals(-30, ToucherService.mParams.x);
		assertEquals(halfHeight, ToucherService.mParams.y);
		assertEquals("-30", Tools.getPreferences(app, "lastX"));
		assertEquals(String.valueOf(halfHeight), Tools.getPreferences(app, "lastY"));
		assertEquals(String.valueOf(-halfWidth), Tools.getPreferences(app, "lastMultiX"));
		assertEquals("-40", Tools.getPreferences(app, "lastMultiY"));

		openPanel();
		// With exePannelPositionYn on, the opened panel takes the pointer's place rather than its
		// own saved offsets.
		assertEquals(-30, ToucherService.mParamsMulti.x);
		assertEquals(halfHeight, ToucherService.mParamsMulti.y);
	}

	@Test
	public void withClickClosedOnOnlyHomeClosesThePanel() throws Exception {
		Tools.savePreferences(app, "exePannelClickClosedYn", "True");
		start();
		openPanel();
		// With click-closed on, the Setting slot leaves the panel open, while the Home slot closes
		// it to the pointer.
		clickSlot(R.id.textviewNotification2);
		assertEquals(R.id.searchingpostionLL, ToucherService.viewlayout.getId());
		clickSlot(R.id.textviewNotification4);
		assertEquals(R.id.searchingOnepostionLL, ToucherService.viewlayout.getId());
	}

	@Test
	public void nearBorderSnapsToTheNearerEdge() throws Exception {
		Tools.savePreferences(app, "exePointerNearBorderYn", "True");
		start();
		View pointer = ToucherService.viewlayout;
		int halfWidth = app.getResources().getDisplayMetrics().widthPixels / 2;
		int halfHeight = app.getResources().getDisplayMetrics().heightPixels / 2;
		touch(pointer, MotionEvent.ACTION_DOWN, 0, 0);
		// Released 20 px from the left edge, the pointer snaps to -halfWidth; released 10 px above
		// the bottom, it snaps to halfHeight.
		touch(pointer, MotionEvent.ACTION_MOVE, -(halfWidth - 20), 30);
		touch(pointer, MotionEvent.ACTION_UP, -(halfWidth - 20), 30);
		assertEquals(-halfWidth, ToucherService.mParams.x);
		assertEquals(String.valueOf(-halfWidth), Tools.getPreferences(app, "lastX"));

		touch(pointer, MotionEvent.ACTION_DOWN, 0, 0);
		touch(pointer, MotionEvent.ACTION_MOVE, halfWidth, halfHeight - 10);
		touch(pointer, MotionEvent.ACTION_UP, halfWidth, halfHeight - 10);
		assertEquals(halfHeight, ToucherService.mParams.y);
	}

	@Test
	public void memoryCleanAndScreenLockNeedTheirSettings() throws Exception {
		start();
		openPanel();
		clickSlot(R.id.textviewNotification7);
		// Memory clean with exeMemoryYn off shows the no-sub toast, with it on reports 0
		// recovered, and with memory_step Fast shows the no-sub toast again.
		assertEquals(app.getString(R.string.app_setting_memory_no_sub), ShadowToast.getTextOfLatestToast());

		Tools.savePreferences(app, "exeMemoryYn", "True");
		openPanel();
		clickSlot(R.id.textviewNotification7);
		assertEquals(app.getString(R.string.app_tool_recoverd_memory) + " 0", ShadowToast.getTextOfLatestToast());

		Tools.savePreferences(app, "memory_step", "Fast");
		openPanel();
		clickSlot(R.id.textviewNotification7);
		assertEquals(app.getString(R.string.app_setting_memory_no_sub), ShadowToast.getTextOfLatestToast());

		openPanel();
		// Screen lock with the power option off shows the power no-sub toast.
		clickSlot(R.id.textviewNotification3);
		assertEquals(app.getString(R.string.app_setting_power_no_sub), ShadowToast.getTextOfLatestToast());
	}
}
