package app.consent.ui

/** An event of the referral key screen. */
sealed interface ReferralEvent : ConsentEvent
