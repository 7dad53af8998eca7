/*
 * Navigation event that carries the scanned invitation code to the next screen.
 */
package app.pair2

data class Next(
    val invitationCode: String,
) : NavigateEvent
