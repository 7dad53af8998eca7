// Stands in for the Mapbox navigation SDK's Maneuver under the name the route progress code uses
// (under this invented package), which no registry serves.
package app.maneuver.render

typealias ManeuverInfo = maneuver.Maneuver
