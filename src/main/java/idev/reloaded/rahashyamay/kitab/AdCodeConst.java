/*
 * Holds the banner and interstitial unit ids passed to the ad classes; the tests match logged
 * "Ads" messages against them.
 */
package idev.reloaded.rahashyamay.kitab;

/** Ad unit ids; these are Google's published test units for a banner and an interstitial. */
public class AdCodeConst {
	public static final String BANNER_AD_PUB_ID = "ca-app-pub-3940256099942544/6300978111";
	public static final String INTRESTITIAL_AD_PUB_ID = "ca-app-pub-3940256099942544/1033173712";
}
