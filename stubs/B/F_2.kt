// lifecycle's CreationExtras under the shrunk name B.F_2.
package B

typealias F_2 = androidx.lifecycle.viewmodel.CreationExtras
