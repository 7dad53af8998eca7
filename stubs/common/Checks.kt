// Stands in for Cloud Firestore's internal assertions (Assert.hardAssert and Assert.fail), which no
// registry serves: a failed check throws AssertionError with the formatted message.
package common

object Checks {
    @JvmStatic
    fun hardAssert(condition: Boolean, message: String, vararg args: Any?) {
        if (!condition) throw AssertionError("INTERNAL ASSERTION FAILED: " + String.format(message, *args))
    }

    @JvmStatic
    fun fail(message: String, vararg args: Any?): Nothing =
        throw AssertionError("INTERNAL ASSERTION FAILED: " + String.format(message, *args))
}
