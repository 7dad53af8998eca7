/*
 * Wraps an unclassified exception as an ApiError case.
 */
package app.session

data class Unknown(val exception: Exception) : ApiError
