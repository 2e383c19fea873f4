// Stand-in for the Google Mobile Ads SDK's initialisation listener (the SDK is not served whole
// here).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
