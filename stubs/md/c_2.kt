// Stands in for the Mapbox navigation SDK's traffic override of a route under the shrunk name
// md.c_2 (the SDK is not served): the stand-in routes carry none.
package md

class c_2
