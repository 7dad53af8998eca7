// Stands in for a library's internal result callback (library internals under an invented name): told
// each result of a request.
package listeners

interface Callback {
    fun onResult(result: results.Result?)
}
