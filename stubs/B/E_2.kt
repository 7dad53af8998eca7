// Stands in for a merged listener class under the shrunk name B.E_2 (owner, two values, kind): kinds
// 7 and 8 are a preview's transformation listener and its surface-not-in-use listener; what they do
// is not shown by their callers, so they keep their values.
package B

class E_2(@JvmField val owner: Any?, @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Int)
