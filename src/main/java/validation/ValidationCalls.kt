package validation

/** The companion's email check, for callers that hold a [Validation] (InputValidator) instance. */
fun Validation.classifyEmail(email: CharSequence): EmailStatus = Validation.classifyEmail(email)

/** The companion's password rules (8 to 30 characters), for callers that hold a [Validation] instance. */
fun Validation.classifyPassword(password: String): PasswordStrength = Validation.classifyPassword(password)
