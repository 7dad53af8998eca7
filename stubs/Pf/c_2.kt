// Stands in for Kotlin's KClass under the shrunk name Pf.c_2 (a graph's route class).
package Pf

typealias c_2 = kotlin.reflect.KClass<*>
