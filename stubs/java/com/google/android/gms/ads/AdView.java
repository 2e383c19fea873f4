// Stand-in for the Google Mobile Ads SDK's banner view (the SDK is not served whole here): it
// asks the stand-in ad service and, answered no fill, stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.AdServer;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        AdServer.request("banner");
    }
}
