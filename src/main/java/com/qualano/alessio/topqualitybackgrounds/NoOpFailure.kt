package com.qualano.alessio.topqualitybackgrounds

/**
 * Failure action that does nothing, for use with showInterstitialAd.
 */
internal object NoOpFailure : () -> Unit {
    private fun noOp() {}
    /**
     * Passed when the caller has nothing to do if showing fails.
     */
    override fun invoke() {
        noOp()
    }
}
