/*
 * Effect carrying add-user error text, shown as a plain message.
 */
package app.pelroren

data class ShowAddUserError(val error: String) : PelroRenEffect
