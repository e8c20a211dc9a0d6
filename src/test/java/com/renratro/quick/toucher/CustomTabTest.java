/*
 * Robolectric tests for ToucherMain's custom tab, where the user assigns a tool or an installed
 * app to each numbered slot. The setup registers two launcher apps, runs AsyncTask work inline so
 * the app list is filled before the activity returns, opens the main screen and clicks the custom
 * tab button. Each test then taps slots, picks rows from the tool and app lists through pick, and
 * checks the saved slot preference and the resources the slot buttons were drawn from.
 */
package com.renratro.quick.toucher;

import static com.renratro.quick.toucher.SettingTabTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.renratro.util.SysListVO;
import com.renratro.util.Tools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class CustomTabTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private ToucherMain a;

	@Before
	public void openCustomTab() {
		// Running AsyncTask work on the calling thread makes the app list load at once; tearDown's
		// reset keeps this from reaching other test classes.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// Zeta is registered before Alpha, so the test expecting Alpha first shows the list is
		// sorted by label and not by insertion order.
		for (String[] p : new String[][] {{"com.example.zeta", "Zeta"}, {"com.example.alpha", "Alpha"}}) {
			ComponentName c = new ComponentName(p[0], p[0] + ".Main");
			shadowOf(app.getPackageManager()).addActivityIfNotPresent(c);
			IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
			f.addCategory(Intent.CATEGORY_LAUNCHER);
			shadowOf(app.getPackageManager()).addIntentFilterForActivity(c, f);
			// The non-localized label is what the package manager reports as the app's name, and
			// it becomes the entry's name in the app list.
			shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(p[0]).applicationInfo.nonLocalizedLabel = p[1];
		}
		a = Robolectric.buildActivity(ToucherMain.class).setup().get();
		click(a, R.id.btnCustom);
	}

	@After
	public void tearDown() {
		ShadowPausedAsyncTask.reset();
	}

	private Button slot(int id) {
		return (Button) a.findViewById(id);
	}

	private static int topIcon(Button b) {
		// Returns 0 when the button has no top compound drawable, as a cleared slot has.
		return b.getCompoundDrawables()[1] == null ? 0 : shadowOf(b.getCompoundDrawables()[1]).getCreatedFromResId();
	}

	private static int background(View v) {
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	private void pick(int listId, int position) {
		ListView list = (ListView) a.findViewById(listId);
		// A null view and id 0 are enough to fire the list's item listener for the position; the
		// looper idle then runs any posted follow-up before the asserts.
		list.performItemClick(null, position, 0);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void openingShowsSlotsToolsAndSortedApps() {
		assertEquals(R.drawable.volume_up_nor, topIcon(slot(R.id.textviewIcon1)));
		assertNotNull(a.findViewById(R.id.textviewIcon26));
		ListView tools = (ListView) a.findViewById(R.id.listViewToolList);
		// The tool list holds 18 entries with Home first, and position 11 is Flash, which the
		// other tests rely on.
		assertEquals(18, tools.getAdapter().getCount());
		assertEquals("Home", ((SysListVO) tools.getAdapter().getItem(0)).getName());
		ListView apps = (ListView) a.findViewById(R.id.listViewAppList);
		assertEquals("Alpha", ((SysListVO) apps.getAdapter().getItem(0)).getName());
		assertEquals("Zeta", ((SysListVO) apps.getAdapter().getItem(apps.getAdapter().getCount() - 1)).getName());
	}

	@Test
	public void tapSlotThenToolOrAppAssignsIt() throws Exception {
		Tools.savePreferences(a, "exeServiceYn", "True");
		click(a, R.id.textviewIcon2);
		// The first tap selects slot 2 and marks it with the add_app_line background.
		assertEquals(R.drawable.add_app_line, background(slot(R.id.textviewIcon2)));
		pick(R.id.listViewToolList, 11);
		assertEquals("Flash", Tools.getPreferences(a, "TWOICON"));
		assertEquals(R.drawable.flashlight_on, topIcon(slot(R.id.textviewIcon2)));
		// With the service switch on, an assignment also starts ToucherService.
		assertEquals(ToucherService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

		// The slot stays selected after a pick, so this app pick replaces Flash with the package
		// name.
		pick(R.id.listViewAppList, 0);
		assertEquals("com.example.alpha", Tools.getPreferences(a, "TWOICON"));

		click(a, R.id.textviewIcon2);
		// A second tap on the same slot deselects it, and a pick made after that leaves the slot
		// unchanged.
		assertEquals(R.drawable.service_pannel_rectangle, background(slot(R.id.textviewIcon2)));
		pick(R.id.listViewToolList, 0);
		assertEquals("com.example.alpha", Tools.getPreferences(a, "TWOICON"));
	}

	@Test
	public void longPressClearsASlotForTheNextPickAndDeleteClearsAll() throws Exception {
		// A long press empties the slot's preference and selects it, so the next pick lands there
		// without a tap.
		ToucherServiceTest.hold(slot(R.id.textviewIcon3));
		assertEquals("", Tools.getPreferences(a, "THREEICON"));
		assertEquals(R.drawable.th_add_app, background(slot(R.id.textviewIcon3)));
		assertEquals(0, topIcon(slot(R.id.textviewIcon3)));
		pick(R.id.listViewToolList, 11);
		assertEquals("Flash", Tools.getPreferences(a, "THREEICON"));

		// Delete empties the slot keys (the first and the thirty-fourth are checked), turns the
		// help setting off and shows the slots as empty.
		click(a, R.id.btnDeleteCustomYn);
		assertEquals("", Tools.getPreferences(a, "ONEICON"));
		assertEquals("", Tools.getPreferences(a, "THIRTYFOURICON"));
		assertEquals("False", Tools.getPreferences(a, "CustomMethodYn"));
		assertEquals(R.drawable.th_add_app, background(slot(R.id.textviewIcon1)));
	}

	@Test
	public void slotFiveOpensTheFolderAndFifteenGoesBack() {
		// Slot five acts as a folder, swapping the main slots for a layout holding slots such as
		// 12 and 31; slot 15 there goes back.
		click(a, R.id.textviewIcon5);
		assertNull(a.findViewById(R.id.textviewIcon1));
		assertEquals(R.drawable.bluetooth_on, topIcon(slot(R.id.textviewIcon12)));
		assertEquals(R.drawable.gps_on, topIcon(slot(R.id.textviewIcon31)));
		click(a, R.id.textviewIcon15);
		assertNull(a.findViewById(R.id.textviewIcon12));
		assertNotNull(a.findViewById(R.id.textviewIcon1));
	}

	@Test
	public void pullDownShowsAndHidesTheHelp() throws Exception {
		assertEquals(View.GONE, a.findViewById(R.id.custom_method_content_rl).getVisibility());
		// Each pull-down click flips the help area's visibility and saves the new state as
		// CustomMethodYn.
		click(a, R.id.btn_custom_method_pulldown);
		assertEquals(View.VISIBLE, a.findViewById(R.id.custom_method_content_rl).getVisibility());
		assertEquals("True", Tools.getPreferences(a, "CustomMethodYn"));
		click(a, R.id.btn_custom_method_pulldown);
		assertEquals(View.GONE, a.findViewById(R.id.custom_method_content_rl).getVisibility());
		assertEquals("False", Tools.getPreferences(a, "CustomMethodYn"));
	}
}
