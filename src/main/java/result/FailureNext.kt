/*
 * Failed NextResult carrying its exception; toString prints Failure(error=...).
 */
package result

data class FailureNext(val error: Exception) : NextResult {
    override fun toString(): String = "Failure(error=$error)"
}
