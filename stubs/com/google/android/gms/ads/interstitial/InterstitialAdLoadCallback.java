/* Stand-in for the Google Mobile Ads SDK (not served here), under the names that the app calls; no ad server. */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Hears how an interstitial load ended: failed, or loaded with the interstitial.
 */
public abstract class InterstitialAdLoadCallback {

  public abstract void onAdFailedToLoad(LoadAdError error);

  public abstract void onAdLoaded(InterstitialAd interstitialAd);
}
