/* Stand-in for the Google Mobile Ads SDK (not served here), under the names that the app calls; no ad server. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import d.c.b.a.a.c_2;
import d.c.b.a.a.f;

/**
 * A banner ad's view; a load is always answered with an ad, which draws nothing.
 */
public class AdView extends View {

  public c_2 listener;

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAdListener(c_2 listener) {
    this.listener = listener;
  }

  public void a(f request) {
    if (listener != null) {
      listener.f();
    }
  }
}
