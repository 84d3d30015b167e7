/*
 * Stand-in for Google's AdRequest (play-services-ads is not served here): an empty request built
 * by its Builder, as InterstitialAd's stand-in takes it.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
