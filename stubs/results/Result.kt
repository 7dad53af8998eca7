// Stands in for a library's internal request result (library internals under an invented name): its
// response code.
package results

class Result(@JvmField val code: Int)
