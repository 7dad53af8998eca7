/*
 * Recomposes many composable calls through one Function2<Composer, Int, Unit> class. The caseId
 * fixed at construction picks which call invoke makes, and the untyped slots first, second and
 * third hold that call's arguments. Instances are passed to updateScope, as case 15 does with a
 * copy of itself, so the runtime calls invoke again with the same captured arguments when that
 * scope recomposes. No case reads the changed argument of invoke. Every case derives its flags
 * from the captured changedFlags with bit 0 set, which is the force bit in Compose's changed
 * encoding. Each case casts the slots to the types its target expects, so a slot holding another
 * type fails with ClassCastException at that cast.
 */
package app.compose.lambdas

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.Updater
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.Density
import app.annotations.ViewAnnotationComposables
import app.containers.ContainerComposables
import app.dialogs.DialogWindows
import app.effects.EffectBlock
import app.holder.DefaultStateHolder
import app.viewstate.StateHolder
import app.hosting.StateHosting
import app.inlinetext.KeyedScope
import app.inlinetext.TextMenus
import app.layout.SubcomposeLayouts
import app.layout.SubcomposeState
import app.layouts.SlotLayouts
import app.lazylayout.LazyStateHolder
import app.mapapplier.MapApplier
import app.mapitems.MarkerStyle
import app.mapitems.PathStyle
import app.mapitems.PinStyle
import app.markers.MarkerComposables
import app.material.ColorScheme
import app.material.ColumnSpec
import app.material.LayoutComposables
import app.material.RowSpec
import app.material.Shapes
import app.material.ThemeComposables
import app.material.Typography
import app.material.ViewPopups
import app.navigation.NavigationController
import app.nodes.NodeFactoryLambda
import app.panels.PanelComposables
import app.panels.PanelState
import app.paths.PathComposables
import app.pins.PinComposables
import app.selection.SelectionManager
import app.selection.SelectionRegistrar
import app.sourceeffects.LayerEffects
import app.sourceeffects.SourceEffects
import app.sourcestate.LayerState
import app.sourcestate.SourceState
import app.styles.StyleState
import app.theme.ThemeDefaults
import app.updates.PropertyUpdateLambda
import app.viewannotation.ViewAnnotationDefaults
import app.window.DialogProperties
import app.window.StyleImportNodeFactory
import com.mapbox.bindgen.Value
import com.mapbox.geojson.Point
import com.mapbox.maps.ViewAnnotationOptions
import com.mapbox.maps.viewannotation.OnViewAnnotationUpdatedListener
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import java.io.Serializable
import java.util.ArrayList

/**
 * The primary constructor takes the flags and caseId first, then the three slots. Nothing checks
 * that the slots fit the chosen case, so callers must put each argument where that case casts it
 * from. The Lambda arity of 2 matches the composer and changed parameters of Function2.
 */
class MapboxComposableLambda(
    @JvmField val changedFlags: Int,
    @JvmField val caseId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Stores content in first, key in second and holder in third, which is the order cases 1 and
     * 10 read them back. The caller chooses caseId, so naming a case with other slot types fails
     * only at invoke.
     */
    constructor(holder: StateHolder?, key: Any?, content: ComposableLambdaImpl?, changedFlags: Int, caseId: Int) :
        this(changedFlags, caseId, content, key, holder)

    /**
     * Fixes caseId 6 and stores options, modifier and listener in first, second and third,
     * matching the casts in case 6.
     */
    constructor(options: ViewAnnotationOptions?, modifier: Modifier?, listener: OnViewAnnotationUpdatedListener?, changedFlags: Int) :
        this(changedFlags, 6, options, modifier, listener) {
        // Reads the default content singleton; the value is not used.
        ViewAnnotationDefaults.content
    }

    /**
     * Fixes caseId 5 and puts serializableKey in first and key in second. The block is cast to
     * EffectBlock here, so a Function3 of another class fails at construction, while null passes
     * through.
     */
    constructor(key: Any?, serializableKey: Serializable?, block: Function3<*, *, *, *>?, changedFlags: Int) :
        this(changedFlags, 5, serializableKey, key, block as EffectBlock?)

    /**
     * Uses the same slot layout as the holder constructor: content in first and the two keys in
     * second and third. This fits the cases that cast first as ComposableLambdaImpl, such as 2, 3,
     * 4, 12, 14 and 16.
     */
    constructor(firstKey: Any?, secondKey: Any?, content: ComposableLambdaImpl?, changedFlags: Int, caseId: Int) :
        this(changedFlags, caseId, content, firstKey, secondKey)

    /**
     * Fixes caseId 20 and stores the color scheme, shapes and typography in the three slots that
     * case 20 reads.
     */
    constructor(colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, changedFlags: Int) :
        this(changedFlags, 20, colorScheme, shapes, typography) {
        // Reads the default content singleton; the value is not used.
        ThemeDefaults.content
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (caseId) {
            // Invokes the stored lambda directly with second and third as its two arguments. Here
            // bit 0 is added after updateChangedFlags rather than before, so it is set whatever
            // updateChangedFlags returns.
            0 -> (first as ComposableLambdaImpl).invoke(second, third, composer, updateChangedFlags(changedFlags) or 1)
            1 -> (third as DefaultStateHolder).Provide(second, first as ComposableLambdaImpl, composer, updateChangedFlags(changedFlags or 1))
            2 -> DialogWindows.Dialog(second as Function0<*>, third as DialogProperties, first as ComposableLambdaImpl, composer, updateChangedFlags(changedFlags or 1))
            3 -> StateHosting.Host(second as NavigationController, third as DefaultStateHolder, first as ComposableLambdaImpl, composer, updateChangedFlags(changedFlags or 1))
            4 -> PanelComposables.Panel(second as PanelState, third as Modifier, first as ComposableLambdaImpl, composer, updateChangedFlags(changedFlags or 1))
            // Passes the captured flags with bit 0 added but without updateChangedFlags, as cases
            // 6 to 9, 15, 17 and 18 also do.
            5 -> SlotLayouts.SavedSlot(second, first as Serializable, third as EffectBlock, composer, changedFlags or 1)
            6 -> {
                // Reads the default content singleton; the value is not used.
                ViewAnnotationDefaults.content
                ViewAnnotationComposables.ViewAnnotation(first as ViewAnnotationOptions, second as Modifier, third as OnViewAnnotationUpdatedListener, composer, changedFlags or 1)
            }
            // The point comes from first, a Function1 from second and the style from third; cases
            // 8 and 9 use the same layout with a pin style or a list of points.
            7 -> MarkerComposables.Marker(first as Point, second as Function1<*, *>, third as MarkerStyle, composer, changedFlags or 1)
            8 -> PinComposables.Pin(first as Point, second as Function1<*, *>, third as PinStyle, composer, changedFlags or 1)
            9 -> PathComposables.Path(first as ArrayList<*>, second as Function1<*, *>, third as PathStyle, composer, changedFlags or 1)
            10 -> (third as LazyStateHolder).Provide(second, first as ComposableLambdaImpl, composer, updateChangedFlags(changedFlags or 1))
            11 -> SubcomposeLayouts.Layout(first as SubcomposeState, second as Modifier, third as Function2<*, *, *>, composer, updateChangedFlags(changedFlags or 1))
            12 -> TextMenus.MenuBox(second as Modifier, third as SelectionManager, first as ComposableLambdaImpl, composer, updateChangedFlags(changedFlags or 1))
            13 -> {
                val values = second as Array<Any?>
                // copyOf hands Keyed a new array on every invocation. Whatever Keyed does with
                // that array therefore never reaches the captured array that later recompositions
                // pass in again.
                val copy = values.copyOf()
                val flags = updateChangedFlags(changedFlags or 1)
                (first as KeyedScope).Keyed(copy, third as Function1<*, *>, composer, flags)
            }
            14 -> ProvideCommonCompositionLocals(second as Owner, third as UriHandler, first as ComposableLambdaImpl, composer, updateChangedFlags(changedFlags or 1))
            15 -> {
                // Style import config node: only valid when composed under a map applier.
                val flags = changedFlags or 1
                val name = second as String
                val property = third as Value
                val importId = first as String
                // Case 15 writes its own restart group. Each start call below must stay paired
                // with its end call in this order, with the same keys, or the slot table will no
                // longer match the groups recorded by earlier compositions.
                composer.startRestartGroup(-809104639)
                val applier = composer.applier
                // When the applier is not a MapApplier, mapApplier stays null, no node is emitted
                // and the check further down throws IllegalStateException.
                val isMapApplier = applier is MapApplier
                val mapApplier = if (isMapApplier) applier as MapApplier else null
                composer.startReplaceableGroup(773894976)
                composer.startReplaceableGroup(-492369756)
                // On first composition the slot holds Composer.Empty, so a canceller wrapping a
                // new composition-scoped coroutine scope is stored. Later recompositions read the
                // same canceller back, so the node factory always receives the same scope, and the
                // runtime cancels that scope when the value is forgotten.
                var remembered = composer.rememberedValue()
                if (remembered == Composer.Empty) {
                    val scope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                    val canceller = CompositionScopedCoroutineScopeCanceller(scope)
                    composer.updateRememberedValue(canceller)
                    remembered = canceller
                }
                composer.endReplaceableGroup()
                val coroutineScope = (remembered as CompositionScopedCoroutineScopeCanceller).coroutineScope
                composer.endReplaceableGroup()
                val result: Unit? = if (mapApplier == null) {
                    null
                } else {
                    // The factory is rebuilt on every pass but is used only at insertion time
                    // below.
                    val factory = StyleImportNodeFactory(importId, name, mapApplier, coroutineScope, 6)
                    composer.startReplaceableGroup(1886828752)
                    if (!isMapApplier) {
                        invalidApplier()
                    }
                    composer.startNode()
                    // On insertion, createNode builds the node through the factory lambda; on
                    // recomposition, useNode keeps the existing node. This means importId, name
                    // and the coroutine scope reach only the node created first.
                    if (composer.inserting) {
                        composer.createNode(NodeFactoryLambda(factory, 29))
                    } else {
                        composer.useNode()
                    }
                    // Updater.set runs the update lambda on insertion and whenever property
                    // differs from the value stored last time. An unchanged property causes no
                    // update.
                    Updater<Any?>(composer).set(property, PropertyUpdateLambda(property, 22))
                    composer.endNode()
                    composer.endReplaceableGroup()
                    Unit
                }
                // Reached only when the applier was not a MapApplier, because the other branch
                // always yields Unit.
                if (result == null) {
                    throw IllegalStateException("Illegal use of StyleConfig composable outside of MapboxMapComposable")
                }
                composer.endRestartGroup()?.updateScope(MapboxComposableLambda(flags, 15, importId, name, property))
            }
            16 -> ContainerComposables.Container(second as SelectionRegistrar, third as Alignment, first as ComposableLambdaImpl, composer, updateChangedFlags(changedFlags or 1))
            17 -> SourceEffects.Source(first as StyleState, second as String, third as SourceState, composer, changedFlags or 1)
            18 -> LayerEffects.Layer(first as StyleState, second as String, third as LayerState, composer, changedFlags or 1)
            19 -> ViewPopups.Anchored(first as View, second as Density, third as Function0<*>, composer, updateChangedFlags(changedFlags or 1))
            20 -> {
                // The flags are computed once before the theme call, and updateChangedFlags
                // receives the captured value with bit 0 already set.
                val flags = updateChangedFlags(changedFlags or 1)
                // Reads the default content singleton; the value is not used.
                ThemeDefaults.content
                ThemeComposables.MaterialTheme(first as ColorScheme, second as Shapes, third as Typography, composer, flags)
            }
            21 -> LayoutComposables.RowLayout(first as RowSpec, second as Modifier, third as Function3<*, *, *, *>, composer, updateChangedFlags(changedFlags or 1))
            else -> LayoutComposables.ColumnLayout(first as ColumnSpec, second as Modifier, third as Function3<*, *, *, *>, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
