/*
 * Checks that the manifest's launcher intent resolves to HomeActivity, that each of its four
 * buttons starts the expected screen, and that its options menu holds a single Settings item.
 * ScreensTest imports open() to reach each screen through a fresh HomeActivity, the way a user
 * would.
 */
package com.example.waterdistribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.Menu;
import android.widget.PopupMenu;

import com.example.AquaAttento.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: HomeActivity from the manifest's launcher intent, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	/** Starts the launcher's activity, the way the device does. */
	static HomeActivity home() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
		assertNotNull("no launcher activity", found);
		assertEquals(HomeActivity.class.getName(), found.activityInfo.name);
		// setup() runs the create, start and resume steps, and passing the launch intent makes
		// getIntent() return it.
		return Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
	}

	/** Clicks a home button and starts the screen it asks for, as Android would. */
	static <T extends Activity> T open(int button, Class<T> screen) {
		HomeActivity home = home();
		home.findViewById(button).performClick();
		// Under Robolectric the click only records the intent, so the target activity is built
		// from it below.
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		T activity = Robolectric.buildActivity(screen, started).setup().get();
		// Running queued main-looper work lets whatever the new screen posts during setup, such as
		// toasts, finish first.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void homeOpensEachScreenAndHasSettingsMenu() {
		open(R.id.button1, StreetActivity.class);
		open(R.id.button2, MessageActivity.class);
		open(R.id.button3, MobileActivity.class);
		open(R.id.button4, MobiledeleteActivity.class);

		HomeActivity home = home();
		// A PopupMenu with no anchor serves only as a source of an empty Menu to fill.
		Menu menu = new PopupMenu(home, null).getMenu();
		home.onCreateOptionsMenu(menu);
		assertEquals(1, menu.size());
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
	}
}
