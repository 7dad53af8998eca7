// Stands in for Kotlin's KProperty0 under the shrunk name Pf.g_2, read as the getter it is (a lazy
// layout's item provider, a property reference to a State's value).
package Pf

typealias g_2 = kotlin.reflect.KProperty0<Any?>
