package app.support

/** ItemClicked's name for a support list entry (SupportItem). */
typealias SupportButton = SupportItem
