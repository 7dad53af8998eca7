// Stands in for Cloud Firestore's internal assertion (Assert.hardAssert) under the invented name
// support.Checks.
package support

object Checks {
    /** Throws an AssertionError with the formatted message when [condition] is false. */
    @JvmStatic
    fun check(condition: Boolean, format: String, vararg args: Any?) {
        if (!condition) throw AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, *args))
    }
}
