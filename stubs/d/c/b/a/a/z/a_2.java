/* Stand-in for the Google Mobile Ads SDK (not served here), under the names that the app calls; no ad server. */
package d.c.b.a.a.z;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import d.c.b.a.a.f;
import d.c.b.a.a.k;
import d.c.b.a.a.l;
import d.c.b.a.a.r;
import d.c.b.a.e.a.dt;

import java.util.Iterator;

/**
 * An interstitial ad.
 */
public class a_2 {

  public final r response;
  public k callback;

  public a_2(r response) {
    this.response = response;
  }

  /**
   * Loads one: with no ad unit id the load fails; otherwise the ad is delivered, served by the
   * first network whose extras the request carries.
   */
  public static void b(Context context, String adUnitId, f request, b_2 loadCallback) {
    if (TextUtils.isEmpty(adUnitId)) {
      loadCallback.a(new l("Missing ad unit ID."));
      return;
    }
    Iterator<Class<?>> networks = request.networkExtras.keySet().iterator();
    loadCallback.b(new a_2(new r(new dt(networks.hasNext() ? networks.next().getName() : null))));
  }

  public r a() {
    return response;
  }

  public void c(k callback) {
    this.callback = callback;
  }

  /**
   * Shows the ad over the activity: it is reported shown, then, as nothing is drawn, dismissed.
   */
  public void d(Activity activity) {
    if (callback != null) {
      callback.d();
      callback.a();
    }
  }
}
