/* Stand-in for the Google Mobile Ads SDK (not served here), under the names that the app calls; no ad server. */
package com.google.android.gms.ads;

/**
 * Listens to a banner's ad: closed, failed to load, loaded, opened, clicked.
 */
public abstract class AdListener {

  public void onAdClosed() {
  }

  public void onAdFailedToLoad(LoadAdError error) {
  }

  public void onAdLoaded() {
  }

  public void onAdOpened() {
  }

  public void onAdClicked() {
  }
}
