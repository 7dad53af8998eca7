// Stands in for the Mapbox Navigation SDK's route line holder under the shrunk name Re.x (no registry
// serves that SDK): b is the scope the route line's segments are worked out in.
package Re

class x(@JvmField val b: Any?)
