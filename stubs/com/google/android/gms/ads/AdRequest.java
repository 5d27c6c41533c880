/*
 * Stand-in for the ads SDK's AdRequest: the ad service is not part of this project, so a request
 * carries nothing and asks no server.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
