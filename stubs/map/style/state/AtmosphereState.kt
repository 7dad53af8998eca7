// Stands in for the Mapbox Maps Compose extension's atmosphere state (under this invented
// package), which no registry serves: whether its properties have been reset on the style and
// whether a property is being applied, as set by the map code.
package map.style.state

class AtmosphereState {
    var hasReset = false
    var applying = false
}
