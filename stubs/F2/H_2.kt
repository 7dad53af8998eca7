// Stands in for a fragment manager's launched-request record under the shrunk name F2.H_2: a is the
// requesting fragment's who, b the request code.
package F2

class H_2(@JvmField val a: String, @JvmField val b: Int)
