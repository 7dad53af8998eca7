// Stands in for a shrunk static call with no arguments and no result that the Java view models make
// before each add to a list they build (checks.Checks.beforeAdd). Nothing the code shows depends on it,
// so it does nothing.
package checks

object Checks {
    @JvmStatic
    fun beforeAdd() {
    }
}
