// Stands in for Coil's request options (coil.request.Options) under their shrunk name.
package request

typealias MapperOptions = coil.request.Options
