package app.consent.viewmodel

/**
 * The privacy (paywall) screen's state: the two policy URLs, whether a request runs, the
 * subscription last observed (none at first), whether back presses may leave the screen, and
 * whether the screen is ready to show.
 */
data class PrivacyState(
    val termsUrl: String,
    val privacyUrl: String,
    val isLoading: Boolean,
    val subscription: Any?,
    val isDismissible: Boolean,
    val isReady: Boolean,
) {
    companion object {
        /**
         * The Java form of copy with a default mask, in the argument order UpdateCollector calls it
         * (the URLs are never replaced): bit 2 keeps isLoading, bit 3 the subscription, bit 4
         * isDismissible, bit 5 isReady.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyMasked(
            state: PrivacyState, isLoading: Boolean, subscription: Any?, isDismissible: Boolean, isReady: Boolean, mask: Int,
        ): PrivacyState = state.copy(
            isLoading = if (mask and 4 != 0) state.isLoading else isLoading,
            subscription = if (mask and 8 != 0) state.subscription else subscription,
            isDismissible = if (mask and 16 != 0) state.isDismissible else isDismissible,
            isReady = if (mask and 32 != 0) state.isReady else isReady,
        )
    }
}
