// Stands in for android.app.Activity under the shrunk name b.i (the context Hilt's view-model
// factory unwraps to).
package b

typealias i = android.app.Activity
