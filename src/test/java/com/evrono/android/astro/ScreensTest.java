/*
 * Robolectric tests that drive the app the way a user does, starting from the package's launch
 * intent. start() builds Main from that intent, and open() clicks a view, takes the intent that
 * the click recorded, and builds the activity it names with that intent so extras such as "type"
 * arrive unchanged. detail() and pair() chain these steps to reach a Detail screen and read its
 * text, and assertAd() checks each ad WebView. Each click must be matched by one open(), because
 * the shadow hands out started intents in order.
 */
package com.evrono.android.astro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Each use of the app, started from Main as Android starts it: click a button, start the intent
 * that it sent, and read what the next screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Asset URL that assertAd expects as the last load of every ad WebView.
	 */
	private static final String AD = "file:///android_asset/ad.html";

	private Main start() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Fails early if the manifest's launcher entry ever stops naming Main.
		assertEquals(Main.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(Main.class, launch).setup().get();
	}

	/** Clicks the view and starts the screen that the click asked for. */
	private Activity open(Activity from, int id) {
		from.findViewById(id).performClick();
		// Returns the oldest intent not yet taken; if the click started nothing it is null and
		// getComponent throws NullPointerException.
		Intent intent = shadowOf(from).getNextStartedActivity();
		try {
			// A missing class becomes an AssertionError so the test fails instead of erroring;
			// asSubclass rejects a named class that is not an Activity.
			Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			return Robolectric.buildActivity(screen, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	private String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private String detail(Activity list, String title, int button) {
		// The title is checked before clicking, so a wrong type string fails here, e.g.
		// "animal_2011" must show "生肖运程".
		assertEquals(title, text(list, R.id.Title));
		Activity detail = open(list, button);
		assertTrue(detail instanceof Detail);
		return text(detail, R.id.TextView01);
	}

	/**
	 * man and woman are zero-based spinner positions, set before the click so they are in place
	 * when the button's listener runs; 0 and 2 give "男 鼠，女 虎".
	 */
	private String pair(Lover lover, int man, int woman, int spnMan, int spnWoman, int button) {
		((Spinner) lover.findViewById(spnMan)).setSelection(man);
		((Spinner) lover.findViewById(spnWoman)).setSelection(woman);
		return text(open(lover, button), R.id.TextView01);
	}

	private void assertAd(Activity activity, int id) {
		WebView web = (WebView) activity.findViewById(id);
		assertEquals(AD, shadowOf(web).getLastLoadedUrl());
		// Loading the URL is not enough: JavaScript must also be on.
		assertTrue(web.getSettings().getJavaScriptEnabled());
	}

	@Test
	public void startShowsMainWithItsButtonsAndAd() {
		Main main = start();
		assertEquals("生肖详解", text(main, R.id.Animal));
		assertEquals("退出", text(main, R.id.btnExit));
		assertAd(main, R.id.WebView01);
	}

	@Test
	public void animalDetailsShowRawAnimalText() {
		// The expected text keeps its trailing "\r\n", so the screen shows the file's text
		// unmodified.
		assertEquals("龙\r\n", detail(open(start(), R.id.Animal), "生肖详解", R.id.ImageButton05));
	}

	@Test
	public void animalFortuneShowsSecondTitleAndRawText() {
		assertEquals("猪 2011\r\n", detail(open(start(), R.id.btnAnimal), "生肖运程", R.id.ImageButton12));
	}

	@Test
	public void astroDetailsShowRawAstroText() {
		assertEquals("天秤座\r\n", detail(open(start(), R.id.Astro), "星座详解", R.id.ImageButton07));
	}

	@Test
	public void astroFortuneShowsSecondTitleAndRawText() {
		assertEquals("白羊座 2011\r\n", detail(open(start(), R.id.btnAstro), "星座运程", R.id.ImageButton01));
	}

	@Test
	public void pairingOpensTheManAndWomanText() {
		Lover lover = (Lover) open(start(), R.id.btnLover);
		assertEquals("男 鼠，女 虎\r\n", pair(lover, 0, 2, R.id.Spinner01, R.id.Spinner02, R.id.Button01));
	}

	@Test
	public void pairingLastEntriesGiveTheLastFiles() {
		Lover lover = (Lover) open(start(), R.id.btnLover);
		// One Lover instance serves three pairings, each click yielding its own intent; 11 and 11
		// are the last positions of the two twelve-entry lists, and 3 is the last of the
		// blood-type spinners.
		assertEquals("男 猪，女 猪\r\n", pair(lover, 11, 11, R.id.Spinner01, R.id.Spinner02, R.id.Button01));
		assertEquals("男 双鱼座，女 双鱼座\r\n", pair(lover, 11, 11, R.id.Spinner03, R.id.Spinner04, R.id.Button02));
		assertEquals("男 O型，女 O型\r\n", pair(lover, 3, 3, R.id.Spinner05, R.id.Spinner06, R.id.Button03));
	}

	@Test
	public void aboutShowsItsDialog() {
		Main main = start();
		main.findViewById(R.id.btnAbout).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(main.getString(R.string.aboutTitle), shadowOf(dialog).getTitle().toString());
		// getView is cast to TextView, so this passes only while the about layout's root is a
		// TextView holding aboutContent.
		assertEquals(main.getString(R.string.aboutContent), ((TextView) shadowOf(dialog).getView()).getText().toString());
	}

	@Test
	public void backButtonsFinishTheirScreens() {
		Main main = start();
		Activity animal = open(main, R.id.Animal);
		Activity astro = open(main, R.id.Astro);
		Activity lover = open(main, R.id.btnLover);
		// Detail is opened from the animal list, not from Main, so its back button is tested
		// separately.
		Activity detail = open(animal, R.id.ImageButton01);
		animal.findViewById(R.id.Button01).performClick();
		astro.findViewById(R.id.Button01).performClick();
		detail.findViewById(R.id.Button01).performClick();
		// Lover's back button has the id Exit, while the list and detail screens use Button01.
		lover.findViewById(R.id.Exit).performClick();
		main.findViewById(R.id.btnExit).performClick();
		// isFinishing turns true once finish() has run, which is what each back button must do.
		for (Activity screen : new Activity[] {animal, astro, detail, lover, main})
			assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
	}

	@Test
	public void everyScreenLoadsTheAdPage() {
		Main main = start();
		Activity astro = open(main, R.id.btnAstro);
		// Other screens hold their ad in R.id.ad, whereas Main uses WebView01.
		assertAd(open(main, R.id.btnAnimal), R.id.ad);
		assertAd(astro, R.id.ad);
		assertAd(open(astro, R.id.ImageButton03), R.id.ad);
		assertAd(open(main, R.id.btnLover), R.id.ad);
	}

	@Test
	public void noNetworkNoAdOnMain() {
		Context context = RuntimeEnvironment.getApplication();
		// Clearing the active network makes isConnect report false, as the next assertion
		// confirms.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(Ad.isConnect(context));
		// A null last URL means nothing was loaded, so Main skipped Ad.Show.
		assertNull(shadowOf((WebView) start().findViewById(R.id.WebView01)).getLastLoadedUrl());
	}
}
