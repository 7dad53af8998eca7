// Stands in for the view a Mapbox view annotation shows, under an invented name: Android's View.
package app.platform

typealias AnnotationView = android.view.View
