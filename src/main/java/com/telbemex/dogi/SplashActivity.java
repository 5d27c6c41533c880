package com.telbemex.dogi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends AppCompatActivity {
    int j=0;
    private InterstitialAd interAd;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        j = getIntent().getIntExtra("j",0);
        inter(j);

    }

/** this method is showing the interstitial ads
 */
    public void inter(final int k) {
        handler.postDelayed(new Runnable() {

            // Using handler with postDelayed called runnable run method

            @Override
            public void run() {
                interAd = new InterstitialAd(SplashActivity.this);
                interAd.setAdUnitId(getResources().getString(R.string.interstitial));
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
                interAd.loadAd(adRequest);
                interAd.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        displayinterstitial();
                    }
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        onAdClosed();
                    }
                    @Override
                    public void onAdClosed() {
                        switch (k) {
                            case 0:
                                Intent j = new Intent(SplashActivity.this, MainActivity.class);
                                startActivity(j);
                                break;
                            case 10:
                                Intent i = new Intent(SplashActivity.this, Gestion.class);
                                startActivity(i);
                                break;
                        }
                    }
                });

            }
        },5*1000);
    }


    public void displayinterstitial(){
        if (interAd.isLoaded()) {
            interAd.show();
        }
    }
    @Override

    //if the user pressed the back button we will show the ads and we will break the onBackPressed
    public void onBackPressed(){
        handler.removeCallbacksAndMessages(null);
        interAd = new InterstitialAd(SplashActivity.this);
        interAd.setAdUnitId(getResources().getString(R.string.interstitial));
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        interAd.loadAd(adRequest);
        interAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                displayinterstitial();
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                onAdClosed();
            }
            @Override
            public void onAdClosed() {
                Intent i = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(i);
            }
        });

    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
