/* Stand-in for the Google Mobile Ads SDK (not served here), under the names that the app calls; no ad server. */
package com.google.ads.mediation.admob;

/**
 * The AdMob network, by which its extras are keyed.
 */
public class AdMobAdapter {
}
