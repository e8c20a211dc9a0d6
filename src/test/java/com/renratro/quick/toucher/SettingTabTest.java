/*
 * Robolectric tests for ToucherMain's setting tab, which the screen opens on, and for what is
 * reached from it. That covers the service switch, the option switches, the icon border spinner,
 * the device-admin power switch, the link buttons, the back-key ad screen and the boot receiver.
 * click and rightIcon are shared with the other tab tests. click performs a click and drains the
 * main looper so posted work has run. rightIcon reads the resource behind a button's right
 * compound drawable, which shows checked or unchecked.
 */
package com.renratro.quick.toucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.renratro.util.Tools;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingTabTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private ActivityController<ToucherMain> controller;

	private ToucherMain launch() {
		// setup runs create, start and resume, so the first-launch defaults are written before a
		// test reads them.
		controller = Robolectric.buildActivity(ToucherMain.class).setup();
		return controller.get();
	}

	@After
	public void tearDown() {
		ToucherService.viewlayout = null;
	}

	static int rightIcon(Activity a, int buttonId) {
		// Index 2 of the compound drawables is the right-hand one, where the switch state icon
		// sits.
		return shadowOf(((Button) a.findViewById(buttonId)).getCompoundDrawables()[2]).getCreatedFromResId();
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void firstLaunchWritesDefaultsAndShowsSettingTab() throws Exception {
		ToucherMain a = launch();
		assertEquals("True", Tools.getPreferences(a, "installedDay_20140101"));
		// The first launch stores default slot and panel colour values, and the moving bar option
		// starts out checked.
		assertEquals("VolumeUp", Tools.getPreferences(a, "ONEICON"));
		assertEquals("-20480", Tools.getPreferences(a, "pannelColor"));
		assertEquals("Current version : 1.0",
				((TextView) a.findViewById(R.id.textview_etc_version_contents)).getText().toString());
		assertEquals(R.drawable.checked, rightIcon(a, R.id.btnMovingBarYn));
	}

	@Test
	public void serviceSwitchStartsAndStopsTheService() throws Exception {
		ToucherMain a = launch();
		click(a, R.id.btnServiceYn);
		assertEquals("True", Tools.getPreferences(a, "exeServiceYn"));
		assertEquals(R.drawable.checked, rightIcon(a, R.id.btnServiceYn));
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(ToucherService.class.getName(), started.getComponent().getClassName());
		// The intent the switch sent is fed to a real service start, which shows the single
		// pointer layout.
		Robolectric.buildService(ToucherService.class, started).create().startCommand(0, 1);
		assertNotNull(ToucherService.viewlayout);
		assertEquals(R.id.searchingOnepostionLL, ToucherService.viewlayout.getId());

		click(a, R.id.btnServiceYn);
		assertEquals("False", Tools.getPreferences(a, "exeServiceYn"));
		assertEquals(R.drawable.unchecked, rightIcon(a, R.id.btnServiceYn));
		// Switching off stops the service instead of sending it a command.
		assertEquals(ToucherService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void optionSwitchFlipsShowsItsSubRowAndUpdatesTheRunningService() throws Exception {
		ToucherMain a = launch();
		View memorySub = a.findViewById(R.id.llayoutmemorysub);
		assertEquals(View.GONE, memorySub.getVisibility());
		click(a, R.id.btnMemoryYn);
		assertEquals("True", Tools.getPreferences(a, "exeMemoryYn"));
		assertEquals(View.VISIBLE, a.findViewById(R.id.llayoutmemorysub).getVisibility());
		// While the service switch is off, an option change sends no service start.
		assertNull(shadowOf(app).getNextStartedService());

		Tools.savePreferences(a, "exeServiceYn", "True");
		click(a, R.id.btnPointerNearBorder);
		assertEquals("True", Tools.getPreferences(a, "exePointerNearBorderYn"));
		assertEquals(R.drawable.checked, rightIcon(a, R.id.btnPointerNearBorder));
		// With exeServiceYn True, an option change starts ToucherService so the running pointer
		// gets the new option.
		assertEquals(ToucherService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		click(a, R.id.btnPointerNearBorder);
		assertEquals("False", Tools.getPreferences(a, "exePointerNearBorderYn"));
	}

	@Test
	public void spinnerSavesOnlyTheUsersPickAndShowsItOnReopen() throws Exception {
		ToucherMain a = launch();
		// Before any pick the key is empty, so the spinner's own first selection during setup is
		// not saved.
		assertEquals("", Tools.getPreferences(a, "IconBackgroundFeature"));
		Spinner border = (Spinner) a.findViewById(R.id.spinner_iconborder);
		border.setSelection(1);
		// The looper is drained so the selection callback has run before the saved value is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Circle", Tools.getPreferences(a, "IconBackgroundFeature"));
		assertEquals(R.drawable.service_pannel_circle, Tools.getIconBackgroundFeature(a));

		click(a, R.id.btnSetting);
		// Reopening the tab restores position 1 from the saved value without overwriting it.
		assertEquals(1, ((Spinner) a.findViewById(R.id.spinner_iconborder)).getSelectedItemPosition());
		assertEquals("Circle", Tools.getPreferences(a, "IconBackgroundFeature"));
	}

	@Test
	public void powerSwitchAsksForDeviceAdminAndFollowsTheAnswer() throws Exception {
		ToucherMain a = launch();
		// Turning power on asks the system to add MyAdmin as a device admin with request code 1,
		// and the answer decides the option.
		click(a, R.id.btnPowerYn);
		org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, asked.intent.getAction());
		assertEquals(1, asked.requestCode);
		ComponentName admin = new ComponentName(a, ToucherMain.MyAdmin.class);
		assertEquals(admin, asked.intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));

		shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, null);
		assertEquals("True", Tools.getPreferences(a, "exePowerYn"));
		assertEquals(View.VISIBLE, a.findViewById(R.id.llayoutpowersub).getVisibility());

		// A cancelled answer turns the option back off and hides nothing new.
		shadowOf(a).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
		assertEquals("False", Tools.getPreferences(a, "exePowerYn"));

		DevicePolicyManager dpm = (DevicePolicyManager) a.getSystemService(Context.DEVICE_POLICY_SERVICE);
		// With the admin already active and the option on, a click removes the admin and turns the
		// option off without asking again.
		shadowOf(dpm).setActiveAdmin(admin);
		Tools.savePreferences(a, "exePowerYn", "True");
		click(a, R.id.btnPowerYn);
		assertEquals(false, dpm.isAdminActive(admin));
		assertEquals("False", Tools.getPreferences(a, "exePowerYn"));
	}

	@Test
	public void versionDeleteAndProButtonsOpenTheirLinks() throws Exception {
		ToucherMain a = launch();
		// With activity checking on, starting an intent that nothing handles fails, and the
		// version button reports this with a toast.
		shadowOf(app).checkActivities(true);
		click(a, R.id.btnEtcVersion);
		assertEquals("can't the app", ShadowToast.getTextOfLatestToast());
		shadowOf(app).checkActivities(false);

		// Delete asks the system to uninstall this package.
		click(a, R.id.btnEtcDelete);
		Intent delete = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_DELETE, delete.getAction());
		assertEquals("package:com.renratro.quick.toucher", delete.getDataString());

		click(a, R.id.btnProVersion);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// The pro button's dialog leads to the pro package's store page only through its positive
		// button.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("market://details?id=com.renratro.quick.toucher.pro",
				shadowOf(a).getNextStartedActivity().getDataString());
	}

	@Test
	public void backPressOpensTheAdScreenAndClosesMain() {
		ToucherMain a = launch();
		// Back opens the ad screen and finishes the main screen.
		a.onBackPressed();
		Intent ads = shadowOf(a).getNextStartedActivity();
		assertEquals(AdsPopIntent.class.getName(), ads.getComponent().getClassName());
		assertTrue(a.isFinishing());
		AdsPopIntent adScreen = Robolectric.buildActivity(AdsPopIntent.class, ads).setup().get();
		LinearLayout adLayout = (LinearLayout) adScreen.findViewById(R.id.adLayoutAlpha);
		// The ad view is added in code as the container's first child.
		assertTrue(adLayout.getChildAt(0) instanceof AdView);
	}

	@Test
	public void bootStartsTheServiceOnlyWhenRebootAndServiceAreOn() throws Exception {
		Tools.savePreferences(app, "exeRebootYn", "True");
		// With only the reboot option on, a boot broadcast starts nothing; the service starts once
		// both options are True.
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(app).getNextStartedService());

		Tools.savePreferences(app, "exeServiceYn", "True");
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ToucherService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}
}
