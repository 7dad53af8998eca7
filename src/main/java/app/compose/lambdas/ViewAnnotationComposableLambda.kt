/*
 * Recomposes several composable calls through one Function2 class with four untyped slots,
 * captured flags and a caseId that selects the call. Most cases cast the slots and forward them
 * with bit 0 set in the flags. Case 2 instead emits a layout node inline: it reads density, layout
 * direction and view configuration from composition locals, sets them on the node, applies a
 * modifier that reports global positioning to a callback built from the manager, view and state
 * slots, and then composes the default annotation content inside that node.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import app.boxlayout.BoxLayouts
import app.handles.HandleStyle
import app.holder.AnnotationLayoutCallback
import app.items.ItemSource
import app.lazylayout.LazyLayoutState
import app.lists.ItemLists
import app.material.ClickSpec
import app.material.DialogComposables
import app.material.LayoutComposables
import app.modifiers.ModifierMaterializer
import app.panels.PanelComposables
import app.panels.PanelController
import app.viewannotation.ViewAnnotationDefaults
import app.widgets.SlotOptions
import app.window.DialogProperties
import com.mapbox.maps.viewannotation.ViewAnnotationManager
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * The slot order differs by constructor, so which slot holds the content lambda depends on how the
 * instance was built; each case casts the slots it reads.
 */
class ViewAnnotationComposableLambda(
    @JvmField val changedFlags: Int,
    @JvmField val caseId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Stores content in first, onDismiss in second and the other two values in third and fourth.
     * This fits case 4 and the final branch, which read first as content and second as a
     * Function0.
     */
    constructor(onDismiss: Function0<*>?, secondValue: Any?, thirdValue: Any?, content: ComposableLambdaImpl?, changedFlags: Int, caseId: Int) :
        this(changedFlags, caseId, content, onDismiss, secondValue, thirdValue)

    /**
     * Fixes caseId 2 and stores modifier, manager, view and state in the order case 2 casts them.
     */
    constructor(modifier: Modifier?, manager: ViewAnnotationManager?, view: ComposeView?, state: MutableState<*>?, changedFlags: Int) :
        this(changedFlags, 2, modifier, manager, view, state) {
        // Reads the default content singleton; the value is not used.
        ViewAnnotationDefaults.content
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (caseId) {
            0 -> (first as ComposableLambdaImpl).invoke(second, third, fourth, composer, updateChangedFlags(changedFlags) or 1)
            1 -> PanelComposables.PanelHandle(
                first as PanelController,
                second as Function0<*>,
                third as Modifier,
                fourth as HandleStyle,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            2 -> {
                // The mask 0xb keeps bits 0, 1 and 3 of changed. For example, changed 2 gives 2
                // and may skip, while changed 10 gives 10 and composes the node again.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = fourth as MutableState<*>
                    val manager = second as ViewAnnotationManager
                    val view = third as ComposeView
                    val positionCallback = AnnotationLayoutCallback(manager, view, state, 17)
                    // The callback, built from manager, view and state, is attached through
                    // onGloballyPositioned, so it receives the layout coordinates whenever Compose
                    // reports a positioning change for this node.
                    val modifier = (first as Modifier).onGloballyPositioned(positionCallback)
                    // Box layout node around the default annotation content.
                    composer.startReplaceableGroup(733328855)
                    // The measure policy is remembered within the composer, so recompositions hand
                    // the same instance to the node.
                    val measurePolicy = BoxLayouts.rememberDefaultMeasurePolicy(composer)
                    composer.startReplaceableGroup(-1323940314)
                    val density = composer.consume(LocalDensity)
                    val layoutDirection = composer.consume(LocalLayoutDirection)
                    val viewConfiguration = composer.consume(LocalViewConfiguration)
                    val factory = ComposeUiNode.Constructor
                    val materialized = ComposableLambdaImpl(key = -55743822, tracked = true, block = ModifierMaterializer(modifier, 9))
                    composer.startReusableNode()
                    // A new layout node is created only while inserting; otherwise the existing
                    // node is reused and only its setters below may run.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The four setters run with reusing disabled. Each Updater.set applies its
                    // value on insertion or when it differs from the stored one, so unchanged
                    // density or direction values cause no node update.
                    composer.disableReusing()
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(density, ComposeUiNode.SetDensity)
                    Updater<ComposeUiNode>(composer).set(layoutDirection, ComposeUiNode.SetLayoutDirection)
                    Updater<ComposeUiNode>(composer).set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
                    composer.enableReusing()
                    materialized.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    composer.startReplaceableGroup(-2137368960)
                    // The content flags are bits 9 and up of changedFlags, masked with 0xe. For
                    // example, changedFlags 1024 shifted right by 9 gives 2, and 2 and 0xe gives
                    // 2.
                    ViewAnnotationDefaults.content.invoke(composer, (changedFlags shr 9) and 0xe)
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    // The node and the four replaceable groups opened above are closed here in
                    // reverse order, which the composer needs to keep its group structure
                    // balanced.
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
            }
            // ItemList receives the item source, modifier, lazy layout state and content lambda in
            // slot order, with bit 0 added before updateChangedFlags.
            3 -> ItemLists.ItemList(
                first as ItemSource,
                second as Modifier,
                third as LazyLayoutState,
                fourth as Function2<*, *, *>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            // The content is taken from first but passed last, after the dismiss callback,
            // modifier and dialog properties from the other slots.
            4 -> DialogComposables.BasicDialog(
                second as Function0<*>,
                third as Modifier,
                fourth as DialogProperties,
                first as ComposableLambdaImpl,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            else -> LayoutComposables.ClickableLayout(
                second as Function0<*>,
                third as ClickSpec,
                fourth as SlotOptions,
                first as ComposableLambdaImpl,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
        }
    }
}
