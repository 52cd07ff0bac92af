/* Stand-in for the Google Mobile Ads SDK (not served here), under the names that the app calls; no ad server. */
package d.c.b.a.a.x;

/**
 * Hears that the SDK has initialized, with the status of its adapters.
 */
public interface c_2 {

  void a(b_2 status);
}
