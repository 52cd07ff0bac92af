/* Stand-in for the Google Mobile Ads SDK (not served here), under the names that the app calls; no ad server. */
package d.c.b.a.a;

/**
 * Why an ad failed to load.
 */
public class l {

  public final String b;

  public l(String message) {
    this.b = message;
  }
}
