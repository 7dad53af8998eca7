/*
 * Recomposes a set of composable calls through one Function2 class with two untyped slots, target
 * and value, plus captured flags and a caseId that selects the call. invoke casts the slots to
 * what the chosen case expects and passes the flags on with bit 0 set. Case 8 is the one
 * exception: it reads the changed argument, may skip, and uses the flags slot as an item index
 * instead of flags.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ProvideAndroidCompositionLocals
import androidx.lifecycle.LifecycleOwner
import app.controls.ControlComposables
import app.holder.DefaultStateHolder
import app.hosting.StateHosting
import app.inlinetext.InlineContent
import app.inlinetext.TextMenus
import app.layouts.SlotLayouts
import app.lazylayout.ItemProvider
import app.listing.CollectionListing
import app.map.compose.MapboxMapComposable
import app.mapoverlay.MapOverlay
import app.mapstyle.LayerComposables
import app.mapstyle.NamedSlots
import app.material.SheetComposables
import app.material.SheetState
import app.material.TextComposables
import app.motion.MotionSpec
import app.observers.ListObservers
import app.ownership.CollectionOwner
import app.panels.PanelRenderer
import app.panels.PanelState
import app.screens.ScreenComposables
import app.screenstate.ScreenEvents
import app.screenstate.ScreenModel
import app.selection.SelectionManager
import app.text.StyledText
import app.text.TextStyle
import app.widgets.ContentSlot
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapboxMap
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Positional fields are shared by all cases: target is usually the receiver or first argument, and
 * value the second. Each case casts both, so a mismatch fails at invoke.
 */
class SwitchedComposableLambda(
    @JvmField val target: Any?,
    @JvmField val value: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val caseId: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Fixes caseId 8. Its first parameter is stored in the changedFlags slot and reaches Item
     * unchanged as that call's first argument.
     */
    constructor(changedFlags: Int, target: ItemProvider?, value: Any?) : this(target, value, changedFlags, 8)

    /**
     * Takes value before target, the reverse of the primary constructor, and types target as
     * Function3, which suits cases such as 6.
     */
    constructor(value: Any?, target: Function3<*, *, *, *>?, changedFlags: Int, caseId: Int) : this(target, value, changedFlags, caseId)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (caseId) {
            // Calls the stored lambda with value as its only argument. Bit 0 is set after
            // updateChangedFlags, so it is always present.
            0 -> (target as ComposableLambdaImpl).invoke(value, composer, updateChangedFlags(changedFlags) or 1)
            1 -> CollectionListing.Listing(target as CollectionOwner, value as Collection<*>, composer, updateChangedFlags(changedFlags or 1))
            2 -> StateHosting.HoldState(value as DefaultStateHolder, target as ComposableLambdaImpl, composer, updateChangedFlags(changedFlags or 1))
            3 -> (target as ContentSlot).Content(value, composer, updateChangedFlags(changedFlags or 1))
            4 -> ControlComposables.Control(target as Modifier, value as Function1<*, *>, composer, updateChangedFlags(changedFlags or 1))
            5 -> (target as PanelRenderer).Render(value as PanelState, composer, updateChangedFlags(changedFlags or 1))
            6 -> SlotLayouts.Slot(value, target as Function3<*, *, *, *>, composer, changedFlags or 1)
            7 -> ScreenComposables.Screen(target as ScreenModel, value as ScreenEvents, composer, changedFlags or 1)
            // In this case the flags slot carries the item index.
            8 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                (target as ItemProvider).Item(changedFlags, value, composer, 0)
            }
            9 -> InlineContent.InlineChildren(target as StyledText, value as List<*>, composer, updateChangedFlags(changedFlags or 1))
            10 -> TextMenus.MenuArea(value as SelectionManager, target as ComposableLambdaImpl, composer, updateChangedFlags(changedFlags or 1))
            11 -> ProvideAndroidCompositionLocals(value as AndroidComposeView, target as ComposableLambdaImpl, composer, updateChangedFlags(changedFlags or 1))
            12 -> LayerComposables.PositionedLayers(target as LayerPosition, value as Function2<*, *, *>, composer, changedFlags or 1)
            13 -> NamedSlots.NamedSlot(target as String, value as Function2<*, *, *>, composer, changedFlags or 1)
            // Cases 12 to 15 pass the captured flags with bit 0 set but without
            // updateChangedFlags.
            14 -> (target as MapboxMapComposable).Content(value as MapboxMap, composer, changedFlags or 1)
            15 -> (target as MapOverlay).Content(value as MapboxMap, composer, changedFlags or 1)
            16 -> SheetComposables.Sheet(target as SheetState, value as MotionSpec, composer, updateChangedFlags(changedFlags or 1))
            17 -> TextComposables.ProvideTextStyle(value as TextStyle, target as ComposableLambdaImpl, composer, updateChangedFlags(changedFlags or 1))
            18 -> {
                val values = target as Array<ProvidedValue<*>>
                // Copying gives CompositionLocalProvider a fresh array on each invocation, so the
                // captured array reused by later recompositions is never the one passed in.
                val copy = values.copyOf()
                CompositionLocalProvider(copy, value as Function2<Composer, Int, Unit>, composer, updateChangedFlags(changedFlags or 1))
            }
            // Uses the single-value overload: target here holds one ProvidedValue, not an array as
            // in case 18.
            19 -> CompositionLocalProvider(target as ProvidedValue<*>, value as Function2<Composer, Int, Unit>, composer, updateChangedFlags(changedFlags or 1))
            else -> ListObservers.ObserveList(target as List<*>, value as LifecycleOwner, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
