/*
 * Robolectric tests for ToucherMain's panel tab, which sets the colour and brightness of the
 * service's slot panel. Each test opens the main screen on that tab. preview is the colour sample:
 * its ShapeDrawable shows the saved colour, and its alpha follows the brightness bar. label reads
 * the percentage text beside the bar. tearDown nulls ToucherService's static layout so a service
 * started in one test does not reach the next.
 */
package com.renratro.quick.toucher;

import static com.renratro.quick.toucher.SettingTabTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renratro.util.Tools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PannelTabTest {
	private ToucherMain a;

	@Before
	public void openPannelTab() {
		a = Robolectric.buildActivity(ToucherMain.class).setup().get();
		click(a, R.id.btnPannel);
	}

	@After
	public void tearDown() {
		ToucherService.viewlayout = null;
	}

	private View preview() {
		return a.findViewById(R.id.pannelColorLayout);
	}

	private String label() {
		return ((TextView) a.findViewById(R.id.titlePannelTransVal)).getText().toString();
	}

	@Test
	public void openingShowsSlotsColourGridAndBrightness() {
		Button one = (Button) a.findViewById(R.id.textviewIcon1);
		assertEquals(R.drawable.volume_up_nor, shadowOf(one.getCompoundDrawables()[1]).getCreatedFromResId());
		assertNotNull(a.findViewById(R.id.textviewIcon21));
		// OR-ing in a full alpha byte compares only the colour channels, since alpha is driven by
		// the brightness bar instead.
		assertEquals(-20480, ((ShapeDrawable) preview().getBackground()).getPaint().getColor() | 0xff000000);
		assertEquals(200, preview().getBackground().getAlpha());
		assertEquals(120, ((GridView) a.findViewById(R.id.gridViewColors)).getAdapter().getCount());
		assertEquals(200, ((SeekBar) a.findViewById(R.id.seekBarBright)).getProgress());
		// The label is progress over 255 as a whole percentage: 200 gives 78%, 128 gives 50% and
		// 255 gives 100%.
		assertEquals("78%", label());
	}

	@Test
	public void colourTapSavesAndTintsPreviewAndShownPanel() throws Exception {
		Intent start = new Intent(a, ToucherService.class);
		// A running service with its panel open is needed so the colour change can be checked on
		// the shown panel as well as the preview.
		ToucherService service = Robolectric.buildService(ToucherService.class, start).create().startCommand(0, 1).get();
		ToucherServiceTest.tap(ToucherService.viewlayout);
		assertEquals(R.id.searchingpostionLL, ToucherService.viewlayout.getId());

		GridView grid = (GridView) a.findViewById(R.id.gridViewColors);
		// Grid position 0 is red; the tap saves it as the int's decimal string and repaints both
		// the preview and the open panel.
		grid.performItemClick(null, 0, 0);
		assertEquals(String.valueOf(Color.RED), Tools.getPreferences(a, "pannelColor"));
		assertEquals(Color.RED, ((ShapeDrawable) preview().getBackground()).getPaint().getColor());
		assertEquals(Color.RED, ((ShapeDrawable) ToucherService.searchingMultipostionLL.getBackground()).getPaint().getColor());
		service.onDestroy();
	}

	@Test
	public void brightnessBarSetsAlphaAndLabelAndSavesOnRelease() throws Exception {
		SeekBar bar = (SeekBar) a.findViewById(R.id.seekBarBright);
		bar.setProgress(128);
		assertEquals("50%", label());
		assertEquals(128, preview().getBackground().getAlpha());
		// Moving the bar only updates the preview and label. The saved value changes in
		// onStopTrackingTouch, which is called by hand next because setProgress does not call it.
		assertEquals("200", Tools.getPreferences(a, "pannelBrightVal"));
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		assertEquals("128", Tools.getPreferences(a, "pannelBrightVal"));
	}

	@Test
	public void deleteResetsColourAndBrightness() throws Exception {
		// Delete empties the colour and puts brightness back to 255, shown as 100%.
		click(a, R.id.btnDeletePannelYn);
		assertEquals("", Tools.getPreferences(a, "pannelColor"));
		assertEquals("255", Tools.getPreferences(a, "pannelBrightVal"));
		assertEquals("100%", label());
	}

	@Test
	public void folderSlotsAndPullDown() throws Exception {
		// Slot 55 is this tab's folder slot, replacing the main slots with the folder layout, and
		// slot 155 there leads back.
		click(a, R.id.textviewIcon55);
		assertNull(a.findViewById(R.id.textviewIcon1));
		assertNotNull(a.findViewById(R.id.textviewIcon155));
		click(a, R.id.textviewIcon155);
		assertNotNull(a.findViewById(R.id.textviewIcon55));

		click(a, R.id.btn_pannel_method_pulldown);
		assertEquals(View.VISIBLE, a.findViewById(R.id.pannel_method_content_rl).getVisibility());
		assertEquals("True", Tools.getPreferences(a, "PannelMethodYn"));
	}
}
