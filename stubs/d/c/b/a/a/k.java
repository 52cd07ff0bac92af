/* Stand-in for the Google Mobile Ads SDK (not served here), under the names that the app calls; no ad server. */
package d.c.b.a.a;

/**
 * Listens to a full-screen ad: dismissed, failed to show, shown.
 */
public abstract class k {

  public void a() {
  }

  public void b(a_2 error) {
  }

  public void d() {
  }
}
