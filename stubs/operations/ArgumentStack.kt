// Stands in for the Compose runtime's change-list operation stack (Operations): each pushed
// operation reserves its int and object argument slots at the top of two arrays, and two masks
// record which arguments of the top operation were pushed.
package operations

/** An operation's shape: how many int and object arguments it takes, and their names. */
open class Operation(@JvmField val intCount: Int = 0, @JvmField val objectCount: Int = 0) {
    open fun intParamName(index: Int): String = "IntParameter($index)"

    open fun objectParamName(index: Int): String = "ObjectParameter($index)"
}

class ArgumentStack {
    private val operations = ArrayList<Operation>()

    @JvmField
    var intArgs = IntArray(16)

    @JvmField
    var intArgsSize = 0

    @JvmField
    var objectArgs = arrayOfNulls<Any?>(16)

    @JvmField
    var objectArgsSize = 0

    @JvmField
    var pushedIntMask = 0

    @JvmField
    var pushedObjectMask = 0

    fun topOperation(): Operation = operations.last()

    /** Pushes [operation] and reserves its argument slots; its masks start empty. */
    fun push(operation: Operation) {
        operations.add(operation)
        if (intArgsSize + operation.intCount > intArgs.size) intArgs = intArgs.copyOf(maxOf(intArgs.size * 2, intArgsSize + operation.intCount))
        if (objectArgsSize + operation.objectCount > objectArgs.size) objectArgs = objectArgs.copyOf(maxOf(objectArgs.size * 2, objectArgsSize + operation.objectCount))
        intArgsSize += operation.intCount
        objectArgsSize += operation.objectCount
        pushedIntMask = 0
        pushedObjectMask = 0
    }
}
