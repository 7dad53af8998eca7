/*
 * Builds a selectable modifier inside a composition, taking the indication from LocalIndication
 * and deciding whether an interaction source must be remembered. All the work runs inside one
 * replaceable group, and each indication branch opens its own inner group, so the composer keeps
 * its remembered slots aligned when the indication type changes between recompositions.
 */
package app.compose.lambda

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class SelectableToggleLambda(
    val selected: Boolean,
    val enabled: Boolean,
    val role: Role?,
    val onClick: () -> Unit,
) : (Modifier, Composer, Int) -> Modifier {

    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Modifier, p2: Composer, p3: Int): Modifier {
        p2.startReplaceableGroup(-2124609672)
        val indication = p2.consume(LocalIndication)
        val interactionSource: MutableInteractionSource?
        // Node-based indications need no remembered interaction source
        if (indication is IndicationNodeFactory) {
            // The empty group still marks this branch, which keeps the group structure balanced
            // against the other branch.
            p2.startReplaceableGroup(-1412264498)
            p2.endReplaceableGroup()
            interactionSource = null
        } else {
            p2.startReplaceableGroup(-1412156525)
            // Composer.Empty comes back only while this slot holds nothing, so the source is
            // created once and the same instance is reused on later recompositions.
            var remembered = p2.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = MutableInteractionSource()
                p2.updateRememberedValue(remembered)
            }
            interactionSource = remembered as MutableInteractionSource
            p2.endReplaceableGroup()
        }
        val modifier = Modifier.selectable(
            selected = selected,
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            role = role,
            onClick = onClick
        )
        p2.endReplaceableGroup()
        return modifier
    }
}
