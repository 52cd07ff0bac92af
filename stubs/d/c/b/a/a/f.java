/* Stand-in for the Google Mobile Ads SDK (not served here), under the names that the app calls; no ad server. */
package d.c.b.a.a;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An ad request: the extras bundle of each mediation network, by the network's adapter class.
 */
public class f {

  public final Map<Class<?>, Bundle> networkExtras;

  public f(a_2 builder) {
    networkExtras = new LinkedHashMap<>(builder.networkExtras);
  }

  /**
   * Builds a request.
   */
  public static class a_2 {

    final Map<Class<?>, Bundle> networkExtras = new LinkedHashMap<>();

    public a_2 a(Class<?> adapterClass, Bundle extras) {
      networkExtras.put(adapterClass, extras);
      return this;
    }
  }
}
