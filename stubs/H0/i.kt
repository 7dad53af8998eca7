// Stands in for the shrunk channel helper H0.i: the handler a select on a channel gets for an
// element it did not take (element, channel, select instance).
package H0

@Suppress("UNUSED_PARAMETER")
class i(element: Any?, channel: Vf.f_2, select: bg.f_2) : (Throwable) -> Unit {
    // A reading: no file shows more. Vf.f_2 hands on to a real Channel, which gives its own
    // undelivered elements to the handler it was made with, so nothing is left to do here.
    override fun invoke(cause: Throwable) = Unit
}
