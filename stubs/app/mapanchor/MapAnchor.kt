// Stands in for the map renderer's anchor (invented name app.mapanchor.MapAnchor) that a map
// effect is handed with its view; no renderer is served.
package app.mapanchor

interface MapAnchor
