package com.qualano.alessio.topqualitybackgrounds

import android.view.View

/**
 * Hides the loading screen of the given activity.
 * Passed as the failure action when showing the interstitial ad after the splash.
 */
internal class HideSplashOnFailure(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // Relies on loadingScreen having been set in onCreate, same as on success.
        activity.loadingScreen!!.visibility = View.GONE
    }
}
