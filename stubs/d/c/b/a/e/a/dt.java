/* Stand-in for the Google Mobile Ads SDK (not served here), under the names that the app calls; no ad server. */
package d.c.b.a.e.a;

import android.os.RemoteException;

/**
 * The response info behind r: names the mediation adapter that served the ad.
 */
public class dt {

  public final String adapterClassName;

  public dt(String adapterClassName) {
    this.adapterClassName = adapterClassName;
  }

  public String b() throws RemoteException {
    return adapterClassName;
  }
}
