package app.ads;

import com.google.android.gms.ads.LoadAdError;

import adconfig.AdType;

/** Receives the answer to a load started by AdLoader. **/
public interface AdLoadCallback {
    void onAdLoaded(AdType adType);

    void onAdFailedToLoad(LoadAdError error);
}
