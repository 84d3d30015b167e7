/*
 * Stand-in for Google's InterstitialAd (play-services-ads is not served here, and an ad service is
 * not rebuilt): only the members the app calls. It never loads an ad, so isLoaded() stays false
 * and show() is never reached.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoading() {
        return false;
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
