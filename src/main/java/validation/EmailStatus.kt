package validation

/** How an email was classified: Validation.EMPTY, Validation.INVALID or Validation.VALID_EMAIL. */
sealed interface EmailStatus
