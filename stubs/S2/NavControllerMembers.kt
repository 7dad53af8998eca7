// Stands in for Navigation's NavController.popBackStack() under its shrunk name r.
package S2

/** Pops the current destination; false when there is nothing to go back to. */
fun J_2.r(): Boolean = popBackStack()
