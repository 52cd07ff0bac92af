/* Stand-in for the Google Mobile Ads SDK (not served here), under the names that the app calls; no ad server. */
package d.c.b.a.a.x;

/**
 * One adapter's status: its description and how long it took to start, in ms.
 */
public class a_2 {

  public final String description;
  public final int latency;

  public a_2(String description, int latency) {
    this.description = description;
    this.latency = latency;
  }

  public String a() {
    return description;
  }

  public int b() {
    return latency;
  }
}
