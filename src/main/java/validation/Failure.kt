/*
 * Wraps an exception thrown during email validation as a Result.
 */
package validation

data class Failure(val error: Exception) : Result
