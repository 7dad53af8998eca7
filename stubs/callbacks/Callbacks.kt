// Stands in for the Kotlin function types under the invented names the lowered UI code gives them
// in `callbacks`: a callback of no, one or two arguments (a LaunchedEffect block is one of two).
package callbacks

typealias NoArgCallback = Function0<Unit>

typealias OneArgCallback = Function1<Any?, Any?>

typealias TwoArgCallback = Function2<*, *, *>
