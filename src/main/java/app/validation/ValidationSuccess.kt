package app.validation

import java.time.LocalDate

/** The pre-applied screen's package: the subscription's id, the package's title, description and end. */
data class ValidationInfo(
    val id: String,
    val name: String,
    val description: String,
    val expiryDate: LocalDate?,
)

/**
 * The package the pre-applied screen shows (EventHandler kind 0) with its grace period's end [date].
 * Not a [ValidationResult]: that is the form check's result (GarvoTiaValidator), which
 * ActivateRecoverySubscriptionUseCase matches exhaustively.
 */
class ValidationSuccess(
    @JvmField val info: ValidationInfo,
    @JvmField val date: LocalDate?,
)
