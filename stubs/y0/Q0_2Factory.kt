// Stands in for the Compose runtime's static composition local's constructor (staticCompositionLocalOf) under the shrunk name y0.Q0_2.
package y0

fun Q0_2(defaultFactory: () -> Any?): Q0_2 = androidx.compose.runtime.staticCompositionLocalOf(defaultFactory)
