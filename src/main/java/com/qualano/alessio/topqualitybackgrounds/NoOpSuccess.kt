package com.qualano.alessio.topqualitybackgrounds

/**
 * Success action that does nothing, for use with showInterstitialAd.
 */
internal object NoOpSuccess : () -> Unit {
    private fun noOp() {}
    /**
     * Passed when a shown ad needs no follow-up, as after a shuffle.
     */
    override fun invoke() {
        noOp()
    }
}
