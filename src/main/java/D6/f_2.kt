package D6

/**
 * A one-argument callback under its shrunk name (a screen's navigation handler, a field's value
 * change), holding two captured values; [kind] is the place that builds it (4 in UiHelper's form,
 * 10 in DurationUtils). SharedHelpers.destinationScaffoldScreen takes one as its navigator. No file
 * shows the bodies yet, so each kind throws until it is written.
 */
class f_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        throw IllegalStateException("D6.f_2 kind $kind")
    }
}
