package validation

/** Why a typed value is refused: left blank, or longer than allowed. */
enum class InputError { Blank, TooLong }
