/*
 * Stand-in for the ads SDK's AdListener: told when an ad has loaded and when it has been closed;
 * each does nothing unless overridden.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
