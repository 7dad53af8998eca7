/*
 * Successful SubmitResult carrying the recovery Email built from the API response.
 */
package app.validation

import app.support.Email

data class SuccessResult(
    val email: Email
) : SubmitResult {
    override fun toString(): String = "Success(email=$email)"
}
