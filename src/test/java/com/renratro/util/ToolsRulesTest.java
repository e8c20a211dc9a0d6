/*
 * Runs Tools and two adapters under Robolectric with native graphics, so bitmaps and drawables
 * hold real pixels. Tests save preferences through Tools and read back what the icon and panel
 * lookups derive from them, sort app entries, and check the bitmap and size helpers. Two shadows
 * replace hardware: a camera that can be held by only one opener and whose preview fails, and
 * keyguard locks that record which lock disabled the keyguard. With these, the last test can prove
 * that the flash and screen-lock calls give back what they took.
 */
package com.renratro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.KeyguardManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.hardware.Camera;
import android.widget.Button;
import android.widget.LinearLayout;

import com.renratro.adapter.IconPickerDiyAdapter;
import com.renratro.adapter.RainbowPickerAdapter;
import com.renratro.quick.toucher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The rules that the tabs and the panel rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsRulesTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void iconBackgroundFollowsBorderAndShape() throws Exception {
		// With nothing saved there is no border, so the empty panel comes back; once the border is
		// on and no shape is saved, the rectangle is used.
		assertEquals(R.drawable.service_pannel_empty, Tools.getIconBackgroundFeature(app));
		Tools.savePreferences(app, "exeIconBorderYn", "True");
		assertEquals(R.drawable.service_pannel_rectangle, Tools.getIconBackgroundFeature(app));
		Tools.savePreferences(app, "IconBackgroundFeature", "Circle");
		assertEquals(R.drawable.service_pannel_circle, Tools.getIconBackgroundFeature(app));
		Tools.savePreferences(app, "IconBackgroundFeature", "Rect");
		assertEquals(R.drawable.service_pannel_rectangle, Tools.getIconBackgroundFeature(app));
	}

	@Test
	public void slotValuesTellToolsFromAppsAndListsSortByName() throws Exception {
		assertEquals(R.drawable.flashlight_on, Tools.getCustomIcon(app, "Flash"));
		assertEquals(R.drawable.th_add_app, Tools.getCustomIcon(app, "com.example.app"));
		// An unset slot gives 0, a package name gives 2 and a tool name gives 3.
		assertEquals(0, Tools.getPreferenceCustomIcon(app, "ONEICON"));
		Tools.savePreferences(app, "ONEICON", "com.example.app");
		assertEquals(2, Tools.getPreferenceCustomIcon(app, "ONEICON"));
		Tools.savePreferences(app, "ONEICON", "Home");
		assertEquals(3, Tools.getPreferenceCustomIcon(app, "ONEICON"));

		List<SysListVO> apps = new ArrayList<SysListVO>();
		for (String name : new String[] {"beta", "Zeta", "Alpha"}) {
			apps.add(new SysListVO("apps", name, name, null, 0));
		}
		// The comparator ignores case: a plain String order would put Zeta before beta, since
		// capitals sort first.
		Collections.sort(apps, Tools.myComparatorNameAsc);
		assertEquals("Alpha", apps.get(0).getName());
		assertEquals("beta", apps.get(1).getName());
		assertEquals("Zeta", apps.get(2).getName());
	}

	@Test
	public void panelColoursAndBackground() throws Exception {
		RainbowPickerAdapter rainbow = new RainbowPickerAdapter(app);
		assertEquals(120, rainbow.getCount());
		assertEquals(Color.RED, rainbow.getItemColor(0));
		// Index 119 is the last of the 120 colours, a near-black grey.
		assertEquals(Color.rgb(2, 2, 2), rainbow.getItemColor(119));

		LinearLayout panel = new LinearLayout(app);
		Tools.setPannelBackgroundColor(panel, Color.BLUE);
		assertEquals(Color.BLUE, ((ShapeDrawable) panel.getBackground()).getPaint().getColor());
	}

	@Test
	public void pointerPictureRules() {
		Bitmap square = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		square.eraseColor(Color.GREEN);
		// A radius of half the 100-pixel side makes a circle: the corner goes transparent and the
		// centre keeps its colour, while radius 0 leaves the corners filled.
		Bitmap round = Tools.setRoundCorner(square, 50);
		assertEquals(0, Color.alpha(round.getPixel(0, 0)));
		assertEquals(Color.GREEN, round.getPixel(50, 50));
		assertEquals(Color.GREEN, Tools.setRoundCorner(square, 0).getPixel(0, 0));

		// Each boundary is inclusive: 1280 gives 100 but 1279 gives 80, and 600 gives 45 but 599
		// gives 30.
		assertEquals(150, Tools.displaySizeSetting(1920));
		assertEquals(100, Tools.displaySizeSetting(1280));
		assertEquals(80, Tools.displaySizeSetting(1279));
		assertEquals(45, Tools.displaySizeSetting(600));
		assertEquals(30, Tools.displaySizeSetting(599));

		IconPickerDiyAdapter diy = new IconPickerDiyAdapter(app);
		assertEquals(5, diy.getCount());
		assertEquals("toucher01", diy.getItemIconName(0));
		assertEquals("toucher05", diy.getItemIconName(4));
		// The test expects no icon for the fifth entry even though it has a name.
		assertNull(diy.getItemIcon(4));
	}

	/** A camera without a torch: one opening at a time, and its preview cannot start. */
	@Implements(Camera.class)
	public static class NoTorchCamera extends ShadowCamera {
		/**
		 * Counts opens minus releases across all cameras, so a camera that is never released makes
		 * later opens throw.
		 */
		static int held;

		@Implementation
		protected static Camera open() {
			if (held > 0) throw new RuntimeException("camera in use");
			held++;
			return ShadowCamera.open();
		}

		@Implementation
		protected void startPreview() {
			throw new RuntimeException("no torch");
		}

		@Implementation
		protected void release() {
			held--;
			super.release();
		}
	}

	/** Keyguard locks as Android keeps them: each re-enables only what it disabled itself. */
	@Implements(KeyguardManager.KeyguardLock.class)
	public static class OwnKeyguardLock {
		static final Set<Object> disabling = new HashSet<Object>();
		/**
		 * The lock this shadow belongs to, so the set tracks locks by instance rather than by
		 * manager.
		 */
		@RealObject private KeyguardManager.KeyguardLock lock;

		@Implementation
		protected void disableKeyguard() {
			disabling.add(lock);
		}

		@Implementation
		protected void reenableKeyguard() {
			disabling.remove(lock);
		}
	}

	@Test
	@Config(shadows = {NoTorchCamera.class, OwnKeyguardLock.class})
	public void flashAndScreenLockGiveBackWhatTheyTook() throws Exception {
		// The preview fails, so the flash must stay off, release the camera it opened and show the
		// device error toast.
		Tools.executeFlash(app, new Button(app));
		assertFalse(Tools.isLighOn());
		assertEquals(0, NoTorchCamera.held);
		assertEquals(app.getString(R.string.app_device_err), ShadowToast.getTextOfLatestToast());

		Tools.setRockScreenOff(app);
		assertFalse(OwnKeyguardLock.disabling.isEmpty());
		// Re-enabling empties the set only if the same lock object that disabled the keyguard is
		// used again.
		Tools.setRockScreenOn(app);
		assertTrue(OwnKeyguardLock.disabling.isEmpty());
	}
}
