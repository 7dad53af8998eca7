package app.support

/**
 * Data class representing an email.
 *
 * @property body The body of the email.
 * @property address The recipient's email address.
 * @property subject The subject of the email.
 */
data class Email(
    val body: String,
    val address: String,
    val subject: String
)
