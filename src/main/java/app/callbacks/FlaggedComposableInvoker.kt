/*
 * Holds one captured argument, a Boolean flag, a changed value and a selector, and when invoked
 * with a composer forwards them to one of seven UI functions chosen by the selector. Two
 * constructors fill the same four fields and differ only in parameter order and in restricting the
 * argument to Invokable?. The flags value derived from changed is the first argument in some
 * targets and the last in others.
 */
package app.callbacks

import app.ui6.ActionThunk
import common.LabelledDuration
import core.Invokable
import core.UnitValue
import flow.showToggleButton
import flowstate.FlowCallback
import app.compose.lambdas.ComposableItemLambda
import modifiers.FocusModifier
import app.navigation2.NavigateAction
import panels.renderAction
import panels.renderLayer
import runtime.Composer
import runtime.EffectScope
import sections.SwitchRow
import status.renderSurface
import widgets.RefreshButton

/**
 * Calls one of several UI functions with the captured argument and [flag], the given composer
 * and [changed] with its lowest bit set; [kind] selects the function.
 */
class FlaggedComposableInvoker : Function2<Any?, Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val argument: Any?
    @JvmField val flag: Boolean
    @JvmField val changed: Int

    /**
     * Overloads are resolved by position, so a call with the argument first takes this
     * constructor, and a Boolean first with an Invokable second takes the other.
     */
    constructor(argument: Any?, flag: Boolean, changed: Int, kind: Int) {
        this.kind = kind
        this.argument = argument
        this.flag = flag
        this.changed = changed
    }

    constructor(flag: Boolean, argument: Invokable?, changed: Int, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.argument = argument
        this.changed = changed
    }

    /**
     * Unlike the four- and five-argument invokers, composer is cast to Composer?, so a null
     * composer passes the cast and is forwarded; changedFlags is never read.
     */
    override fun invoke(composer: Any?, changedFlags: Any?): Any {
        // Kinds 0 to 5 are matched explicitly; any other value, such as 6 or -1, calls
        // showToggleButton, which takes the flag first.
        when (kind) {
            0 -> RefreshButton(
                argument as FieldAction?,
                flag,
                composer as Composer?,
                EffectScope.nextChangedFlags(changed or 0x1),
            )
            1 -> LabelledDuration(
                argument as String,
                flag,
                composer as Composer?,
                EffectScope.nextChangedFlags(changed or 0x1),
            )
            // Here the flags value comes first and flag comes last, the same order used by kinds 4
            // and 5.
            2 -> renderSurface(
                EffectScope.nextChangedFlags(changed or 0x1),
                argument as ComposableItemLambda?,
                composer as Composer?,
                flag,
            )
            3 -> SwitchRow(
                argument as NavigateAction?,
                flag,
                composer as Composer?,
                EffectScope.nextChangedFlags(changed or 0x1),
            )
            // Apart from the String in kind 1, this modifier is the only non-null cast of argument
            // in this class.
            4 -> renderLayer(
                EffectScope.nextChangedFlags(changed or 0x1),
                argument as FocusModifier,
                composer as Composer?,
                flag,
            )
            5 -> renderAction(
                EffectScope.nextChangedFlags(changed or 0x1),
                argument as ActionThunk?,
                composer as Composer?,
                flag,
            )
            else -> {
                showToggleButton(
                    flag,
                    argument as FlowCallback?,
                    composer as Composer?,
                    EffectScope.nextChangedFlags(changed or 0x1),
                )
            }
        }
        // Always returns the same UnitValue.INSTANCE, whatever the target returned.
        return UnitValue.INSTANCE
    }
}
