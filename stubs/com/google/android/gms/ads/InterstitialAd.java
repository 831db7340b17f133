package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's interstitial ad, which no registry here serves; the app only declares
 * fields of this type.
 */
public class InterstitialAd {
}
