/* Stand-in for the Google Mobile Ads SDK (not served here), under the names that the app calls; no ad server. */
package d.c.b.a.a;

import android.content.Context;
import android.os.SystemClock;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Initializes the SDK.
 */
public final class m {

  /**
   * Starts the one adapter that this stand-in has and reports its status and start time.
   */
  public static void a(Context context, d.c.b.a.a.x.c_2 listener) {
    long start = SystemClock.elapsedRealtime();
    Map<String, d.c.b.a.a.x.a_2> adapters = new LinkedHashMap<>();
    adapters.put(AdMobAdapter.class.getName(), new d.c.b.a.a.x.a_2("Ready",
        (int) (SystemClock.elapsedRealtime() - start)));
    listener.a(new d.c.b.a.a.x.b_2(adapters));
  }
}
