// Stands in for a composable content lambda taking one argument (the expandable sheet's content,
// MapComposablesKt.ExpandableSection) under the shrunk name Y.b_2, in its lowered form (argument,
// Composer, changed).
package Y

typealias b_2 = (Any?, androidx.compose.runtime.Composer, Int) -> Any?
