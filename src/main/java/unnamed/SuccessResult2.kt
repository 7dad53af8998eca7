/*
 * State marker that holds a list of nullable values, printed with a Success label.
 */
package unnamed

data class SuccessResult2(
    val value: List<Any?>
) : StateMarker {

    override fun toString(): String {
        return "Success(value=$value)"
    }

}
