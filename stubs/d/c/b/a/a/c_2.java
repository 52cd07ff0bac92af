/* Stand-in for the Google Mobile Ads SDK (not served here), under the names that the app calls; no ad server. */
package d.c.b.a.a;

/**
 * Listens to a banner's ad: closed, failed to load, loaded, opened, clicked.
 */
public abstract class c_2 {

  public void b() {
  }

  public void c(l error) {
  }

  public void f() {
  }

  public void g() {
  }

  public void onAdClicked() {
  }
}
