// lifecycle's CreationExtras under the invented name viewmodel.CreationExtras.
package viewmodel

typealias CreationExtras = androidx.lifecycle.viewmodel.CreationExtras
