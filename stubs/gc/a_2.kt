// Stands in for the Mapbox Maps compose extension's logo ornament scope under the shrunk name
// gc.a_2: the receiver the map composable hands its logo slot. Its callers read none of its members.
package gc

class a_2
