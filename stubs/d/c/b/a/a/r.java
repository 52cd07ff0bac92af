/* Stand-in for the Google Mobile Ads SDK (not served here), under the names that the app calls; no ad server. */
package d.c.b.a.a;

import d.c.b.a.e.a.dt;

/**
 * What came with a loaded ad.
 */
public class r {

  public final dt a;

  public r(dt delegate) {
    this.a = delegate;
  }
}
