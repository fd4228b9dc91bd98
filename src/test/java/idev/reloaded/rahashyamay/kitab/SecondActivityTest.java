/*
 * Robolectric tests of the list screen. launch() starts it through the manifest's launcher entry,
 * and the tests check the 80 rows, item clicks into ForthActivity with asset URLs, ad loading, and
 * the back key. Ad behaviour is read back through logged() from the "Ads" log tag that the stub
 * AdView and InterstitialAd write to. launch() and logged() are shared with GiftTest.
 */
package idev.reloaded.rahashyamay.kitab;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

	/** Starts the app as the launcher does, through the manifest's MAIN/LAUNCHER activity. */
	static SecondActivity launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Gives the MAIN/LAUNCHER intent, or null if the manifest declares none, in which case
		// getComponent() would throw.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Class.forName loads the class the manifest names, and asSubclass throws if that class is
		// not an Activity.
		Class<? extends Activity> start = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// The cast throws ClassCastException if the launcher activity is not SecondActivity, so
		// every test using launch() also asserts which screen the app opens with.
		return (SecondActivity) Robolectric.buildActivity(start, intent).setup().get();
	}

	static boolean logged(String message) {
		// Compares whole messages rather than substrings, so a line with a different or missing
		// unit id does not count.
		return ShadowLog.getLogsForTag("Ads").stream().anyMatch(item -> item.msg.equals(message));
	}

	@Test
	public void listShowsEachTitleInItsOwnAnimatedRow() throws Exception {
		SecondActivity activity = launch();
		ListView list = activity.findViewById(R.id.list123);
		assertEquals(80, list.getAdapter().getCount());
		for (int i = 0; i < 80; i++) {
			// Passing null as the recycled view forces the adapter to build a fresh row, which
			// must carry its own animation.
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(activity.adp.titles[i], ((TextView) row.findViewById(R.id.text)).getText().toString());
			assertNotNull(row.getAnimation());
		}
		// Rows 10 and 38 share one title, and pinning both catches a change to either entry.
		String repeated = "मकबरा खोजते समय घिर गए अलौकिक ताकतों से";
		assertEquals(repeated, activity.adp.titles[10]);
		assertEquals(repeated, activity.adp.titles[38]);
		// The rows are laid out on the screen, the first one at the top.
		TextView first = list.getChildAt(0).findViewById(R.id.text);
		assertEquals("अद्भुत रहस्य: स्टोनहेंज के पत्थर", first.getText().toString());
		// A positive height shows the row was measured and laid out on screen, not only built by
		// the adapter.
		assertTrue(first.getHeight() > 0);
	}

	@Test
	public void tappingARowOpensItsArticle() throws Exception {
		SecondActivity activity = launch();
		ListView list = activity.findViewById(R.id.list123);
		for (int position : new int[] { 0, 79 }) {
			shadowOf(list).performItemClick(position);
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(ForthActivity.class.getName(), started.getComponent().getClassName());
			String url = "file:///android_asset/" + (position + 1) + ".html";
			assertEquals(url, started.getStringExtra("jassy"));

			ForthActivity article = Robolectric.buildActivity(ForthActivity.class, started).setup().get();
			// ForthActivity's only content is the WebView it sets, so that view is the first child
			// of android.R.id.content.
			WebView webView = (WebView) ((ViewGroup) article.findViewById(android.R.id.content)).getChildAt(0);
			assertEquals(url, shadowOf(webView).getLastLoadedUrl());
			// The asset must exist and contain the row's title, which ties each list position to
			// the right page.
			try (InputStream in = article.getAssets().open((position + 1) + ".html")) {
				assertTrue(new String(in.readAllBytes(), UTF_8).contains(activity.adp.titles[position]));
			}
		}
	}

	@Test
	public void bannerAndInterstitialAreLoadedAndShown() throws Exception {
		SecondActivity activity = launch();
		// Runs the interstitial callback posted to the main looper; the banner line is logged at
		// once by loadAd.
		shadowOf(Looper.getMainLooper()).idle();
		RelativeLayout container = activity.findViewById(R.id.adView);
		assertTrue(container.getChildAt(0) instanceof AdView);
		assertTrue(logged("banner loaded: " + AdCodeConst.BANNER_AD_PUB_ID));
		assertTrue(logged("interstitial shown: " + AdCodeConst.INTRESTITIAL_AD_PUB_ID));
	}

	@Test
	public void backKeyFinishesTheList() throws Exception {
		SecondActivity activity = launch();
		// A full DOWN and UP pair is sent because Activity handles the back key on release.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}
}
