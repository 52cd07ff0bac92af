/* Stand-in for the Google Mobile Ads SDK (not served here), under the names that the app calls; no ad server. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A banner ad's view; a load is always answered with an ad, which draws nothing.
 */
public class AdView extends View {

  public AdListener listener;

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  /**
   * Ignores the request and answers at once with onAdLoaded; the SDK loads asynchronously and can
   * report failure.
   */
  public void loadAd(AdRequest request) {
    if (listener != null) {
      listener.onAdLoaded();
    }
  }
}
