/*
 * Full-screen event handlers for a loaded interstitial, which the load listener attaches after a
 * successful load. Each event writes one debug log line. Showing the ad also clears the mediation
 * holder's stored interstitial.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Interstitial ad callback.
 */
public class InterstitialCallback extends FullScreenContentCallback {

  public final InterstitialLoadListener loadListener;

  public InterstitialCallback(InterstitialLoadListener interstitialLoadListener) {
    this.loadListener = interstitialLoadListener;
  }

  @Override
  public void onAdShowedFullScreenContent() {
    // From here the holder's interstitial stays null until a later successful load stores a new
    // ad.
    loadListener.mediation.interstitial = null;
    Log.d("XXX", "The " + "StickerPackDetailsActivity"
        + " interstitial ad was shown.");
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    Log.d("XXX", "The " + "StickerPackDetailsActivity"
        + " Interstitial ad was dismissed.");
  }

  @Override
  public void onAdFailedToShowFullScreenContent(AdError adError) {
    Log.d("XXX", "The " + "StickerPackDetailsActivity"
        + " interstitial ad failed to show.");
  }
}
