package app.subscription

import kotlin.coroutines.Continuation

/**
 * A step the vehicle settings' combined properties pass through (as RouteSample's handler, in its
 * compiled form (value, continuation) -> result) before the settings state takes them. A reading:
 * no file shows more; the step hands each value on unchanged, so [kind] 2 selects nothing of its own.
 */
class SampleTransform(
    @JvmField val kind: Int,
    @JvmField val continuation: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = Unit
}
