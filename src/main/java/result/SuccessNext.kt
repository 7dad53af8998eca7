/*
 * Successful NextResult carrying the next request id as text.
 */
package result

data class SuccessNext(val nextRequestId: String) : NextResult {
    override fun toString(): String = "Success(nextRequestId=$nextRequestId)"
}
