package app.support

import java.util.ArrayList

/**
 * Data class representing a group of FAQs.
 *
 * @property title The title of the FAQ group.
 * @property faqs The list of FAQs in this group.
 */
data class FaqGroup(
    val title: String,
    val faqs: ArrayList<Faq>
)
