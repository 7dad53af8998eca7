package validation

/** The outcome of an email or pin check. */
interface Result
