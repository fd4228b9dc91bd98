/*
 * Robolectric tests for the gift3 button on the launched list screen and for AdGiftActivity
 * itself. When online, a click must start AdGiftActivity. With no active network or a disconnected
 * one, the click must only show a toast. The gift screen test depends on the stub InterstitialAd
 * posting its load callback to the main looper.
 */
package idev.reloaded.rahashyamay.kitab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GiftTest {

	@Test
	public void giftOpensTheGiftScreenWhenOnline() throws Exception {
		// This relies on Robolectric's default active network being connected, so the click takes
		// the online path.
		SecondActivity activity = SecondActivityTest.launch();
		activity.findViewById(R.id.gift3).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(AdGiftActivity.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void giftOnlyToastsWithoutAConnectedNetwork() throws Exception {
		// A Wi-Fi network in the DISCONNECTED state, so the button sees a network that exists but
		// is not connected.
		NetworkInfo disconnected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
		// null stands for no active network at all; both cases must give the same toast and start
		// no activity.
		for (NetworkInfo network : new NetworkInfo[] { null, disconnected }) {
			SecondActivity activity = SecondActivityTest.launch();
			shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(network);
			activity.findViewById(R.id.gift3).performClick();
			assertEquals("Please start internet connection.", ShadowToast.getTextOfLatestToast());
			assertNull(shadowOf(activity).getNextStartedActivity());
		}
	}

	@Test
	public void giftScreenShowsItsAdThenReturns() {
		AdGiftActivity gift = Robolectric.buildActivity(AdGiftActivity.class).setup().get();
		// Idling the main looper runs the onAdLoaded callback that loadAd posted; it shows the ad
		// and calls finish(). Without this step, nothing would be logged yet.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(SecondActivityTest.logged("interstitial shown: " + AdCodeConst.INTRESTITIAL_AD_PUB_ID));
		assertTrue(gift.isFinishing());
	}
}
