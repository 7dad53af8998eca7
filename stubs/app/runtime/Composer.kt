// Stands in for the Compose runtime's composer under the names app.runtime.Composer and
// UiComposer: the one androidx.compose.runtime.Composer (its other member names are in
// runtime/Composer.kt).
package app.runtime

typealias Composer = androidx.compose.runtime.Composer

typealias UiComposer = androidx.compose.runtime.Composer
