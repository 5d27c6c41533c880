package com.telbemex.rp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends AppCompatActivity{
    private InterstitialAd interAd;
    private Handler handler = new Handler();
    int j = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        j = getIntent().getIntExtra("j",0);
        inter(j);
    }
    public void inter(int k)
    {
        handler.postDelayed(new Runnable()
        {
            public void run()
            {
                interAd = new InterstitialAd(SplashActivity.this);
                interAd.setAdUnitId(getResources().getString(R.string.interstitial));
                // Create ad request.
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
                // Begin loading your interstitial.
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
                                Intent j = new Intent(SplashActivity.this,MainActivity.class);
                                startActivity(j);
                                break;
                            case 10:
                                Intent i = new Intent(SplashActivity.this,Gestion.class);
                                startActivity(i);
                                break;
                        }
                    }

                });

            }
        }, 5000);


    }

    public void displayinterstitial(){
        if (interAd.isLoaded()) {
            interAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        handler.removeCallbacksAndMessages(null);
        interAd = new InterstitialAd(SplashActivity.this);
        interAd.setAdUnitId(getResources().getString(R.string.interstitial));
        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        // Begin loading your interstitial.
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
                Intent i = new Intent(SplashActivity.this,MainActivity.class);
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
