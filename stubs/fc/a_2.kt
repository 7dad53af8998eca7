// Stands in for the Mapbox Maps compose extension's compass ornament scope under the shrunk name
// fc.a_2: the receiver the map composable hands its compass slot. Its callers read none of its members.
package fc

class a_2
