package app.menu

/** A screen event with no data, sent by app.ui3.EventCallback (index 13). */
data object LaunchReferralToken
