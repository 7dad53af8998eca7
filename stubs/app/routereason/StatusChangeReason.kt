// Stands in for the Mapbox viewport's status-change reasons under the invented name
// app.routereason.StatusChangeReason; IDLE is the one called (idle requested).
package app.routereason

enum class StatusChangeReason { IDLE }
