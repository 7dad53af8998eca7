/*
 * Sealed marker interface with no members; implementers share its module and package.
 */
package unnamed

sealed interface EventMarker {
}
