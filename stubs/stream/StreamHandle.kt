// Stands in for a library's stream handle under the invented name stream.StreamHandle (held, never
// called).
package stream

interface StreamHandle
