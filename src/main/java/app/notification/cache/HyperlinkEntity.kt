/*
 * Plain data holder for a hyperlink's label and url, with value equality.
 */
package app.notification.cache

data class HyperlinkEntity(
    val label: String,
    val url: String,
)
