/*
 * Stand-in for the ads SDK's banner AdView: a plain view that a layout can hold; loading an ad
 * fetches nothing and shows nothing but the view's own background.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
