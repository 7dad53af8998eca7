// Stands in for coil.request.Options under the shrunk name R3.RequestContext: the options of an
// image request (context, size, ...) that Coil hands to keyers and fetchers.
package R3

typealias RequestContext = coil.request.Options
