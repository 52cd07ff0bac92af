/* Stand-in for the Google Mobile Ads SDK (not served here), under the names that the app calls; no ad server. */
package d.c.b.a.a.x;

import java.util.Map;

/**
 * The status of each adapter, by its class name.
 */
public class b_2 {

  public final Map<String, a_2> adapters;

  public b_2(Map<String, a_2> adapters) {
    this.adapters = adapters;
  }

  public Map<String, a_2> a() {
    return adapters;
  }
}
