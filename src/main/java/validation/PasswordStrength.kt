package validation

/** How a password was classified: a PasswordError or Validation.VALID_PASSWORD. */
sealed interface PasswordStrength
