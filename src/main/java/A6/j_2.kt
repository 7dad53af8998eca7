package A6

import android.widget.TextView

/**
 * The one-argument lambda hub over one captured value under its shrunk name: [kind] picks what it
 * does with [target] and the argument. 1 (InputField's) and 18 are a keyboard action (KeyboardActions' onDone) that runs
 * the captured callback; 22 is UiHelper.androidText's AndroidView update, setting the captured text
 * on its TextView; 3 and 10 hand the sheet's and the selection's actions to their view models'
 * onAction (UiHelpers' sheet and selection routes); 20 is SharedHelpers.inputForm's onValueChange,
 * the typed name going to the pairing name step's actions as a NameChanged; 2 is the theft report
 * form's handler (UiHelper.stateForm's), each GarvoTiaEvent handed to the captured screen callback
 * (no line shows this kind's number). Kinds no file here implies throw.
 */
class j_2(@JvmField val target: Any?, @JvmField val kind: Int) : If.c_2 {
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            1, 18 -> (target as Function0<*>).invoke()
            2 -> (target as (Any?) -> Any?).invoke(argument)
            22 -> (argument as TextView).text = target as String
            3 -> (target as sheet.SheetViewModel).onAction(argument)
            10 -> (target as selection.SelectionViewModel).onAction(argument)
            20 -> (target as A7.n_2).invoke(app.pair.NameChanged(argument as String))
            else -> throw IllegalArgumentException("Unknown lambda kind $kind")
        }
        return Unit
    }
}
