package app.validation

import java.time.LocalDate

/** What a successful validation found: the item's id, name, description and expiry date. */
data class ValidationInfo(
    val id: String,
    val name: String,
    val description: String,
    val expiryDate: LocalDate?,
)

/**
 * A successful validation with its [info] and the [date] chosen. Not a [ValidationResult] subtype:
 * that hierarchy is sealed and matched exhaustively elsewhere, so this class is open for a result
 * that is both.
 */
open class ValidationSuccess(
    @JvmField val info: ValidationInfo,
    @JvmField val date: LocalDate?,
)
