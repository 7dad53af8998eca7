// Stands in for the Mapbox Maps compose extension's attribution ornament scope under the shrunk name
// ec.a_2: the receiver the map composable hands its attribution slot. Its callers read none of its members.
package ec

class a_2
