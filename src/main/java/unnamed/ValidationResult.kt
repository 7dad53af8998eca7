package unnamed

/** Result of validating a property registry. */
interface ValidationResult
