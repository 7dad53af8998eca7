/*
 * Result variant that carries the exception which made an operation fail.
 */
package app.onboarding.result

data class Failure(val error: Exception) : Result
