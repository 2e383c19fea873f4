// Stand-in for the ad service that the Google Mobile Ads SDK asks (ad services are not rebuilt
// here): it records each request and answers no fill, unless a test's own call sets fill.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdServer {
    public static final int ERROR_CODE_NO_FILL = 3;
    /** Whether requests are filled; only a test sets it. */
    public static volatile boolean fill = false;
    /** The ad unit ids asked for, in order. */
    public static final List<String> requests = new CopyOnWriteArrayList<>();

    private AdServer() {
    }

    /** Records a request for the ad unit and tells whether it is filled. */
    public static boolean request(String adUnitId) {
        requests.add(adUnitId);
        return fill;
    }

    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
