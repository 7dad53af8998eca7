package A7

// The privacy (paywall) screen's state under its shrunk name.
typealias o_2 = app.consent.viewmodel.PrivacyState
