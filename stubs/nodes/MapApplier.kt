// The Mapbox Maps compose extension's map applier under another invented name; see map.MapViewApplier.
package nodes

typealias MapApplier = map.MapViewApplier
