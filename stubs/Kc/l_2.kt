// Stands in for the Mapbox Maps SDK's CameraAnimatorOptions under its shrunk name: the values a
// camera animator runs through.
package Kc

class l_2(@JvmField val targets: Array<out Any?>)
