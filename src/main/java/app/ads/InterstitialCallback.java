package app.ads;

import android.util.Log;

import d.c.b.a.a.k;

/**
 * Interstitial ad callback.
 */
public class InterstitialCallback extends k {

  public final InterstitialLoadListener loadListener;

  /**
   * The load listener is kept only to reach its mediation.
   */
  public InterstitialCallback(InterstitialLoadListener interstitialLoadListener) {
    this.loadListener = interstitialLoadListener;
  }

  @Override
  public void d() {
    // Drops the ad once shown; mediation then holds none until the next successful load sets it
    // again.
    loadListener.mediation.interstitial = null;
    Log.d("XXX", "The " + "StickerPackDetailsActivity"
        + " interstitial ad was shown.");
  }

  @Override
  public void a() {
    Log.d("XXX", "The " + "StickerPackDetailsActivity"
        + " Interstitial ad was dismissed.");
  }

  @Override
  public void b(d.c.b.a.a.a_2 adError) {
    Log.d("XXX", "The " + "StickerPackDetailsActivity"
        + " interstitial ad failed to show.");
  }
}
