// Stands in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under the name the code
// gives it in app.util3.
package app.util3

typealias LocalViewModelStoreOwnerProvider = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
