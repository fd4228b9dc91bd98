/*
 * Loads one interstitial as soon as the screen is created and closes the screen when loading ends,
 * whether it succeeded or failed. The listener shows the ad only if it reports being loaded, then
 * finishes, which returns the user to the activity that started this one.
 */
package idev.reloaded.rahashyamay.kitab;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/** The gift screen: shows an interstitial ad, then goes back to the list. */
public class AdGiftActivity extends Activity {

	private InterstitialAd interstitial;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(AdCodeConst.INTRESTITIAL_AD_PUB_ID);
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
				// Finishes whether or not show() ran, so a success callback without a ready ad
				// still closes the screen.
				finish();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				finish();
			}
		});
		// The request is sent only after the listener is set, so neither callback can arrive
		// before there is code to handle it.
		interstitial.loadAd(new AdRequest.Builder().build());
	}
}
