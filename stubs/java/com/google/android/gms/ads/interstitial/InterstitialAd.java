// Stand-in for Google Mobile Ads' interstitial ad type (never loaded here).
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
