// Stands in for the Mapbox Maps compose extension's marker of what a view annotation node shows,
// which no registry serves: Default, the composable content the annotation was composed with.
package annotations

enum class ViewAnnotationContents { Default }
