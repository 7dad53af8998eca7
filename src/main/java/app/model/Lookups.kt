package app.model

/**
 * The vehicle's option identifiers as the property mappers look them up: null for a blank
 * identifier, which names no option.
 */
object Lookups {
    @JvmStatic
    fun gear(identifier: String): Gear? = if (identifier.isBlank()) null else Gear(identifier)

    @JvmStatic
    fun rideModeOption(identifier: String): RideModeOption? = if (identifier.isBlank()) null else Mode(identifier)

    @JvmStatic
    fun wheelSizeType(identifier: String): WheelSizeType? =
        if (identifier.isBlank()) null else WheelSizeType(identifier)

    /** MapperKt's names for the forgot-password email errors. */
    @JvmField
    val emailRequired: EmailErrorType = EmailErrorType.EMAIL_EMPTY

    @JvmField
    val emailInvalid: EmailErrorType = EmailErrorType.EMAIL_INVALID
}
