// Stand-in for the Google Mobile Ads SDK's InitializationStatus (the SDK is not served whole here).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
