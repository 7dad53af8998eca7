// lifecycle's ViewModelProvider.Factory under the shrunk name ef.e_2 (the factory Hilt's Compose
// helper hands out; see ef.a_2).
package ef

typealias e_2 = androidx.lifecycle.ViewModelProvider.Factory
