/* Stand-in for the Google Mobile Ads SDK (not served here), under the names that the app calls; no ad server. */
package d.c.b.a.a.z;

import d.c.b.a.a.l;

/**
 * Hears how an interstitial load ended: a(error) or b(the interstitial).
 */
public abstract class b_2 {

  public abstract void a(l error);

  public abstract void b(Object ad);
}
