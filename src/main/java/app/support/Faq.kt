package app.support

/**
 * Holds data about a single FAQ (frequently asked question).
 *
 * @property id The unique identifier for the FAQ.
 * @property question The question text of the FAQ.
 * @property answer The answer text of the FAQ.
 */
data class Faq(
    val id: Long,
    val question: String,
    val answer: String
)
