// Stands in for a shrunk value provider (one call hands back the current value).
package providers

fun interface ValueProvider {
    fun provide(): Any?
}
