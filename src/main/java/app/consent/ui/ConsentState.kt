package app.consent.ui

import app.errors.ErrorMessage

/**
 * The consent screen's state: the error to show (none at first), the URL sent with the fetch
 * (empty at first) and whether the fetch is running.
 */
data class ConsentState(
    val error: ErrorMessage?,
    val url: String,
    val isLoading: Boolean,
) {
    companion object {
        /**
         * The Java form of copy with a default mask, in the argument order ConsentViewModel calls it:
         * bit 0 keeps the url, bit 1 keeps isLoading, bit 2 keeps the error.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyMasked(state: ConsentState, url: String?, isLoading: Boolean, error: ErrorMessage?, mask: Int): ConsentState =
            state.copy(
                url = if (mask and 1 != 0) state.url else url.orEmpty(),
                isLoading = if (mask and 2 != 0) state.isLoading else isLoading,
                error = if (mask and 4 != 0) state.error else error,
            )
    }
}
