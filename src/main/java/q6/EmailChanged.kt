/*
 * Login event with new email text; it also clears any email error.
 */
package q6

data class EmailChanged(val value: String) : LoginEvent
