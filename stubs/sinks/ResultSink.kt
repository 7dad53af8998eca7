// Stands in for a library's internal sink of request results (library internals under an invented
// name): takes each result delivered to it.
package sinks

fun interface ResultSink {
    fun deliver(result: results.Result)
}
