package app.consent.ui

/** The consent screen's events under the names the callbacks use. */
object ConsentIntent {
    fun ReferralKeyChanged(url: String) = app.consent.ui.ReferralKeyChanged(url)

    val Submit get() = NoOpAction.INSTANCE
}
