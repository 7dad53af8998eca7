/*
 * Wraps a Listener type and prints it as Ongoing.
 */
package unnamed

data class OngoingStatus(
    val type: Listener,
) { override fun toString(): String = "Ongoing(type=$type)"  }
