package com.qualano.alessio.topqualitybackgrounds

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Full-screen content callback of the interstitial ad shown by [MainActivity].
 *
 * @property [onSuccess] the action run from [onAdDismissedFullScreenContent].
 * @property [activity] the MainActivity holding the interstitial ad and loading new ones.
 * @property [onFailure] the action run if the interstitial ad fails to show.
 */
class InterstitialCallback(
        private val onSuccess: () -> Unit,
        private val activity: MainActivity,
        private val onFailure: () -> Unit)
    : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        onSuccess()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Cleared first so that the null check in loadInterstitialAd lets a replacement load, and
        // the failed ad is never shown again.
        activity.interstitialAd = null
        // Load a new interstitial advertisement on failure.
        activity.loadInterstitialAd(0)
        onFailure()
    }

    override fun onAdShowedFullScreenContent() {
        // The ad is cleared and a replacement is requested, so each loaded ad is used at most
        // once.
        activity.interstitialAd = null
        // Load a new interstitial advertisement.
        activity.loadInterstitialAd(0)
    }
}
