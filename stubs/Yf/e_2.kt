// Stands in for kotlinx.coroutines.CoroutineScope under the shrunk name Yf.e_2.
package Yf

typealias e_2 = kotlinx.coroutines.CoroutineScope
