/*
 * Robolectric tests for ToucherMain's pointer tab, which sets the floating pointer's icon, size,
 * brightness and corner rounding, and manages pictures in the DIY slots. Native graphics mode lets
 * real JPEG files be written and decoded. External storage is reported as mounted so the DIY
 * folder can be used. Some tests start ToucherService to check that a change reaches the shown
 * pointer, and tearDown nulls the service's static layout afterwards. writePicture puts a picture
 * at the path that a slot's crop request names.
 */
package com.renratro.quick.toucher;

import static com.renratro.quick.toucher.SettingTabTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renratro.util.Tools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PointerTabTest {
	private ToucherMain a;

	@Before
	public void openPointerTab() {
		// Without the mounted state, the DIY folder on external storage would count as
		// unavailable.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		a = Robolectric.buildActivity(ToucherMain.class).setup().get();
		click(a, R.id.btnPointer);
	}

	@After
	public void tearDown() {
		ToucherService.viewlayout = null;
	}

	private TextView preview() {
		return (TextView) a.findViewById(R.id.textviewPointerPosition);
	}

	private String text(int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static int resId(Drawable d) {
		return shadowOf(d).getCreatedFromResId();
	}

	/**
	 * Writes a picture where the gallery would crop it to, as the picker's answer. Robolectric's
	 * decodeFile leaves an empty file where none was, so a deleted picture is checked by decoding.
	 */
	static File writePicture(String name) throws Exception {
		File file = new File(Tools.getDIYfilePath(), name);
		file.getParentFile().mkdirs();
		// A 100 by 100 picture matches the outputX size that the crop request asks for.
		Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.RED);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		return file;
	}

	@Test
	public void openingShowsSavedPointerBarsAndDiySlots() {
		assertEquals(R.drawable.floater_iphone, resId(preview().getBackground()));
		// Size progress maps straight to the preview's width in pixels, so the default of 30 gives
		// width 30 and the label 30%.
		assertEquals(30, preview().getLayoutParams().width);
		assertEquals("30%", text(R.id.titlePointerSizeVal));
		assertEquals("100%", text(R.id.titlePointerTransVal));
		assertEquals("100%", text(R.id.titlePointerDIYRoundVal));
		// An empty slot 1 shows the plain add icon, while slot 5 shows the pro variant.
		assertEquals(R.drawable.add_diy_icon_drawable, resId(a.findViewById(R.id.btnToucher1).getBackground()));
		assertEquals(R.drawable.add_diy_icon_drawable_pro, resId(a.findViewById(R.id.btnToucher5).getBackground()));
	}

	@Test
	public void builtInIconBecomesThePointer() throws Exception {
		ToucherService service = Robolectric.buildService(ToucherService.class).create().startCommand(0, 1).get();
		// A built-in icon is saved as its drawable resource id in decimal, and the running
		// service's pointer switches to it at once.
		click(a, R.id.btnCircle);
		assertEquals(String.valueOf(R.drawable.floater_circle), Tools.getPreferences(a, "pointerIcon"));
		assertEquals(R.drawable.floater_circle, resId(preview().getBackground()));
		assertEquals(R.drawable.floater_circle, resId(ToucherService.mPopupView.getBackground()));
		service.onDestroy();
	}

	@Test
	public void emptyDiySlotAsksTheGalleryAndShowsTheAnsweredPicture() throws Exception {
		// An empty DIY slot starts a gallery pick with request code 0. It asks for a
		// 100-pixel-wide crop written to toucher01.jpg in the DIY folder.
		click(a, R.id.btnToucher1);
		ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, asked.intent.getAction());
		assertEquals("image/*", asked.intent.getType());
		assertEquals(0, asked.requestCode);
		assertEquals(100, asked.intent.getIntExtra("outputX", 0));
		assertEquals(new File(Tools.getDIYfilePath(), "toucher01.jpg").getPath(),
				((android.net.Uri) asked.intent.getParcelableExtra("output")).getPath());

		writePicture("toucher01.jpg");
		// No data intent comes back, so the tab has to load the picture from the file written
		// above.
		shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, null);
		assertTrue(a.findViewById(R.id.btnToucher1).getBackground() instanceof BitmapDrawable);

		// Once the slot holds a picture, a tap makes it the pointer, saved as the file name
		// without its extension.
		click(a, R.id.btnToucher1);
		assertEquals("toucher01", Tools.getPreferences(a, "pointerIcon"));
		assertTrue(preview().getBackground() instanceof BitmapDrawable);
	}

	@Test
	public void longPressDeletesDiyPictureAndResetsThePointer() throws Exception {
		File picture = writePicture("toucher02.jpg");
		Tools.savePreferences(a, "pointerIcon", "toucher02");
		ToucherService service = Robolectric.buildService(ToucherService.class).create().startCommand(0, 1).get();
		click(a, R.id.btnPointer);
		// A long press deletes the slot's picture. Because that picture was the selected pointer,
		// the icon preference is also cleared and ToucherService is sent TOUCHER_SCREEN to redraw.
		a.findViewById(R.id.btnToucher2).performLongClick();
		assertNull(BitmapFactory.decodeFile(picture.getPath()));
		assertEquals("", Tools.getPreferences(a, "pointerIcon"));
		Intent redraw = shadowOf(a.getApplication()).getNextStartedService();
		assertEquals("TOUCHER_SCREEN", redraw.getStringExtra("command"));
		assertEquals(R.drawable.add_diy_icon_drawable, resId(a.findViewById(R.id.btnToucher2).getBackground()));
		service.onDestroy();
	}

	@Test
	public void barsChangePreviewAndSaveOnRelease() throws Exception {
		SeekBar bright = (SeekBar) a.findViewById(R.id.seekBarPointerBright);
		// Brightness progress becomes the preview's alpha directly, and the label is progress over
		// 255, so 128 gives 50%.
		bright.setProgress(128);
		assertEquals("50%", text(R.id.titlePointerTransVal));
		assertEquals(128, preview().getBackground().getAlpha());
		shadowOf(bright).getOnSeekBarChangeListener().onStopTrackingTouch(bright);
		assertEquals("128", Tools.getPreferences(a, "seekbarPointerBrightVal"));

		SeekBar size = (SeekBar) a.findViewById(R.id.seekBarPointerSize);
		size.setProgress(150);
		// The size bar sets both the width and the label from the same progress: 150 gives width
		// 150 and 150%.
		assertEquals(150, preview().getLayoutParams().width);
		assertEquals("150%", text(R.id.titlePointerSizeVal));
		shadowOf(size).getOnSeekBarChangeListener().onStopTrackingTouch(size);
		assertEquals("150", Tools.getPreferences(a, "seekbarPointerSizeVal"));

		SeekBar round = (SeekBar) a.findViewById(R.id.seekBarPointerDIYround);
		// The rounding label is the progress as a percentage, with no scaling.
		round.setProgress(40);
		assertEquals("40%", text(R.id.titlePointerDIYRoundVal));
		shadowOf(round).getOnSeekBarChangeListener().onStopTrackingTouch(round);
		assertEquals("40", Tools.getPreferences(a, "seekbarPointerDIYRoundVal"));
	}

	@Test
	public void deleteRemovesDiyPicturesAndResetsPointerSettings() throws Exception {
		File picture = writePicture("toucher03.jpg");
		Tools.savePreferences(a, "pointerIcon", "toucher03");
		Tools.savePreferences(a, "seekbarPointerSizeVal", "150");
		// Delete removes the DIY pictures, clears the icon and resets the size to 30, so the
		// preview falls back to floater_iphone.
		click(a, R.id.btnDeletePointerYn);
		assertNull(BitmapFactory.decodeFile(picture.getPath()));
		assertEquals("", Tools.getPreferences(a, "pointerIcon"));
		assertEquals("30", Tools.getPreferences(a, "seekbarPointerSizeVal"));
		assertEquals(R.drawable.floater_iphone, resId(preview().getBackground()));
	}
}
