// Stands in for the Mapbox Maps compose extension's scale-bar ornament scope under the shrunk name
// hc.a_2: the receiver the map composable hands its scale-bar slot. Its callers read none of its members.
package hc

class a_2
