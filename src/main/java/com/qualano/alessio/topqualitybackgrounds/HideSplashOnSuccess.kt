package com.qualano.alessio.topqualitybackgrounds

import android.view.View

/**
 * Hides the loading screen of the given activity.
 * Passed as the success action when showing the interstitial ad after the splash.
 */
internal class HideSplashOnSuccess(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // Relies on loadingScreen having been set in onCreate.
        activity.loadingScreen!!.visibility = View.GONE
    }
}
