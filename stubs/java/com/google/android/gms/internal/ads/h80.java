// Stand-in for the Google Mobile Ads SDK's ad loader (the SDK is not served whole here): b asks
// the stand-in ad service for the ad type and reports its answer to the callback.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import adconfig.AdType;
import app.ads.AdLoadCallback;

public final class h80 {
    private final AdType adType;

    public h80(Context context, AdType adType, Bundle requestData) {
        this.adType = adType;
    }

    public void b(AdLoadCallback callback) {
        if (AdServer.request(adType.name())) {
            callback.onAdLoaded(adType);
        } else {
            callback.onAdFailedToLoad(AdServer.noFill());
        }
    }
}
