package app.theft.legal

/** What the theft report's legal notice step hands to its navigation. */
sealed interface LegalAction

/** Leaves the legal notice. */
data object LegalBack : LegalAction

/** Goes on to the contact info step. */
data object LegalContinue : LegalAction

/** Leaves the theft report for the settings. */
data object LegalSettings : LegalAction
