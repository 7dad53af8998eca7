/*
 * Successful Outcome carrying the request id; toString prints Success(requestId=...).
 */
package result

data class SuccessOutcome(val requestId: String) : Outcome {
    override fun toString(): String = "Success(requestId=$requestId)"
}
