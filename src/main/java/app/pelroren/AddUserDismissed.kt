/*
 * Event for a closed add-user dialog; a null error means there was none.
 */
package app.pelroren

data class AddUserDismissed(val error: String?) : PelroRenEvent
