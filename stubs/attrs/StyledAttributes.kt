// Stands in for a library's styled-attributes holder under this invented package: the TypedArray it wraps, read by TaggedBuffer's kind 0.
package attrs

class StyledAttributes(@JvmField val typedArray: Any?)
