package app.analytics

/** The events of pairing with an access code. */
sealed class PairingAnalytics(label: String) : TaggedValue(label, 0) {
    object Submit : PairingAnalytics("pair_with_access_code_submit_tapped")
    object Success : PairingAnalytics("pair_with_access_code_success")
    object Error : PairingAnalytics("pair_with_access_code_error")
    object Dismiss : PairingAnalytics("pair_with_access_code_dismissed")
}
