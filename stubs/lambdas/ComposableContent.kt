// Stands in for the compiled form of a `@Composable ColumnScope.() -> Unit` content lambda under
// the invented name lambdas.ComposableContent: it takes the scope, the composer and the changed flags
// (its result is Any?, as a remembered ComposableLambda gives it).
package lambdas

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

typealias ComposableContent = Function3<ColumnScope, Composer, Int, Any?>
