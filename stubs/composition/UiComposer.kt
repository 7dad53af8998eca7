// Stands in for the Compose runtime's composer under the name composition.UiComposer: the one
// androidx.compose.runtime.Composer (its other member names are in runtime/Composer.kt).
package composition

typealias UiComposer = androidx.compose.runtime.Composer
