// Stands in for the Compose runtime's composer under the name recompose.ComposerHandle: the
// one androidx.compose.runtime.Composer.
package recompose

typealias ComposerHandle = androidx.compose.runtime.Composer
