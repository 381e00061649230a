// Stand-in for the ad library's InterstitialAdListener.
package com.facebook.ads;

/**
 * Here it extends nothing; the real one extends AdListener.
 */
public interface InterstitialAdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onError(Ad ad, AdError error);
}
