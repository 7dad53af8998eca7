/*
 * Title and description strings that the FAQ detail screen shows.
 */
package faq

data class SettingsFaqDetailState(
    val faqTitle: String,
    val faqDescription: String,
)
