/*
 * Effect carrying a registration failure to show as a message.
 */
package app.profile

data class ShowError(val error: Exception) : ProfileContract
