// Stands in for the lifecycle owner that AndroidX Activity's addCallback takes, under the shrunk
// name b.j_2.
package b

typealias j_2 = androidx.lifecycle.LifecycleOwner
