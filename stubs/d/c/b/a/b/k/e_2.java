/* Stand-in for the Google Mobile Ads SDK (not served here), under the names that the app calls; no ad server. */
package d.c.b.a.b.k;

import android.util.Log;

/**
 * The SDK's log.
 */
public final class e_2 {

  public static void f2(String message, Throwable throwable) {
    Log.w("Ads", message, throwable);
  }
}
