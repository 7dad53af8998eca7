/*
 * Holds composable screen pieces written directly against the Compose Composer API, plus a few
 * plain helpers for cursor columns, durations, text spans, texture matrices and assertions. Each
 * composable opens a restart group under a fixed integer key. Most first compare their parameters
 * through the changed bitmask to decide whether they may skip, then emit layout nodes or delegate
 * to shared widgets. All of them end by installing a restart block that calls them again with bit
 * 0 of changed set. Larger pieces are stacked from smaller ones: showItemDetails uses
 * showWrappedText, showBodyText, showFormattedTime and showDescriptionText, showSectionedList
 * repeats showCaptionText and showItemList per section, and showFooter holds showEmptyState and
 * showDivider. Screens that need a view model resolve it from the current ViewModelStoreOwner,
 * remember an event handler, observe events and collect ui state before building a scaffold or
 * bottom sheet.
 */
package app.tasks

import android.content.Context
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.opengl.Matrix
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import arrows.ArrowIcons
import badges.Badges
import buttons.WideButtons
import checklist.DismissHandler
import checklist.DragHandle
import cleanup.CleanupBlocks
import app.ui.screens.ClickAction
import com.mapbox.maps.MapView
import common.FormattedValue
import common.ViewModelKt
import containers.ContainerKit
import contents.IndexedContent
import controls.ControlBar
import details.DetailsContent
import details.DetailsLoadEffect
import details.DetailsMessageEffect
import details.DetailsViewModel
import details.ItemDetails
import dimens.Dimens
import drawables.DrawableTint
import effects.EffectBlocks
import enums.Ordinals
import errors.NoBranchException
import events.EventSink
import extras.EmptyCreationExtras
import flows.FlowStates
import form.FormAction
import form.FormState
import form.IdleMode
import formatting.DateFormats
import formitems.ItemClickAction
import graphics.ImageUtils
import grid.GridContent
import hashing.KeyHashes
import icons.PrimaryButtonIcons
import icons.SecondaryButtonIcons
import images.ImageLoaderAccess
import injection.InjectionComposables
import java.io.Closeable
import java.time.LocalDateTime
import java.time.format.FormatStyle
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import lambdas.ComposableContent
import app.compose.lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.ColumnScopeObject
import layout.RowPolicies
import layout.RowScopeObject
import layout.Spacers
import lists.EntryList
import material.AppBarBehaviors
import material.BottomSheets
import material.Palette
import material.PaletteLocals
import material.ProgressIndicators
import material.ScrollConnection
import material.SnackbarController
import material.Texts
import material.TypeScale
import material.TypeScaleLocals
import measure.MeasureUnit
import messages.MessageState
import model.CountQuantity
import model.Quantity
import model.RateQuantity
import model.SpeedQuantity
import model.TimeQuantity
import navbar.BackNavigationIcon
import app.collections.NavController
import node.UiNodeSetters
import picker.PickerDragHandle
import picker.PickerEffect
import picker.PickerViewModel
import app.map4.StringResources
import runtime.ComposeNodes
import runtime.*
import runtime.ComposerSentinel
import runtime.CompositionScopeHolder
import scaffolding.ScaffoldKit
import scaling.ContentScales
import screens.ScreenParts
import sections.SectionListState
import shapes.RoundedShapes
import sheetactions.HideSheetAction
import sheets.DismissAction
import sheets.SheetActions
import sheets.SheetContent
import signin.DividerContent
import signin.PaddedScaffoldContent
import signin.SignInActions
import signin.SignInSnackbarContent
import app.route.handlers.NavActionHandler
import signup.SignUpContent
import signup.SignUpEffect
import app.route.handlers.SignUpViewModel
import status.StatusCardState
import text.TextAlignment
import triplist.TripListActions
import triplist.TripListEffect
import triplist.TripListTopBar
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import ui.UiModifier
import units.ScreenDensity
import units.TextUnitTypes
import units.TextUnits
import units.dpToSp
import units.fontScale
import units.textUnitToPx
import androidx.lifecycle.f
import androidx.lifecycle.i
import warnings.Warnings
import widgets.Widgets

/**
 * The two open flag setters are the only instance members. Everything else lives in the companion
 * and needs no instance, so subclasses get no state from this class.
 */
abstract class ComposeHelpers {

    // No-ops by default: the route tabs (HomeTab, NavTabs) subclass this without flags to set.
    open fun setPrimaryFlag(value: Boolean) {}

    open fun setSecondaryFlag(value: Boolean) {}

    companion object {
        @JvmStatic
        fun bindViewModelScreen(handler: NavActionHandler?, composer: Composer, changed: Int) {
            // The restart group brackets the whole body. Its key must stay unique and unchanged so
            // the composer can match this call's slots from one recomposition to the next.
            composer.startRestartGroup(-673104314)
            val dirty: Int
            // The lowest parameter slot of changed (mask 0xe) carries what the caller already
            // knows about handler. When that slot is 0, the composer compares the instance itself
            // and records 4 for different or 2 for the same.
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedInstance(handler)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Skipping needs handler reported the same (2) with bit 0 clear. Bit 0 is set by the
            // restart block, so a restart always re-runs the body. Example: changed 0 with an
            // identical handler gives dirty 2, so the body is skipped when the composer allows it.
            if ((dirty and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Resolve the view model from the current store owner
                composer.startReplaceableGroup(1890788296)
                // Throws IllegalStateException when no ViewModelStoreOwner has been provided, so
                // this screen can only be composed beneath an owner.
                val owner = ViewModelOwners.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val scope = InjectionComposables.currentScope(owner, composer)
                composer.startReplaceableGroup(1729797275)
                // Creation extras come from the owner only when it is a j_2; any other owner falls
                // back to EmptyCreationExtras.instance.
                val extras = if (owner is androidx.lifecycle.j_2) owner.f() else EmptyCreationExtras.instance
                // resolveViewModel receives the owner, the injection scope and the extras. The two
                // nested replaceable groups opened above are closed right after it, innermost
                // first.
                val resolved = ViewModelKt.resolveViewModel(SignUpViewModel::class.java, owner, scope, extras, composer)
                composer.endGroup(false)
                composer.endGroup(false)
                val signUpViewModel = resolved as SignUpViewModel
                composer.startReplaceGroup(-366752247)
                // handlerChanged reads the slot value 4 written above, so the remembered
                // SignUpEffect is rebuilt only when handler differs. Otherwise the first
                // composition fills the empty slot and later passes reuse that instance.
                val handlerChanged = (dirty and 0xe) == 4
                var effect = composer.rememberedValue()
                if (handlerChanged || effect === ComposerSentinel.empty) {
                    effect = SignUpEffect(handler, null)
                    composer.updateRememberedValue(effect)
                }
                composer.endGroup(false)
                // The remembered effect is handed to observeEvents as the handler for the view
                // model's events. collectAsState then turns uiState into a State that is passed
                // on, unread here, to the sheet content lambda.
                InjectionComposables.observeEvents(signUpViewModel.events, effect as Function2<*, *, *>, composer, 72)
                val uiState = FlowStates.collectAsState(signUpViewModel.uiState, composer)
                // The top-bar lambda is built from handler and the body lambda from the collected
                // state and the view model. Both are wrapped by ComposableLambdas.remember under
                // fixed keys; the remaining flag words are fixed literals.
                ScaffoldKit.scaffold(
                    null, ComposableLambdas.remember(150162875, SignUpContent(handler, 0), composer), null, null, null,
                    false, ComposableLambdas.remember(1269201539, SheetContent(3, uiState, signUpViewModel), composer),
                    composer, 1572912, 61
                )
            }
            // endRestartGroup yields null when nothing in the body asked for invalidation.
            // Otherwise the block lets the runtime re-run this call alone, and the added bit 0
            // makes that run ignore the skip test.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    bindViewModelScreen(handler, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun showActionButtons(onEvent: Function1<*, *>?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-664966242)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedInstance(onEvent)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Same single-parameter skip test as bindViewModelScreen, here applied to onEvent.
            if ((dirty and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // One value of 16 serves as the gap between the buttons and as the amount given to
                // both a_2 modifier calls.
                val spacing = 16f
                val arrangement = Arrangements.spacedBy(spacing)
                val modifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.a_2.j(EmptyModifier.instance, spacing, 0.0f, 2),
                    0.0f, 0.0f, 0.0f, spacing, 7
                )
                // Column policy with spacedBy(16) and start alignment; the trailing 6 is a fixed
                // flag argument.
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(arrangement, Alignments.start, composer, 6)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(modifier, composer)
                val factory = UiNodeSetters.nodeFactory
                // Opens a reusable layout node. A new node is created from the factory only while
                // inserting; otherwise the node already at this position is reused. Measure
                // policy, composition locals and modifier are then written into it, and
                // endGroup(true) closes it after the children are emitted.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeNodes.setValue(UiNodeSetters.setMeasurePolicy, measurePolicy, composer)
                ComposeNodes.setValue(UiNodeSetters.setCompositionLocals, localMap, composer)
                val setKeyHash = UiNodeSetters.setCompositeKeyHash
                // The compound key hash is written on insertion or when the remembered value
                // differs, so an ordinary recomposition leaves that field of the node alone.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeNodes.setValue(UiNodeSetters.setModifier, materialized, composer)
                composer.startReplaceGroup(1196123285)
                // Both remembered actions depend only on onEvent, so they share its slot bits. A
                // value of 4 means onEvent differs, and both SignInActions are rebuilt.
                val onEventFlags = dirty and 0xe
                val firstChanged = onEventFlags == 4
                var firstAction = composer.rememberedValue()
                val empty = ComposerSentinel.empty
                // Each action lives in its own replace group. While onEvent is unchanged, the
                // SignInActions stored on first composition is reused, so the buttons keep
                // receiving the same instance.
                if (firstChanged || firstAction === empty) {
                    firstAction = SignInActions(1, onEvent)
                    composer.updateRememberedValue(firstAction)
                }
                composer.endGroup(false)
                // The secondary button is emitted before the primary one and sits above it in the
                // column. Passing changed 0 leaves each button to compare its onClick itself.
                showSecondaryButton(firstAction as () -> Unit, composer, 0)
                composer.startReplaceGroup(1196125235)
                val secondChanged = onEventFlags == 4
                var secondAction = composer.rememberedValue()
                if (secondChanged || secondAction === empty) {
                    secondAction = SignInActions(2, onEvent)
                    composer.updateRememberedValue(secondAction)
                }
                composer.endGroup(false)
                showPrimaryButton(secondAction as () -> Unit, composer, 0)
                // Closes the column node opened by startReusableNode above.
                composer.endGroup(true)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showActionButtons(onEvent, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun showScaffoldWithEffect(actions: TripListActions?, composer: Composer, changed: Int) {
            composer.startRestartGroup(1503021450)
            // Compact form of the one-parameter test: caller bits in 0xe are used as given;
            // otherwise actions is compared by instance.
            val dirty = if ((changed and 0xe) == 0) (if (composer.changedInstance(actions)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The effect is keyed on Unit, so TripListEffect starts once when this call enters
                // the composition and is not restarted when actions changes.
                ComposeNodes.launchedEffect(TripListEffect(2, null), Unit, composer)
                // TripListTopBar.instance is a shared top bar; only the body lambda,
                // IndexedContent built from actions, depends on the parameter.
                ScaffoldKit.scaffold(
                    null, TripListTopBar.instance, null, null, null, false,
                    ComposableLambdas.remember(-849639993, IndexedContent(actions, 3), composer), composer, 1572912, 61
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showScaffoldWithEffect(actions, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun showSnackbarHost(
            snackbarHostState: SnackbarController,
            state: MessageState,
            onEvent: Function1<*, *>?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-684453719)
            var dirty: Int
            // Three parameters use three slots of changed: snackbarHostState in 0xe (4 or 2),
            // state in 0x70 (32 or 16) and onEvent in 0x380 (256 or 128). The first two are
            // compared with changed(), onEvent by instance.
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changed(snackbarHostState)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(state)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(onEvent)) 256 else 128)
            }
            // 0x2db masks bit 0 plus the different and same bits of all three slots. 146 is 2 or
            // 16 or 128, so the body is skipped only when all three are reported the same and no
            // restart forced it.
            if ((dirty and 0x2db) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(1723110619)
                // The dismiss action is rebuilt only when onEvent's slot reads 256. Changes to
                // state or snackbarHostState keep the stored SignInActions.
                val onEventChanged = (dirty and 0x380) == 256
                var dismiss = composer.rememberedValue()
                if (onEventChanged || dismiss === ComposerSentinel.empty) {
                    dismiss = SignInActions(0, onEvent)
                    composer.updateRememberedValue(dismiss)
                }
                composer.endGroup(false)
                // The snackbar content lambda also captures onEvent, so it sees the same handler
                // as the dismiss action.
                val content = ComposableLambdas.remember(157698111, SignInSnackbarContent(0, onEvent), composer)
                // Shifting dirty left by 3 moves snackbarHostState's bits from 0xe into 0x70, the
                // slot of errorSnackbarHost's second argument, where that state is passed. For
                // example, 2 becomes 16. The 0xc00 bits are fixed.
                ScreenParts.errorSnackbarHost(
                    state.message, snackbarHostState, dismiss as () -> Unit, content, composer,
                    ((dirty shl 3) and 0x70) or 0xc00
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showSnackbarHost(snackbarHostState, state, onEvent, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun showFormattedTime(time: LocalDateTime?, composer: Composer, changed: Int) {
            // There is no change check here, so the body runs on every recomposition of this scope
            // and re-formats time with FormatStyle.SHORT each time.
            composer.startRestartGroup(1604178972)
            // Style and color are read through the type scale and palette composition locals. A
            // change to either local therefore recomposes this text.
            val text = DateFormats.format(time, FormatStyle.SHORT)
            val style = (composer.consume(TypeScaleLocals.localTypeScale) as TypeScale).bodyMedium
            Texts.text(
                text, null, (composer.consume(PaletteLocals.localPalette) as Palette).onSurfaceVariant, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530
            )
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showFormattedTime(time, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun showBodyText(s: String?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-182016237)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changed(s)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Uses the titleLarge style with the palette's onSurface color.
                val style = (composer.consume(TypeScaleLocals.localTypeScale) as TypeScale).titleLarge
                // dirty and 0xe forwards s's comparison result unchanged, since s is the first
                // argument of Texts.text as well.
                Texts.text(
                    s, null, (composer.consume(PaletteLocals.localPalette) as Palette).onSurface, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, style, composer, dirty and 0xe, 0, 65530
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showBodyText(s, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun showResourceLabel(quantity: Quantity?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-2133519914)
            val dirty = if ((changed and 0xe) == 0) (if (composer.changed(quantity)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The label is a fixed string resource; only the value depends on quantity.
                val label = StringResources.string(2131886874, composer)
                // formatQuantity reads the composer, so it runs inside its own replace group. When
                // quantity flips between null and non-null, that group's contents appear or vanish
                // without shifting the slots that follow.
                composer.startReplaceGroup(1720967938)
                val value = if (quantity == null) null else ViewModelKt.formatQuantity(quantity, composer)
                composer.endGroup(false)
                // statRow receives a null value when quantity is null and the formatted one
                // otherwise.
                Widgets.statRow(label, value, composer, 0)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showResourceLabel(quantity, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun showSecondaryLabel(quantity: Quantity?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-838813558)
            val dirty = if ((changed and 0xe) == 0) (if (composer.changed(quantity)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Same shape as showResourceLabel, with a different label resource and group keys.
                // Copies of this pattern need keys distinct from their siblings.
                val label = StringResources.string(2131886868, composer)
                composer.startReplaceGroup(-994618478)
                val value = if (quantity == null) null else ViewModelKt.formatQuantity(quantity, composer)
                composer.endGroup(false)
                Widgets.statRow(label, value, composer, 0)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showSecondaryLabel(quantity, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun showStatusCard(modifier: UiModifier, state: StatusCardState, composer: Composer, changed: Int) {
            // There is no skip test: modifier and state are not compared, so the column and its
            // children are rebuilt whenever this scope recomposes.
            composer.startRestartGroup(-1029990128)
            // Vertical scrolling is applied to the caller's modifier first; the result then goes
            // through a_2.h with 16.
            val padded = androidx.compose.foundation.layout.a_2.h(
                ViewModelKt.verticalScroll(modifier, null, false, composer, 3), 16f
            )
            // Children of this column are spaced 24 apart, unlike the 16 used by the other columns
            // in this class.
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(
                Arrangements.spacedBy(24f), Alignments.start, composer, 6
            )
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(padded, composer)
            val factory = UiNodeSetters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeNodes.setValue(UiNodeSetters.setMeasurePolicy, measurePolicy, composer)
            ComposeNodes.setValue(UiNodeSetters.setCompositionLocals, localMap, composer)
            val setKeyHash = UiNodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeNodes.setValue(UiNodeSetters.setModifier, materialized, composer)
            composer.startReplaceGroup(375019063)
            val details = state.details
            if (details != null) {
                val start = details.start
                // end is start plus the duration taken in whole seconds. For example, a start of
                // 10:00:00 with a 90-second duration gives 10:01:30. A null details skips the
                // timing block entirely.
                val end = start.plusSeconds(details.duration.toLong(DurationUnit.SECONDS))
                ScreenParts.tripTiming(start, end, details.duration, details.route, details.elapsed, composer, 72)
            }
            composer.endGroup(false)
            composer.startReplaceGroup(375028733)
            // The warning list is shown only when showWarnings is true, whatever the warnings list
            // holds.
            if (state.showWarnings) {
                Warnings.warningList(state.warnings, composer, 8)
            }
            composer.endGroup(false)
            // The remaining content is an IndexedContent built from state and placed inside
            // showPaddedContent's padded column.
            showPaddedContent(ComposableLambdas.remember(33306791, IndexedContent(state, 8), composer), composer, 6)
            // Closes the scrolling column node.
            composer.endGroup(true)
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showStatusCard(modifier, state, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun showScaffoldWithSnackbar(
            snackbarHostState: SnackbarController,
            content: ComposableContent?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(36611911)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changed(snackbarHostState)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // content sits in the second slot, 0x70, and is compared by instance, giving 32 or 16.
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            // 0x5b covers bit 0 and the same and different bits of the first two slots. 18 is 2 or
            // 16, so both parameters must be reported unchanged for a skip.
            if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The remembered top app bar scroll behavior supplies its nestedScrollConnection
                // to the scaffold's modifier. The same behavior object is also passed into the top
                // bar lambda.
                val scrollBehavior = AppBarBehaviors.remember(composer)
                // (dirty shl 6) and 0x380 moves snackbarHostState's bits into the third slot,
                // matching its third position in the scaffold call. For example, 4 becomes 256.
                ScaffoldKit.scaffold(
                    androidx.compose.ui.input.nestedscroll.a_2.a(
                        EmptyModifier.instance, scrollBehavior.nestedScrollConnection as ScrollConnection, null
                    ),
                    ComposableLambdas.remember(213186802, SignUpContent(scrollBehavior, 21), composer),
                    snackbarHostState, null, null, false,
                    ComposableLambdas.remember(-328824534, PaddedScaffoldContent(content, 3), composer),
                    composer, ((dirty shl 6) and 0x380) or 0x180030, 56
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showScaffoldWithSnackbar(snackbarHostState, content, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun showPaddedContent(content: ComposableContent, composer: Composer, changed: Int) {
            composer.startRestartGroup(-834026323)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedInstance(content)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val fillWidth = androidx.compose.foundation.layout.c_2.d(EmptyModifier.instance, 1.0f)
                val spacing = 16f
                val padded = androidx.compose.foundation.layout.a_2.j(fillWidth, spacing, 0.0f, 2)
                val arrangement = Arrangements.spacedBy(spacing)
                // contentFlags parks content's bits at 0x1c00 by shifting left 9. The invoke below
                // shifts them right by 6 into 0x70, the slot after the scope argument. For
                // example, dirty 4 becomes 0x800 and then 0x20.
                val contentFlags = ((dirty shl 9) and 0x1c00) or 0x36
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(arrangement, Alignments.start, composer, 6)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(padded, composer)
                val factory = UiNodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeNodes.setValue(UiNodeSetters.setMeasurePolicy, measurePolicy, composer)
                ComposeNodes.setValue(UiNodeSetters.setCompositionLocals, localMap, composer)
                val setKeyHash = UiNodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeNodes.setValue(UiNodeSetters.setModifier, materialized, composer)
                // content is invoked inside the column node, so whatever it emits becomes the
                // column's children, with the shared ColumnScopeObject as its receiver.
                content.invoke(ColumnScopeObject.instance, composer, ((contentFlags shr 6) and 0x70) or 6)
                composer.endGroup(true)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showPaddedContent(content, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Accepts 2 through 36 inclusive. For example, 16 passes, while 1 and 37 throw
            // IllegalArgumentException whose message prints the range as 2..36.
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
            }
        }

        @JvmStatic
        fun closeWithSuppressed(closeable: Closeable?, cause: Throwable?) {
            // A null closeable does nothing. Without a cause, a failing close propagates its
            // exception. With a cause, the close failure is attached to cause as suppressed and
            // not thrown from here, leaving the caller to throw cause.
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        cause.addSuppressed(closeException)
                    }
                }
            }
        }

        @JvmStatic
        fun computeScaleFactor(
            originalWidth: Int,
            originalHeight: Int,
            requestedWidth: Int,
            requestedHeight: Int,
            resizeMode: Int
        ): Double {
            // Ratios are computed in double. A zero original dimension therefore yields Infinity,
            // or NaN when the requested dimension is also zero.
            val widthRatio = requestedWidth.toDouble() / originalWidth
            val heightRatio = requestedHeight.toDouble() / originalHeight
            val ordinal = Ordinals.ordinal(resizeMode)
            val scale: Double
            // Ordinal 0 takes the larger ratio, so the scaled image covers the requested box.
            // Ordinal 1 takes the smaller, so it fits inside; any other ordinal throws
            // NoBranchException. Example: 200x100 into 100x100 gives ratios 0.5 and 1.0, so 1.0
            // for ordinal 0 and 0.5 for ordinal 1.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw NoBranchException()
                }
                scale = Math.min(widthRatio, heightRatio)
            } else {
                scale = Math.max(widthRatio, heightRatio)
            }
            return scale
        }

        @JvmStatic
        fun convertDuration(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
            val targetTimeUnit = targetUnit.toTimeUnit()
            val sourceTimeUnit = sourceUnit.toTimeUnit()
            // convert is how many target units one source unit holds. It is positive when the
            // target is the same size or finer, and then multiplying is exact. For example, 2.5
            // seconds to milliseconds has convert 1000 and gives 2500.0.
            val convert = targetTimeUnit.convert(1L, sourceTimeUnit)
            if (convert > 0L) {
                return value * convert
            }
            // For a coarser target, one source unit truncates to 0 target units, so the method
            // divides by the reverse factor instead. For example, 2500.0 milliseconds to seconds
            // divides by 1000 and gives 2.5.
            return value / sourceTimeUnit.convert(1L, targetTimeUnit)
        }

        @JvmStatic
        fun convertLongDuration(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
            // TimeUnit.convert truncates toward zero and clamps to Long.MIN_VALUE or
            // Long.MAX_VALUE on overflow. For example, 1999 milliseconds becomes 1 second.
            return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
        }

        @JvmStatic
        fun equalsNullable(o1: Any?, o2: Any?): Boolean {
            // The identity check covers two nulls and the same instance. Otherwise o1.equals(o2)
            // decides, and a null o1 against a non-null o2 gives false without calling equals.
            return o1 === o2 || o1 != null && o1 == o2
        }

        @JvmStatic
        fun charsEqual(char: Char, other: Char, ignoreCase: Boolean): Boolean {
            if (char == other) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            // Compares the upper-case forms first, then the lower-case forms of those. Characters
            // whose upper cases differ but whose lower cases match therefore also count as equal.
            // For example, 'a' and 'A' already match at the upper-case step.
            val upperChar1 = Character.toUpperCase(char)
            val upperChar2 = Character.toUpperCase(other)
            return upperChar1 == upperChar2 || Character.toLowerCase(upperChar1) == Character.toLowerCase(upperChar2)
        }

        @JvmStatic
        fun intsEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun failAssertion(message: String, vararg args: Any?) {
            // message is a String.format pattern filled from args. The call never returns
            // normally; it throws AssertionError with the fixed prefix.
            throw AssertionError("INTERNAL ASSERTION FAILED: " + String.format(message, *args))
        }

        @JvmStatic
        fun findColumnIndex(c: Cursor, name: String): Int {
            val columnIndex = c.getColumnIndex(name)
            if (columnIndex >= 0) {
                return columnIndex
            }
            // A second lookup with the name wrapped in backtick characters finds columns reported
            // under their quoted name. Any negative result from either lookup is reported as -1.
            val quotedIndex = c.getColumnIndex("`$name`")
            return if (quotedIndex < 0) -1 else quotedIndex
        }

        @JvmStatic
        fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
            val index = findColumnIndex(c, name)
            if (index >= 0) {
                return index
            }
            var availableColumns: String
            try {
                // Column names are gathered only for the error message, joined with ", ". If
                // reading them throws, the failure is logged at debug level and the list reads
                // unknown, so the IllegalArgumentException about the missing column is still
                // thrown.
                val columnNames: Array<String> = c.columnNames
                availableColumns = columnNames.joinToString()
            } catch (exception: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", exception)
                availableColumns = "unknown"
            }
            throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
        }

        @JvmStatic
        fun requireTrue(value: Boolean, lazyMessage: String, vararg args: Any?) {
            // A false value ends in failAssertion's AssertionError carrying the formatted message.
            // A true value returns without formatting anything.
            if (!value) {
                failAssertion(lazyMessage, *args)
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun requireNonNull(value: Any?, lazyMessage: String, vararg args: Any?) {
            // Same contract as requireTrue, triggered by a null value instead of a false one.
            if (value == null) {
                failAssertion(lazyMessage, *args)
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun isWhitespaceOrSpace(c: Char): Boolean {
            // isWhitespace is false for no-break spaces such as U+00A0, while isSpaceChar is false
            // for tabs and line breaks. Or-ing the two accepts both groups.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        @JvmStatic
        fun rotateTexMatrix(matrix: FloatArray, degrees: Float) {
            // android.opengl.Matrix post-multiplies, so the steps act on a point from the last
            // call backward: shift by -0.5, rotate about z, shift back. The center (0.5, 0.5)
            // stays fixed. For example, 180 degrees maps (0, 0) to (1, 1).
            Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0f)
            Matrix.rotateM(matrix, 0, degrees, 0f, 0f, 1f)
            Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0f)
        }

        @JvmStatic
        fun showStatusLabel(m0: RateQuantity?, composer: Composer, changed: Int) {
            composer.startRestartGroup(760291335)
            val dirty = if ((changed and 0xe) == 0) (if (composer.changed(m0)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // formatRate receives m0 even when it is null, so unlike the Quantity rows this
                // row is formatted without a null check here.
                Widgets.statRow(
                    StringResources.string(2131886864, composer), ViewModelKt.formatRate(m0, composer), composer, 0
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showStatusLabel(m0, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun flipTexMatrix(matrix: FloatArray) {
            // Mirrors y about 0.5 inside the texture square, so y becomes 1 - y while x is
            // untouched. For example, (0.3, 0.2) maps to (0.3, 0.8).
            Matrix.translateM(matrix, 0, 0f, 0.5f, 0f)
            Matrix.scaleM(matrix, 0, 1f, -1f, 1f)
            Matrix.translateM(matrix, 0, -0f, -0.5f, 0f)
        }

        @JvmStatic
        fun showLabelForItem(d1: SpeedQuantity?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-779884809)
            val dirty = if ((changed and 0xe) == 0) (if (composer.changed(d1)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Same row pattern as showStatusLabel, formatting a SpeedQuantity with formatSpeed
                // under a different label resource.
                Widgets.statRow(
                    StringResources.string(2131886866, composer), ViewModelKt.formatSpeed(d1, composer), composer, 0
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showLabelForItem(d1, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun convertToPx(value: Long, density: Float, converter: ScreenDensity): Float {
            val type = TextUnits.type(value)
            val scale: Float
            // 4294967296L is the sp unit type, 8589934592L the em unit type
            if (TextUnitTypes.matches(type, 4294967296L)) {
                // For sp sizes at a font scale of 1.05 or less, the converter's own textUnitToPx
                // gives the answer directly. Only larger scales take the ratio path below.
                if (!(converter.fontScale() > 1.05)) {
                    return converter.textUnitToPx(value)
                }
                // Above that scale, the result is density times the ratio of value's number to the
                // number of density converted by dpToSp.
                val baseSize = converter.dpToSp(density)
                scale = TextUnits.value(value) / TextUnits.value(baseSize)
            } else {
                if (!TextUnitTypes.matches(type, 8589934592L)) {
                    // Sizes that are neither sp nor em, such as an unspecified size, give
                    // Float.NaN.
                    return Float.NaN
                }
                // For em, the value's number multiplies density directly. For example, 1.5em with
                // density 16f gives 24f.
                scale = TextUnits.value(value)
            }
            return scale * density
        }

        @JvmStatic
        fun showBadge(level: Int?, composer: Composer, changed: Int) {
            composer.startRestartGroup(1235813761)
            val dirty = if ((changed and 0xe) == 0) (if (composer.changed(level)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // level picks the icon. 0 has its own drawable, and 1..35, 36..70, 71..90 and
                // 91..100 each map to one drawable. null, negative values and values above 100
                // leave iconRes null.
                val iconRes: Int?
                if (level == null || level != 0) {
                    if (level != null && level in 1..35) {
                        iconRes = 2131230895
                    } else if (level != null && level in 36..70) {
                        iconRes = 2131230896
                    } else if (level != null && level in 71..90) {
                        iconRes = 2131230897
                    } else if (level != null && level in 91..100) {
                        iconRes = 2131230894
                    } else {
                        iconRes = null
                    }
                } else {
                    iconRes = 2131230893
                }
                // With no icon, nothing is drawn. The restart group must still be ended and the
                // restart block installed before returning, or the composer's groups would be left
                // unbalanced.
                if (iconRes == null) {
                    val restartScope = composer.endRestartGroup()
                    if (restartScope != null) {
                        restartScope.block = { nextComposer: Composer, _: Int ->
                            showBadge(level, nextComposer, changed or 1)
                        }
                    }
                    return
                }
                val drawableRes: Int = iconRes
                val tint: androidx.compose.ui.graphics.Color
                // Levels 0 through 10 take the palette's error color and all others onSurface,
                // each read in its own replace group. For example, level 5 gets the 1..35 icon in
                // the error tint, and level 11 the same icon in onSurface.
                if (level != null && level in 0..10) {
                    composer.startReplaceGroup(735479337)
                    tint = (composer.consume(PaletteLocals.localPalette) as Palette).error
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(735480877)
                    tint = (composer.consume(PaletteLocals.localPalette) as Palette).onSurface
                    composer.endGroup(false)
                }
                val suffix = StringResources.string(2131886895, composer)
                // The label is the level number followed by a fixed suffix string. level is
                // non-null here because null has already returned above.
                Badges.iconLabel("$level$suffix", drawableRes, tint, composer, 0, 0)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showBadge(level, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun showPrimaryButton(onClick: (() -> Unit)?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1813446163)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // (dirty shl 6) and 0x380 places onClick's bits in the third slot, matching its
                // third position in wideButton. For example, 2 becomes 128. The button uses
                // PrimaryButtonIcons.icon and a fixed label resource.
                WideButtons.wideButton(
                    androidx.compose.foundation.layout.c_2.d(EmptyModifier.instance, 1.0f), PrimaryButtonIcons.icon,
                    onClick, StringResources.string(2131886305, composer), false, false, null, null, null, null,
                    composer, ((dirty shl 6) and 0x380) or 0x36, 1008
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showPrimaryButton(onClick, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun showSecondaryButton(onClick: (() -> Unit)?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1119630054)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Differs from showPrimaryButton only in icon, label resource and group key;
                // onClick's bits are forwarded the same way.
                WideButtons.wideButton(
                    androidx.compose.foundation.layout.c_2.d(EmptyModifier.instance, 1.0f), SecondaryButtonIcons.icon,
                    onClick, StringResources.string(2131886307, composer), false, false, null, null, null, null,
                    composer, ((dirty shl 6) and 0x380) or 0x36, 1008
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showSecondaryButton(onClick, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun applyColorSpan(
            spannable: Spannable,
            color: Long,
            start: Int,
            end: Int
        ) {
            // 16L is the unspecified color
            if (color != 16L) {
                // The color is turned into an ARGB int by ImageUtils.toArgb. Flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted exactly at start or end is
                // not colored.
                spannable.setSpan(ForegroundColorSpan(ImageUtils.toArgb(color)), start, end, 33)
            }
        }

        @JvmStatic
        fun showDetailHeader(h1: CountQuantity?, composer: Composer, changed: Int) {
            composer.startRestartGroup(1237624904)
            val dirty = if ((changed and 0xe) == 0) (if (composer.changed(h1)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val label = StringResources.string(2131886867, composer)
                // The amount is formatted by formatNumber with argument 1 and paired with the
                // label for MeasureUnit.standard in a FormattedValue. A null h1 gives a null
                // value. The nested replace groups keep the unitLabel call's slots together.
                composer.startReplaceGroup(1078760138)
                val value: FormattedValue?
                if (h1 == null) {
                    value = null
                } else {
                    composer.startReplaceGroup(-946783851)
                    value = FormattedValue(
                        ViewModelKt.formatNumber(h1.amount, 1),
                        ViewModelKt.unitLabel(MeasureUnit.standard, composer)
                    )
                    composer.endGroup(false)
                }
                composer.endGroup(false)
                Widgets.statRow(label, value, composer, 0)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showDetailHeader(h1, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun applyFontSizeSpan(spannable: Spannable, size: Long, density: ScreenDensity, start: Int, end: Int) {
            val type = TextUnits.type(size)
            // sp sizes become an AbsoluteSizeSpan in pixels (dip false), from textUnitToPx rounded
            // to the nearest int; for example, 13.6 becomes 14. em sizes become a RelativeSizeSpan
            // using the em number as the factor. Any other unit type adds no span.
            if (TextUnitTypes.matches(type, 4294967296L)) {
                spannable.setSpan(AbsoluteSizeSpan(density.textUnitToPx(size).roundToInt(), false), start, end, 33)
            } else if (TextUnitTypes.matches(type, 8589934592L)) {
                spannable.setSpan(RelativeSizeSpan(TextUnits.value(size)), start, end, 33)
            }
        }

        @JvmStatic
        fun showFooter(changed: Int, composer: Composer) {
            val columnScope = ColumnScopeObject.instance
            composer.startRestartGroup(240472336)
            // The only value compared is the ColumnScopeObject singleton. Because it is the same
            // instance every time, skipping in practice depends on the composer and on bit 0 of
            // changed.
            val dirty = if ((changed and 0xe) == 0) (if (composer.changed(columnScope)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val scrollable = ViewModelKt.verticalScroll(EmptyModifier.instance, null, false, composer, 3)
                val spacing = 16f
                // The modifier chain applies vertical scroll, then two a_2 calls with 16, then
                // weight 1.0f through ColumnScopeObject as the outermost step.
                val modifier = ColumnScopeObject.weight(
                    androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.a_2.j(scrollable, spacing, 0.0f, 2),
                        0.0f, spacing, 0.0f, 0.0f, 13
                    ),
                    1.0f
                )
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(
                    Arrangements.spacedBy(spacing), Alignments.start, composer, 6
                )
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(modifier, composer)
                val factory = UiNodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeNodes.setValue(UiNodeSetters.setMeasurePolicy, measurePolicy, composer)
                ComposeNodes.setValue(UiNodeSetters.setCompositionLocals, localMap, composer)
                val setKeyHash = UiNodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeNodes.setValue(UiNodeSetters.setModifier, materialized, composer)
                // The column holds the empty-state text followed by the divider. Both get changed
                // 0, so each may skip on its own.
                showEmptyState(0, composer)
                showDivider(0, composer)
                composer.endGroup(true)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showFooter(changed or 1, nextComposer)
                }
            }
        }

        @JvmStatic
        fun setDrawableTint(drawable: Drawable, tintColor: Int) {
            DrawableTint.setTint(drawable, tintColor)
        }

        @JvmStatic
        fun showItemDetails(details: ItemDetails, modifier: UiModifier?, composer: Composer, changed: Int) {
            // There is no skip test; details and modifier are not compared.
            composer.startRestartGroup(1330464183)
            val padding = Dimens.spacingMedium
            val scrollable = ViewModelKt.verticalScroll(
                androidx.compose.foundation.layout.a_2.h(modifier, padding), null, false, composer, 3
            )
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(scrollable, composer)
            val factory = UiNodeSetters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeNodes.setValue(UiNodeSetters.setMeasurePolicy, measurePolicy, composer)
            ComposeNodes.setValue(UiNodeSetters.setCompositionLocals, localMap, composer)
            val setKeyHash = UiNodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeNodes.setValue(UiNodeSetters.setModifier, materialized, composer)
            val imageUrl = details.imageUrl
            // The image appears only for a non-null imageUrl, inside its own replace group so its
            // slots come and go as one unit.
            composer.startReplaceGroup(-462659718)
            if (imageUrl != null) {
                showWrappedText(imageUrl, composer, 0)
            }
            composer.endGroup(false)
            val baseModifier = EmptyModifier.instance
            Spacers.spacer(androidx.compose.foundation.layout.c_2.e(baseModifier, padding), composer)
            showBodyText(details.title, composer, 0)
            Spacers.spacer(androidx.compose.foundation.layout.c_2.e(baseModifier, Dimens.spacingSmall), composer)
            composer.startReplaceGroup(-462653006)
            val createdAt = details.createdAt
            // The time row appears only when createdAt is set. The spacers around it are emitted
            // in any case, so a missing date leaves the small and large gaps next to each other.
            if (createdAt != null) {
                showFormattedTime(createdAt, composer, 8)
            }
            composer.endGroup(false)
            Spacers.spacer(androidx.compose.foundation.layout.c_2.e(baseModifier, Dimens.spacingLarge), composer)
            showDescriptionText(details.description, composer, 0)
            // Closes the scrolling column node.
            composer.endGroup(true)
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showItemDetails(details, modifier, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun showFormContent(
            modifier: UiModifier,
            state: FormState,
            onEvent: EventSink?,
            onStart: FormAction?,
            onPause: FormAction?,
            onResume: FormAction?,
            onStop: FormAction?,
            onPrevious: FormAction?,
            onNext: FormAction?,
            onReset: FormAction?,
            composer: Composer,
            changed: Int
        ) {
            // There is no skip test for this twelve-argument call. changed is still read below to
            // decide whether onEvent is new and to pass bits on to child calls.
            composer.startRestartGroup(-133108453)
            val fillMax = androidx.compose.foundation.layout.c_2.c
            // fillMax, the shared c_2.c value, is chained onto the caller's modifier for the outer
            // box and reused as the start of the column's modifier.
            val boxModifier = modifier.then(fillMax)
            val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(boxModifier, composer)
            val factory = UiNodeSetters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
            ComposeNodes.setValue(setMeasurePolicy, boxPolicy, composer)
            val setCompositionLocals = UiNodeSetters.setCompositionLocals
            ComposeNodes.setValue(setCompositionLocals, localMap, composer)
            val setKeyHash = UiNodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = UiNodeSetters.setModifier
            ComposeNodes.setValue(setModifier, materialized, composer)
            val baseModifier = EmptyModifier.instance
            val horizontalPadding = Dimens.spacingMedium
            val spacing = Dimens.spacingLarge
            // The column modifier starts from fillMax, adds a_2.i with spacingMedium and
            // spacingLarge, then a_2.a with the palette's background color and rectangleShape.
            val columnModifier = androidx.compose.foundation.a_2.a(
                androidx.compose.foundation.layout.a_2.i(fillMax, horizontalPadding, spacing),
                (composer.consume(PaletteLocals.localPalette) as Palette).background, ImageUtils.rectangleShape
            )
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                Arrangements.spacedBy(spacing), Alignments.start, composer, 6
            )
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap()
            val columnMaterialized = ModifierMaterializer.materialize(columnModifier, composer)
            // The inner column node is opened inside the box, reusing the box's factory and
            // setters. The first of the two endGroup(true) calls at the end closes it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeNodes.setValue(setMeasurePolicy, columnPolicy, composer)
            ComposeNodes.setValue(setCompositionLocals, columnLocalMap, composer)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                KeyHashes.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            ComposeNodes.setValue(setModifier, columnMaterialized, composer)
            val isEditing = state.isEditing
            val status = state.status
            // The header gets title, editing flag and status; the entry list below takes weight
            // 1.0f in the column.
            ScreenParts.formHeader(state.title, isEditing, status, composer, 0)
            val listModifier = ColumnScopeObject.weight(baseModifier, 1.0f)
            composer.startReplaceGroup(-176961193)
            // Entries map one to one onto state.entries. A null entry yields a null pair, and a
            // non-null one pairs the entry with a click action for its index.
            val entries = state.entries.mapIndexed { index, entry ->
                var pair: Pair<Any, () -> Unit>? = null
                composer.startReplaceGroup(-176959289)
                if (entry != null) {
                    composer.startReplaceGroup(153071031)
                    var onEventChanged = true
                    // onEvent counts as changed when its caller slot (0x380) marks it different
                    // (256). Otherwise, when the slot is neither 128 nor 0x180,
                    // composer.changed(onEvent) is consulted. For example, slot 0 xor 0x180 is
                    // 384, above 256, so the composer is asked; slot 128 xor 0x180 is 256, so it
                    // is not.
                    if ((((changed and 0x380) xor 0x180) <= 256 || !composer.changed(onEvent)) &&
                        (changed and 0x180) != 256
                    ) {
                        onEventChanged = false
                    }
                    // The click action is rebuilt when this entry's stored index changes or
                    // onEvent changed. Every entry uses the same group key, so groups are matched
                    // to entries by list position.
                    val invalid = composer.changedInt(index) or onEventChanged
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === ComposerSentinel.empty) {
                        onClick = ItemClickAction(onEvent, index)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endGroup(false)
                    pair = Pair(entry, onClick as () -> Unit)
                }
                composer.endGroup(false)
                pair
            }
            composer.endGroup(false)
            // entryList receives the list of nullable pairs built above, with a fixed flag of 64.
            EntryList.entryList(listModifier, entries, composer, 64)
            val current = state.current
            val hasCurrent = current != null
            val idle = IdleMode.instance
            val mode = state.mode
            val isIdle = mode == idle
            // The controls are disabled when there is no current item, the mode equals
            // IdleMode.instance, or the form is not active. For example, a current item and a
            // non-idle mode with isActive false still gives disabled true.
            val disabled = !hasCurrent || isIdle || !state.isActive
            // controlFlags is changed shifted left 9 and masked to 0x7fc00000. For example, a bit
            // at 0x2000 in changed lands at 0x400000.
            val controlFlags = (changed shl 9) and 0x7fc00000
            // controlFlagsHigh combines bits taken from changed after shifting it right by 9 (mask
            // 0xe) and by 24 (mask 0x70). For example, 0x800 in changed becomes 4.
            val controlFlagsHigh = ((changed shr 9) and 0xe) or ((changed shr 24) and 0x70)
            val editing = state.isEditing
            val isActive = state.isActive
            ControlBar.controlBar(
                current, state.position, mode, state.speed, editing, isActive, disabled, onPause, onResume, onStop,
                onStart, onReset, composer, controlFlags, controlFlagsHigh
            )
            composer.startReplaceGroup(-176930336)
            val progress = state.progress
            // Progress controls appear only when progress is non-null, inside their own replace
            // group.
            if (progress != null) {
                val total = progress.total
                val done = progress.done
                val shifted = changed shr 18
                // The two flags are done < total and done > 0. For example, 0 of 5 gives true and
                // false, and 5 of 5 gives false and true. The flag word takes the bits of changed
                // shifted right by 18, masked to 0x70 and 0x380, plus 8.
                Widgets.progressControls(
                    progress, onPrevious, onNext, (done < total), (done > 0), composer,
                    (shifted and 0x70) or 8 or (shifted and 0x380)
                )
            }
            composer.endGroup(false)
            // The two node closes match the column and then the box, in reverse order of opening.
            composer.endGroup(true)
            composer.endGroup(true)
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showFormContent(
                        modifier, state, onEvent, onStart, onPause, onResume, onStop, onPrevious, onNext, onReset,
                        nextComposer, changed or 1
                    )
                }
            }
        }

        @JvmStatic
        fun showEmptyState(changed: Int, composer: Composer) {
            composer.startRestartGroup(1508415933)
            // With no parameters, skipping needs only changed == 0 and a composer that allows it.
            // The restart block passes changed or 1, which forces the text to be emitted again.
            if (changed == 0 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val text = StringResources.string(2131886817, composer)
                val style = (composer.consume(TypeScaleLocals.localTypeScale) as TypeScale).bodyMedium
                Texts.text(
                    text, null, (composer.consume(PaletteLocals.localPalette) as Palette).onSurfaceVariant, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showEmptyState(changed or 1, nextComposer)
                }
            }
        }

        @JvmStatic
        fun showCaptionText(s: String?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-868377650)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changed(s)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Uses titleMedium with onSurface, and passes s's slot bits straight through to
                // Texts.text.
                val style = (composer.consume(TypeScaleLocals.localTypeScale) as TypeScale).titleMedium
                Texts.text(
                    s, null, (composer.consume(PaletteLocals.localPalette) as Palette).onSurface, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, style, composer, dirty and 0xe, 0, 65530
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showCaptionText(s, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun showBottomSheetScreen(
            onDismiss: DismissAction?,
            viewModel: PickerViewModel?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1875922907)
            // Bit 0x10 marks the view model parameter as using its default
            val dirty = (if ((changed and 0xe) == 0) (if (composer.changedInstance(onDismiss)) 4 else 2) or changed
            else changed) or 0x10
            // pickerViewModel ends up as the passed view model when the body is skipped or
            // restarted with valid defaults, and as a freshly resolved one otherwise. In the skip
            // test just below, 18 means onDismiss reported the same (2) with bit 0 clear, since
            // 0x10 is always set; changed 0 with an identical onDismiss gives 2 or 0x10 = 18.
            val pickerViewModel: PickerViewModel?
            if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                // When skipped, the incoming viewModel is kept so the restart block still has it.
                pickerViewModel = viewModel
            } else {
                // Defaults are evaluated between startDefaults and endDefaults. On a restart (bit
                // 0) with valid defaults, the defaults group is skipped and the passed viewModel
                // kept. Otherwise PickerViewModel is resolved from the store owner, whatever was
                // passed.
                composer.startDefaults()
                val dirtyAfterDefaults: Int
                if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    // Clears the view model's slot (0x70) so only onDismiss's bits are read from
                    // here on.
                    dirtyAfterDefaults = dirty and 0x70.inv()
                    pickerViewModel = viewModel
                } else {
                    composer.startReplaceableGroup(1890788296)
                    val owner = ViewModelOwners.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val scope = InjectionComposables.currentScope(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    val extras = if (owner is androidx.lifecycle.j_2) owner.f() else EmptyCreationExtras.instance
                    val resolved = ViewModelKt.resolveViewModel(PickerViewModel::class.java, owner, scope, extras, composer)
                    composer.endGroup(false)
                    composer.endGroup(false)
                    pickerViewModel = resolved as PickerViewModel
                    dirtyAfterDefaults = dirty and 0x70.inv()
                }
                composer.endDefaults()
                // The sheet state is remembered with arguments 0, 3 and false; the effect below is
                // keyed partly on it.
                val sheetState = BottomSheets.rememberSheetState(0, 3, composer, false)
                val events = pickerViewModel!!.events
                composer.startReplaceGroup(-1591999055)
                val sheetStateChanged = composer.changed(sheetState)
                val onDismissFlags = dirtyAfterDefaults and 0xe
                // PickerEffect captures both sheetState and onDismiss, so it is rebuilt when
                // either changes. sheetState is compared directly with changed() here rather than
                // through the caller's bits.
                val invalid = (onDismissFlags == 4) or sheetStateChanged
                var effect = composer.rememberedValue()
                if (invalid || effect === ComposerSentinel.empty) {
                    effect = PickerEffect(sheetState, onDismiss, null)
                    composer.updateRememberedValue(effect)
                }
                composer.endGroup(false)
                InjectionComposables.observeEvents(events, effect as Function2<*, *, *>, composer, 72)
                val uiState = FlowStates.collectAsState(pickerViewModel.uiState, composer)
                // onDismissFlags forwards onDismiss's bits into modalSheet's first slot, where
                // onDismiss is also the first argument.
                BottomSheets.modalSheet(
                    onDismiss, null, sheetState, 0.0f, Widgets.sheetShape(composer),
                    (composer.consume(PaletteLocals.localPalette) as Palette).surface, 0L, 0.0f, 0L, null,
                    PickerDragHandle.instance, null,
                    ComposableLambdas.remember(1305281666, SheetContent(10, uiState, pickerViewModel), composer),
                    composer, onDismissFlags or 0x30000000, 384, 2506
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showBottomSheetScreen(onDismiss, pickerViewModel, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun bindMapLifecycle(mapView: MapView, composer: Composer, changed: Int) {
            // There is no skip test; both effects are registered on every run of the body.
            composer.startRestartGroup(-183515956)
            val context = composer.consume(LocalContext) as Context
            // Reads the LocalLifecycleOwner, casts it to v_2 and keeps the result of its i() call.
            // An owner of any other type makes the cast throw ClassCastException.
            val lifecycle = (composer.consume(LocalLifecycleOwner)
                as androidx.lifecycle.v_2).i()
            // The first effect is keyed on context, lifecycle and mapView and passes all three to
            // EffectBlocks. The second is keyed on mapView alone and uses CleanupBlocks.
            ComposeNodes.disposableEffectWithKeys(
                context, lifecycle, mapView, EffectBlocks(mapView, lifecycle, context, 23), composer
            )
            ComposeNodes.disposableEffect(mapView, CleanupBlocks(mapView, 3), composer)
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    bindMapLifecycle(mapView, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun showCheckableList(actions: SheetActions?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-658043854)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedInstance(actions)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The coroutine scope is created only while the slot is empty, on first
                // composition, and kept in a CompositionScopeHolder so later recompositions reuse
                // that same scope.
                var scopeHolder = composer.rememberedValue()
                val empty = ComposerSentinel.empty
                if (scopeHolder === empty) {
                    val createdScope = ComposeNodes.createCoroutineScope(composer)
                    val holder = CompositionScopeHolder(createdScope)
                    composer.updateRememberedValue(holder)
                    scopeHolder = holder
                }
                val coroutineScope = (scopeHolder as CompositionScopeHolder).scope
                val sheetState = BottomSheets.rememberSheetState(6, 2, composer, true)
                // HideSheetAction is built anew on each run from the remembered scope and sheet
                // state; it is not remembered itself.
                val hideSheet = HideSheetAction(16, coroutineScope, sheetState)
                val containerColor = (composer.consume(PaletteLocals.localPalette) as Palette).surface
                val shape = Widgets.sheetShape(composer)
                val tonalElevation = 0f
                composer.startReplaceGroup(-1836823677)
                val actionsChanged = (dirty and 0xe) == 4
                var onDismiss = composer.rememberedValue()
                // The dismiss handler is rebuilt only when actions is reported different (slot
                // value 4); otherwise the stored DismissHandler is reused.
                if (actionsChanged || onDismiss === empty) {
                    onDismiss = DismissHandler(actions, 0)
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endGroup(false)
                // Unlike showBottomSheetScreen, the flag words here are fixed literals and do not
                // forward onDismiss's change bits.
                BottomSheets.modalSheet(
                    onDismiss as () -> Unit, null, sheetState, 0.0f, shape, containerColor, 0L, tonalElevation, 0L,
                    null, DragHandle.instance, null,
                    ComposableLambdas.remember(185657845, SheetContent(15, actions, hideSheet), composer),
                    composer, 817889280, 384, 2378
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showCheckableList(actions, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun showAlternateLabel(quantity: Quantity?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1305402178)
            val dirty = if ((changed and 0xe) == 0) (if (composer.changed(quantity)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Same row pattern as showResourceLabel, with its own label resource and group
                // key.
                val label = StringResources.string(2131886871, composer)
                composer.startReplaceGroup(-26652534)
                val value = if (quantity == null) null else ViewModelKt.formatQuantity(quantity, composer)
                composer.endGroup(false)
                Widgets.statRow(label, value, composer, 0)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showAlternateLabel(quantity, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun showSummaryLabel(b1: TimeQuantity?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1466647808)
            val dirty = if ((changed and 0xe) == 0) (if (composer.changed(b1)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val label = StringResources.string(2131886872, composer)
                composer.startReplaceGroup(650063487)
                // formatTime receives b1 with 0 and 1 as its other arguments; a null b1 gives a
                // null value for the row.
                val value = if (b1 == null) null else ViewModelKt.formatTime(b1, 0, composer, 1)
                composer.endGroup(false)
                Widgets.statRow(label, value, composer, 0)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showSummaryLabel(b1, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun showDescriptionText(s: String?, composer: Composer, changed: Int) {
            composer.startRestartGroup(995009730)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changed(s)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Uses bodyLarge with onSurfaceVariant, and passes s's slot bits through to
                // Texts.text.
                val style = (composer.consume(TypeScaleLocals.localTypeScale) as TypeScale).bodyLarge
                Texts.text(
                    s, null, (composer.consume(PaletteLocals.localPalette) as Palette).onSurfaceVariant, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, dirty and 0xe, 0, 65530
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showDescriptionText(s, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun showTertiaryLabel(quantity: Quantity?, composer: Composer, changed: Int) {
            composer.startRestartGroup(2058442412)
            val dirty = if ((changed and 0xe) == 0) (if (composer.changed(quantity)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Same row pattern as showResourceLabel, with its own label resource and group
                // key.
                val label = StringResources.string(2131886873, composer)
                composer.startReplaceGroup(1795647384)
                val value = if (quantity == null) null else ViewModelKt.formatQuantity(quantity, composer)
                composer.endGroup(false)
                Widgets.statRow(label, value, composer, 0)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showTertiaryLabel(quantity, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun showNavigationScaffold(
            navController: NavController,
            itemId: Long,
            viewModel: DetailsViewModel,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(268526675)
            // The load effect is keyed on Unit, so it starts once when this call enters the
            // composition. A recomposition with another itemId or viewModel does not restart it.
            ComposeNodes.launchedEffect(DetailsLoadEffect(viewModel, itemId, null), Unit, composer)
            val uiState = FlowStates.collectAsState(viewModel.uiState, composer)
            val snackbarHostState = ViewModelKt.rememberSnackbarHostState(composer)
            val context = composer.consume(LocalContext) as Context
            // The message effect is also keyed on Unit and gets the view model, the current
            // Context and the remembered snackbar host state.
            ComposeNodes.launchedEffect(DetailsMessageEffect(viewModel, context, snackbarHostState, null), Unit, composer)
            // The scaffold receives the snackbar host state, a back navigation icon built from
            // navController, and a body built from the collected ui state.
            ScaffoldKit.scaffold(
                null, ComposableLambdas.remember(-813616120, BackNavigationIcon(navController, 1), composer),
                snackbarHostState, null, null, false,
                ComposableLambdas.remember(-1489728816, DetailsContent(uiState, 0), composer), composer, 1572912, 57
            )
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showNavigationScaffold(navController, itemId, viewModel, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun showWrappedText(s: String?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-956155669)
            val dirty = if ((changed and 0xe) == 0) (if (composer.changed(s)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // s is used as the image source for rememberPainter with the current image loader,
                // not as text.
                val painter = ScaffoldKit.rememberPainter(
                    s, ImageLoaderAccess.current(composer), null, null, null, composer, 508
                )
                val contentScale = ContentScales.crop
                // The image is drawn with ContentScales.crop and clipped to
                // RoundedShapes.rounded(Dimens.spacingSmall). Dimens.imageHeight goes into the
                // c_2.g step of the modifier.
                Widgets.image(
                    painter, null,
                    ContainerKit.clip(
                        androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.d(EmptyModifier.instance, 1.0f),
                            0.0f, Dimens.imageHeight, 1
                        ),
                        RoundedShapes.rounded(Dimens.spacingSmall)
                    ),
                    null, contentScale, 0.0f, null, composer, 24624, 104
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showWrappedText(s, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun showHintText(changed: Int, composer: Composer) {
            composer.startRestartGroup(762174380)
            if (changed == 0 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val fillWidth = androidx.compose.foundation.layout.c_2.d(EmptyModifier.instance, 1.0f)
                val paletteLocal = PaletteLocals.localPalette
                // The banner modifier wraps fillWidth with a_2.a (surfaceVariant color,
                // rectangleShape), then a_2.j with Dimens.paddingTiny, then withInsetsPadding as
                // the outermost step.
                val bannerModifier = Spacers.withInsetsPadding(
                    androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.a_2.a(
                            fillWidth, (composer.consume(paletteLocal) as Palette).surfaceVariant,
                            ImageUtils.rectangleShape
                        ),
                        0.0f, Dimens.paddingTiny, 1
                    )
                )
                val text = StringResources.string(2131886611, composer)
                val style = (composer.consume(TypeScaleLocals.localTypeScale) as TypeScale).bodySmall
                Texts.text(
                    text, bannerModifier, (composer.consume(paletteLocal) as Palette).onSurfaceVariant, 0L, null, null,
                    null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65016
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showHintText(changed or 1, nextComposer)
                }
            }
        }

        @JvmStatic
        fun showLoadingIndicator(changed: Int, composer: Composer, isLoading: Boolean) {
            composer.startRestartGroup(-1127972628)
            // isLoading is compared with changedBoolean. In this signature changed comes first and
            // isLoading last, unlike most helpers here.
            val dirty = if ((changed and 0xe) == 0) (if (composer.changedBoolean(isLoading)) 4 else 2) or changed
            else changed
            if ((dirty and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val baseModifier = EmptyModifier.instance
                // Both branches apply Dimens.progressHeight through c_2.e; the indicator also goes
                // through c_2.d with 1.0f. Each branch has its own replace group key, so switching
                // branches replaces the previous branch's slots.
                if (isLoading) {
                    composer.startReplaceGroup(158049423)
                    ProgressIndicators.linear(
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f), Dimens.progressHeight
                        ),
                        0L, 0L, 0, 0.0f, composer, 6
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(158172617)
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.e(baseModifier, Dimens.progressHeight), composer)
                    composer.endGroup(false)
                }
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showLoadingIndicator(changed or 1, nextComposer, isLoading)
                }
            }
        }

        @JvmStatic
        fun showClickableRow(s: String?, onClick: (() -> Unit)?, composer: Composer, changed: Int) {
            composer.startRestartGroup(1348414415)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changed(s)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val baseModifier = EmptyModifier.instance
                composer.startReplaceGroup(-943401254)
                // The click action is rebuilt only when onClick's slot reads 32; a new s alone
                // keeps the stored ClickAction.
                val onClickChanged = (dirty and 0x70) == 32
                var clickAction = composer.rememberedValue()
                if (onClickChanged || clickAction === ComposerSentinel.empty) {
                    clickAction = ClickAction(onClick, 3)
                    composer.updateRememberedValue(clickAction)
                }
                composer.endGroup(false)
                // The remembered click action is attached through a_2.d, and the result then goes
                // through a_2.h with spacingMedium.
                val rowModifier = androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.foundation.a_2.d(baseModifier, false, null, clickAction as () -> Unit, 7),
                    Dimens.spacingMedium
                )
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(rowModifier, composer)
                val factory = UiNodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeNodes.setValue(UiNodeSetters.setMeasurePolicy, rowPolicy, composer)
                ComposeNodes.setValue(UiNodeSetters.setCompositionLocals, localMap, composer)
                val setKeyHash = UiNodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeNodes.setValue(UiNodeSetters.setModifier, materialized, composer)
                // Inside the row, the text takes weight 1.0f, followed by a spacer of spacingSmall
                // and the forward arrow, in that order. s's bits are forwarded in the first slot.
                Texts.text(
                    s, RowScopeObject.weight(RowScopeObject.instance, baseModifier, 1.0f), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(TypeScaleLocals.localTypeScale) as TypeScale).bodyLarge, composer,
                    dirty and 0xe, 0, 65532
                )
                Spacers.spacer(androidx.compose.foundation.layout.c_2.q(baseModifier, Dimens.spacingSmall), composer)
                ArrowIcons.forwardArrow(0L, composer, 0, 1)
                composer.endGroup(true)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showClickableRow(s, onClick, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun showItemList(items: ArrayList<*>?, onEvent: EventSink?, composer: Composer, changed: Int) {
            composer.startRestartGroup(188329788)
            // There is no skip test. items and onEvent are captured into GridContent, which
            // becomes the container's content.
            ContainerKit.container(
                androidx.compose.foundation.layout.c_2.d(EmptyModifier.instance, 1.0f), null,
                ComposableLambdas.remember(65311632, GridContent(8, items, onEvent), composer), composer, 390, 2
            )
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showItemList(items, onEvent, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun showSectionedList(
            modifier: UiModifier,
            state: SectionListState,
            onEvent: EventSink?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(465871961)
            val topArrangement = Arrangements.top
            val startAlignment = Alignments.start
            // The outer column uses the caller's modifier unchanged.
            val outerPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(modifier, composer)
            val factory = UiNodeSetters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
            ComposeNodes.setValue(setMeasurePolicy, outerPolicy, composer)
            val setCompositionLocals = UiNodeSetters.setCompositionLocals
            ComposeNodes.setValue(setCompositionLocals, localMap, composer)
            val setKeyHash = UiNodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = UiNodeSetters.setModifier
            ComposeNodes.setValue(setModifier, materialized, composer)
            // The loading indicator comes first, outside the scrolling column, so it is not part
            // of the scrolled content.
            showLoadingIndicator(0, composer, state.isLoading)
            val baseModifier = EmptyModifier.instance
            // The inner column scrolls vertically, goes through a_2.h with spacingMedium, and
            // spaces its children by spacingLarge.
            val contentModifier = androidx.compose.foundation.layout.a_2.h(
                ViewModelKt.verticalScroll(baseModifier, null, false, composer, 3), Dimens.spacingMedium
            )
            val contentPolicy = ColumnPolicies.columnMeasurePolicy(
                Arrangements.spacedBy(Dimens.spacingLarge), startAlignment, composer, 6
            )
            val contentKeyHash = composer.compoundKeyHash
            val contentLocalMap = composer.currentCompositionLocalMap()
            val contentMaterialized = ModifierMaterializer.materialize(contentModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeNodes.setValue(setMeasurePolicy, contentPolicy, composer)
            ComposeNodes.setValue(setCompositionLocals, contentLocalMap, composer)
            if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                KeyHashes.update(contentKeyHash, composer, contentKeyHash, setKeyHash)
            }
            ComposeNodes.setValue(setModifier, contentMaterialized, composer)
            composer.startReplaceGroup(-1344532857)
            // Each section becomes its own column node inside one replace group. Sections carry no
            // key, so on recomposition nodes are matched to sections by position.
            for (section in state.sections) {
                val sectionPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, startAlignment, composer, 0)
                val sectionKeyHash = composer.compoundKeyHash
                val sectionLocalMap = composer.currentCompositionLocalMap()
                val sectionMaterialized = ModifierMaterializer.materialize(baseModifier, composer)
                val sectionFactory = UiNodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(sectionFactory)
                } else {
                    composer.useNode()
                }
                ComposeNodes.setValue(UiNodeSetters.setMeasurePolicy, sectionPolicy, composer)
                ComposeNodes.setValue(UiNodeSetters.setCompositionLocals, sectionLocalMap, composer)
                val sectionSetKeyHash = UiNodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != sectionKeyHash) {
                    KeyHashes.update(sectionKeyHash, composer, sectionKeyHash, sectionSetKeyHash)
                }
                ComposeNodes.setValue(UiNodeSetters.setModifier, sectionMaterialized, composer)
                showCaptionText(section.title, composer, 0)
                Spacers.spacer(androidx.compose.foundation.layout.c_2.e(baseModifier, Dimens.spacingMedium), composer)
                // (changed shr 3) and 0x70 moves onEvent's bits from this call's third slot
                // (0x380) into showItemList's second slot; for example, 0x100 becomes 0x20. The 8
                // is a fixed value for the items slot.
                showItemList(section.items, onEvent, composer, ((changed shr 3) and 0x70) or 8)
                composer.endGroup(true)
            }
            // Closes the sections group, then the scrolling column, then the outer column,
            // innermost first.
            composer.endGroup(false)
            composer.endGroup(true)
            composer.endGroup(true)
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showSectionedList(modifier, state, onEvent, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun showDivider(changed: Int, composer: Composer) {
            composer.startRestartGroup(260919182)
            if (changed == 0 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The container's only content is DividerContent.instance; the flags 384 and 3 are
                // fixed.
                ContainerKit.container(null, null, DividerContent.instance, composer, 384, 3)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    showDivider(changed or 1, nextComposer)
                }
            }
        }
    }
}
