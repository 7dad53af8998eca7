/*
 * Plain data holder for one FAQ entry together with the title of its group.
 */
package app.settings

data class FaqEntity(
    val id: Long,
    val question: String,
    val answer: String,
    val groupTitle: String
)
