// Stands in for coil.key.Keyer under the shrunk name Log2 that the image cache's keyers
// implement: Coil asks a keyer for the memory-cache key of a request's data.
package app.cache

typealias Log2<T> = coil.key.Keyer<T>
