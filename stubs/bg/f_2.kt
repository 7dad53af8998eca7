// Stands in for kotlinx.coroutines' select clause instance under the shrunk name bg.f_2.
package bg

typealias f_2 = kotlinx.coroutines.selects.SelectInstance<*>
