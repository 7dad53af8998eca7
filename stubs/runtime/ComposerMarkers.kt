// Stands in for Composer.Empty under the name runtime.ComposerMarkers that MapperKt reads it by:
// the same as composition.Markers.
package runtime

typealias ComposerMarkers = composition.Markers
