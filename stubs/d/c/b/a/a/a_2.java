/* Stand-in for the Google Mobile Ads SDK (not served here), under the names that the app calls; no ad server. */
package d.c.b.a.a;

/**
 * Why an ad failed to show; this stand-in never fails to show.
 */
public class a_2 {
}
