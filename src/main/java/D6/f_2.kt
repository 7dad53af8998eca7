package D6

import garvotia.FieldChanged

/**
 * A one-argument lambda over two captured values under its shrunk name; [kind] picks it. Kind 4 is
 * a vehicle details field's onValueChange (UiHelper.formFields): the new text goes to the screen's
 * handler as a FieldChanged for the captured field, and nothing happens while there is no handler.
 * Kind 10 (DurationUtils' field) is drawn by a file not written yet and throws, as does any other.
 */
class f_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : If.c_2 {
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            4 -> (a as A6.j_2?)?.invoke(FieldChanged(b as app.validation.TextFieldState, argument as String))
            else -> throw IllegalArgumentException("Unknown lambda kind $kind")
        }
        return Unit
    }
}
