package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad SDK's banner view, which no registry here serves: it takes its place in the
 * layouts and accepts ad requests without showing or fetching any ad.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This body is empty, unlike the SDK's AdView, which fetches and displays an ad and reports to
     * its AdListener. Here no listener is ever called.
     */
    public void loadAd(AdRequest request) {
    }
}
