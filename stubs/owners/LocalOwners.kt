// Stands in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current under the invented
// name owners.LocalOwners: runtime.ViewModelOwners.
package owners

typealias LocalOwners = runtime.ViewModelOwners
