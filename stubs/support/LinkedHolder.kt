// Stands in for a shrunk library holder: keeps one value (a serializer, or the draw context whose
// transform it is) with the kind it was made for.
package support

class LinkedHolder(@JvmField val value: Any?, @JvmField val kind: Int)
