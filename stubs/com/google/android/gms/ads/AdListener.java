/*
 * Stand-in for the ads SDK's AdListener: told when an ad has loaded, has failed to load (with an
 * error code) and has been closed; each does nothing unless overridden.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
