/*
 * Lists the profile screen's user actions: objects for button taps, data classes for field edits.
 */
package profile

/** What the user does on the profile screen. */
sealed interface ProfileEvent {
    data object ImageClicked : ProfileEvent
    data object EditClicked : ProfileEvent
    data object SaveClicked : ProfileEvent
    /**
     * Each field-change event carries the field's whole new text, not just the typed difference.
     */
    data class FirstNameChanged(val value: String) : ProfileEvent
    data class LastNameChanged(val value: String) : ProfileEvent
    data class EmailChanged(val value: String) : ProfileEvent
    data class PhoneChanged(val value: String) : ProfileEvent
    data class AddressChanged(val value: String) : ProfileEvent
}
