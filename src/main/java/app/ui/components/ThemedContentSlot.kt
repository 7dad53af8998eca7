/*
 * Renders one of two bodies around a single captured string. Kind 0 emits a full-width padded
 * column holding an error image, a header and the text. Every other kind emits a row holding a
 * copy icon followed by the text. Each branch first checks the changed bits and, when the runtime
 * allows, skips to the group end without emitting anything. Otherwise it builds one layout node by
 * hand in a fixed order: start, create or reuse, set properties, emit children, end.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import app.ui.showErrorImage
import app.ui.showHeader
import app.ui.showSecondaryText

/**
 * Content of an app card ([kind] 0, column body) or of a copy button ([kind] 1, row body), both showing [text].
 */
class ThemedContentSlot(
    @JvmField val text: String,
    @JvmField val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(p1: Any?, composer: Composer, changed: Int) {
        // Kind 0 selects the column body; any other value, not only 1, selects the row body.
        when (kind) {
            0 -> {
                // The scope is cast only as a type check. A wrong type throws ClassCastException,
                // and the scope is not read afterwards.
                @Suppress("UNUSED_VARIABLE") val columnScope = p1 as ColumnScope
                // Skips when the slot was called with unchanged inputs
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Padding is applied inside the full width, so it shrinks the content area
                    // rather than widening the card. The same cardContentSpacing is also the gap
                    // between children, so three children get two gaps plus that padding on every
                    // side.
                    val fullWidth = Modifier.fillMaxWidth(1.0f)
                    val spacing = Spacing.cardContentSpacing
                    val paddedModifier = fullWidth.padding(spacing)
                    val measurePolicy = columnMeasurePolicy(
                        Arrangement.spacedBy(spacing),
                        Alignment.CenterHorizontally,
                        composer,
                        54
                    )
                    // Key hash and composition locals are read before the node starts, and are
                    // then written onto it together with the policy and modifier.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(paddedModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // On first composition a new node is made from the factory; on later ones the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set applies a setter only when the node is new or the value differs
                    // from the remembered one.
                    val updater = Updater<ComposeUiNode>(composer)
                    updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updater.set(materialized, ComposeUiNode.SetModifier)
                    // Children emitted before endNode belong to this node in call order, top to
                    // bottom, so these three calls must stay inside it.
                    showErrorImage(0, composer)
                    showHeader(0, composer)
                    showSecondaryText(text, composer, 0)
                    composer.endNode()
                }
            }
            else -> {
                @Suppress("UNUSED_VARIABLE") val rowScope = p1 as RowScope
                // Skips when the slot was called with unchanged inputs
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    @Suppress("UNUSED_VARIABLE") val defaultArrangement = Arrangement.Start
                    // The row packs the icon and text from the start, iconTextSpacing apart,
                    // aligned to the top.
                    val measurePolicy = rowMeasurePolicy(
                        Arrangement.spacedBy(Spacing.iconTextSpacing),
                        Alignment.Top,
                        composer,
                        6
                    )
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(Modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updater.set(materialized, ComposeUiNode.SetModifier)
                    composer.startReplaceGroup(2037708738)
                    // Density converts the sp font size to dp; for example, 14.sp at font scale 1
                    // gives a 14.dp icon.
                    val density = composer.consume(LocalDensity)
                    // The icon is as tall as the text's font size
                    val iconSize = with(density) { composer.consume(LocalTypography).bodyMedium.fontSize.toDp() }
                    composer.endReplaceGroup()
                    val iconModifier = Modifier.size(iconSize)
                    val copyIcon = Icons.Outlined.ContentCopy
                    val contentDescription = stringResource(2131886321, composer)
                    // Icon tint and text color are both onSurfaceVariant, and both sizes follow
                    // bodyMedium, so they stay matched across themes.
                    Icon(
                        copyIcon,
                        contentDescription,
                        iconModifier,
                        composer.consume(LocalColorScheme).onSurfaceVariant,
                        composer,
                        0,
                        0
                    )
                    val textColor = composer.consume(LocalColorScheme).onSurfaceVariant
                    val textStyle = composer.consume(LocalTypography).bodyMedium
                    Text(
                        text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, composer, 0, 0, 65530
                    )
                    // Closes the row node, whose children are the icon and the text, in that
                    // order.
                    composer.endNode()
                }
            }
        }
    }
}
