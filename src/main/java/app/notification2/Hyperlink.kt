/*
 * Holds a notification's link: the text shown and its target URL.
 */
package app.notification2

data class Hyperlink(
    val label: String,
    val url: String,
)
