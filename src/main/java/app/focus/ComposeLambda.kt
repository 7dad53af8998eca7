/*
 * Implements one three-argument function object whose integer kind selects one of thirteen
 * composable bodies: kinds 0 through 11 each have a branch, and every other value falls into the
 * final branch. Each invocation receives a receiver or modifier as p1, the Composer as p2 and a
 * change bitmask as p3, and it always returns Unit. The three constructor values are cast to
 * whatever types the chosen branch expects. Most branches first fold p1's change state into the
 * bitmask and skip the whole body when nothing changed, and several branches emit layout nodes by
 * hand or remember wrapper callbacks keyed on the callback they wrap.
 */
package app.focus

import android.content.Context
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.clicks.ClickLambdas
import app.collections.ItemCollection
import app.common.CommonViews
import app.components.Components
import app.dashboard.DashboardAction
import app.flow.MiniDashboardState
import app.dashboardinfo.PrimaryInfo
import app.dashboardinfo.SecondaryInfo
import app.details.DetailsActions
import app.details.DetailsEventHandler
import app.details.DetailsUiState
import app.details.DetailsViewModel
import app.detailsui.DetailsScreens
import app.dialogs.Dialogs
import app.events.EventEffects
import app.form.FormState
import app.formui.FormContentLambdas
import app.history.HistoryState
import app.historyui.HistoryViews
import app.lambdas.EventLambdas
import app.lambdas.ViewModelLambdas
import app.map.MapUiState
import app.vehiclemap.MapViewModel
import app.maplambdas.MapContentLambdas
import app.mapscreen.MapScreens
import app.mapview.MarkerSelectionEffect
import app.mapview.TripViews
import app.markers.MarkerLayers
import app.navigation.TopLevelDestination
import app.navlambdas.NavigationLambdas
import app.notifications.NotificationErrorEffect
import app.notifications.NotificationListViewModel
import app.notificationui.NotificationViews
import app.overlay.OverlayHandler
import app.overlay.OverlayState
import app.prompts.Prompts
import app.scanner.ScannerState
import app.scannerui.ScannerActions
import app.scannerui.ScannerViews
import app.selection.SelectionOption
import app.selectionlambdas.SelectionLambdas
import app.selectionui.SelectionViews
import app.settings.SettingsUiState
import app.settingsui.SettingsViews
import app.theme.CallbackLambdas
import app.theme.Dimens
import app.widgets.Widgets
import java.util.Objects
import y0.*

/**
 * Compose lambda that dispatches on [kind] to one of several screen bodies.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    // The casts of first, second and third only hold when the constructor values match the kind. A
    // mismatch throws ClassCastException, and any negative kind or kind above 11 is handled as the
    // settings body, which expects a SettingsUiState in first.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When the low three bits carry no state for p1, the composer is asked whether the
                // modifier differs from the previous composition, and 4 (different) or 2 (same) is
                // recorded there. The skip test below can then rely on those bits.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(modifier)) 4 else 2)
                }
                // The body is skipped only when the masked flags equal 18, which is the pattern
                // for p1 unchanged with nothing else flagged, and only when the composer is also
                // skipping. Otherwise the full subtree is composed again.
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val imeVisible = b0.e_2.e(composer).c.d.value as Boolean
                    // imeVisible and imeAnimating are each passed through y0.d_2.U with the
                    // composer. Later decisions read the value fields of the results rather than
                    // the raw booleans captured here.
                    val imeVisibleState = y0.d_2.U(imeVisible, composer)
                    // The two extra lookups and the comparison sit in their own replaceable group,
                    // so these composer calls stay grouped under a fixed key.
                    composer.startReplaceableGroup(-91061279)
                    val insetsSource = b0.e_2.e(composer)
                    val insetsTarget = b0.e_2.e(composer)
                    val imeAnimating = insetsSource.r != insetsTarget.q
                    composer.endReplaceableGroup()
                    val imeAnimatingState = y0.d_2.U(imeAnimating, composer)
                    val focusManager = first as P0.h_2
                    val onEvent = second as EventLambdas
                    // A single submitAction instance goes both to FormFields and to FormActions,
                    // so the field callback and the action row share one callback object built
                    // from the focus manager and onEvent.
                    val submitAction = FocusClearAction(focusManager, onEvent, 1)
                    // The caller's modifier comes first in the chain, and the fill modifier, the
                    // insets padding and the b0.f_2.h wrapper are appended after it.
                    val fillModifier = modifier.then(androidx.compose.foundation.layout.c_2.c)
                    val insets = b0.e_2.e(composer).g
                    val contentModifier = b0.f_2.h(K0.a_2.b(fillModifier, Re.f_2(insets, 6)))
                    val spacing = 16.dp
                    // spacing (16.dp) is used twice: it is given to b0.n_2.g for this column's
                    // measure policy, and it is also the horizontal and bottom padding of the
                    // inner node built below.
                    val measurePolicy = b0.z_2.a(b0.n_2.g(spacing), K0.b_2.Y, composer, 6)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = K0.a_2.d(contentModifier, composer)
                    // This opens the outer node, creating it on first insertion and reusing the
                    // existing one otherwise. The measure policy, composition locals, key hash and
                    // modifier are then set in that order before children are emitted into it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    y0.d_2.Y(ComposeUiNode.SetMeasurePolicy, measurePolicy, composer)
                    y0.d_2.Y(ComposeUiNode.SetResolvedCompositionLocals, localMap, composer)
                    // The key hash is written only on insertion or when the remembered value no
                    // longer matches compoundKeyHash, so an unchanged node is not rewritten on
                    // each recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        Qb.l_2.t(compositeKeyHash, composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    y0.d_2.Y(ComposeUiNode.SetModifier, materialized, composer)
                    val isImeVisible = imeVisibleState.value as Boolean
                    // FormFields receives the boolean read from imeVisibleState at this point,
                    // together with the same onEvent and submitAction used by the rest of this
                    // branch.
                    Components.FormFields(third as FormState, isImeVisible, onEvent, submitAction, composer, 70)
                    val bottomModifier = Modifier.padding(horizontal = spacing).padding(bottom = spacing)
                    // The inner node holds FormActions and the conditionally shown block. Because
                    // it is opened before the outer node is closed, it becomes a child of the
                    // outer node, placed after FormFields.
                    val bottomMeasurePolicy = b0.z_2.a(b0.n_2.c, K0.b_2.Y, composer, 0)
                    val bottomKeyHash = composer.compoundKeyHash
                    val bottomLocalMap = composer.currentCompositionLocalMap
                    val bottomMaterialized = K0.a_2.d(bottomModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    y0.d_2.Y(ComposeUiNode.SetMeasurePolicy, bottomMeasurePolicy, composer)
                    y0.d_2.Y(ComposeUiNode.SetResolvedCompositionLocals, bottomLocalMap, composer)
                    if (composer.inserting || composer.rememberedValue() != bottomKeyHash) {
                        Qb.l_2.t(bottomKeyHash, composer, bottomKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    y0.d_2.Y(ComposeUiNode.SetModifier, bottomMaterialized, composer)
                    Components.FormActions(submitAction, composer, 0)
                    // The block built from FormContentLambdas(onEvent, 4) is visible only when
                    // both state values are false. For example, while imeAnimatingState holds true
                    // the first argument is false and the block stays hidden, even if
                    // imeVisibleState is already false.
                    androidx.compose.animation.a_2.b(
                        !(imeVisibleState.value as Boolean) && !(imeAnimatingState.value as Boolean),
                        null,
                        null,
                        null,
                        null,
                        G0.f_2.b(-1889909588, FormContentLambdas(onEvent, 4), composer),
                        composer,
                        1572870
                    )
                    // The first endNode closes the inner node and the second closes the outer one.
                    // Removing either call would leave the node stack unbalanced for the caller.
                    composer.endNode()
                    composer.endNode()
                }
            }

            // This branch has no receiver, so p1 is ignored. The skip test uses mask 0x51 against
            // 16 instead of the receiver-based check.
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val visibleState = second as MutableState<*>
                    val visible = visibleState.value as Boolean
                    val markers = first as ArrayList<*>
                    val selectedState = third as MutableState<*>
                    // Visibility comes from the current value of visibleState. visibleState and
                    // selectedState themselves, not their values, go to MarkerSelectionEffect
                    // together with the same markers list.
                    MarkerLayers.VehicleMarkers(
                        visible,
                        markers,
                        MarkerSelectionEffect(markers, visibleState, selectedState, null, 1),
                        composer,
                        576
                    )
                }
            }

            2 -> {
                val rowScope = p1 as b0.c0_2
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(rowScope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // One NavigationItem is emitted per destination, in list order, and an empty
                    // list emits nothing. navController and hierarchy are cast again on every
                    // iteration from the same constructor values.
                    for (destination in first as List<TopLevelDestination>) {
                        val navController = third as S2.J_2
                        val onClick = NavigationLambdas(13, navController, destination)
                        val route = destination.route
                        val hierarchy = second as List<S2.C_2>
                        // Selected when any destination in the current hierarchy matches this route's class
                        val selected = hierarchy.any { a1.c_2.C0(it, route::class) }
                        // Only rowScope's change bits (changed and 0xe) are forwarded, because
                        // rowScope is the sole parameter whose state this branch records.
                        Widgets.NavigationItem(rowScope, destination, onClick, selected, composer, changed and 0xe)
                    }
                }
            }

            3 -> {
                val innerPadding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(innerPadding)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The dialog sits in its own replaceable group, so toggling showDialog adds or
                    // removes only that group and leaves the content call below in the same
                    // position.
                    composer.startReplaceableGroup(471598863)
                    val uiState = second as MutableState<*>
                    val showDialog = (uiState.value as MapUiState).showDialog
                    val viewModel = first as MapViewModel
                    if (showDialog) {
                        Dialogs.MapDialog(ViewModelLambdas(viewModel, 27), null, composer, 0)
                    }
                    composer.endReplaceableGroup()
                    val contentModifier = Modifier.padding(innerPadding)
                    // uiState.value is read a second time after the dialog group. Both reads take
                    // the current value of the same MutableState.
                    val state = uiState.value as MapUiState
                    val onEvent = viewModel::pushEvent
                    val onOverlayEvent = third as Function1<*, *>
                    // The content slot is built from innerPadding and onOverlayEvent, so the
                    // overlay gets the same padding as the screen content. Events from the screen
                    // go to viewModel.pushEvent.
                    MapScreens.MapScreenContent(
                        contentModifier,
                        state,
                        G0.f_2.b(2132222164, MapContentLambdas(4, innerPadding, onOverlayEvent), composer),
                        onEvent,
                        composer,
                        384
                    )
                }
            }

            4 -> {
                val rowScope = p1 as b0.c0_2
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(rowScope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = first as MiniDashboardState
                    val header = state.header
                    // The header group is opened and closed even when header is null, so the group
                    // layout stays the same whether or not a header is shown.
                    composer.startReplaceableGroup(-2025602766)
                    if (header != null) {
                        Widgets.HeaderRow(rowScope, header, composer, changed and 0xe)
                    }
                    composer.endReplaceableGroup()
                    val info = state.info
                    // Each info type gets its own group key, so switching between PrimaryInfo and
                    // SecondaryInfo replaces that group instead of reusing its contents.
                    if (info is PrimaryInfo) {
                        composer.startReplaceableGroup(-2025599177)
                        Widgets.PrimaryInfoRow(rowScope, info, composer, changed and 0xe)
                        composer.endReplaceableGroup()
                    } else if (info is SecondaryInfo) {
                        composer.startReplaceableGroup(-2025596552)
                        Widgets.SecondaryInfoRow(rowScope, info, composer, changed and 0xe)
                        composer.endReplaceableGroup()
                    } else {
                        // A null info leaves an empty group. Any other non-null type reaches the
                        // throw, so new info subtypes need a branch here.
                        if (info != null) {
                            throw Qb.l_2.k(-2025601105, composer, false)
                        }
                        composer.startReplaceableGroup(-2025594543)
                        composer.endReplaceableGroup()
                    }
                    // rowScope is given weight 1.0, so the buttons take the row width left over
                    // after the header and info rows. first supplies the buttons, while second and
                    // third are the two DashboardAction callbacks.
                    val weightModifier = b0.c0_2.a(rowScope, Modifier, 1.0f)
                    Components.DashboardButtons(
                        weightModifier,
                        state.buttons,
                        second as DashboardAction,
                        third as DashboardAction,
                        composer,
                        0
                    )
                }
            }

            5 -> {
                val innerPadding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(innerPadding)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val viewModel = first as DetailsViewModel
                    val navController = second as S2.J_2
                    // A new DetailsEventHandler is built on every recomposition of this branch. It
                    // is passed with viewModel.events to CollectEvents before the dialog and
                    // content are emitted.
                    val eventHandler = DetailsEventHandler(navController, null)
                    EventEffects.CollectEvents(viewModel.events, eventHandler, composer, 72)
                    composer.startReplaceableGroup(-1986995357)
                    val uiState = third as MutableState<*>
                    if ((uiState.value as DetailsUiState).showConfirmDialog) {
                        // The confirm dialog receives DetailsActions variants 2 and 3 on the same
                        // viewModel. It appears only while showConfirmDialog is true in the
                        // current state value.
                        Prompts.ConfirmDialog(DetailsActions(viewModel, 2), DetailsActions(viewModel, 3), composer, 0)
                    }
                    composer.endReplaceableGroup()
                    // The content reads the state value again and receives variants 4 and 5, so
                    // all four actions route to one viewModel.
                    DetailsScreens.DetailsContent(
                        Modifier.padding(innerPadding),
                        uiState.value as DetailsUiState,
                        DetailsActions(viewModel, 4),
                        DetailsActions(viewModel, 5),
                        composer,
                        64
                    )
                }
            }

            6 -> {
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // frameSize is 60% of the available width. For example, a maxWidth of 400.dp
                    // gives a frame of 240.dp.
                    val frameSize = scope.maxWidth * 0.6f
                    // While loading, LoadingView replaces the frame. The box, the hint and the
                    // manual entry button below are composed either way.
                    if ((first as ScannerState).loading) {
                        composer.startReplaceableGroup(-1701939413)
                        CommonViews.LoadingView(0, composer)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1701881009)
                        ScannerViews.ScannerFrame(frameSize, composer, 0)
                        composer.endReplaceableGroup()
                    }
                    // Fills the space left above the frame, half of what remains vertically
                    val boxModifier = Modifier.fillMaxWidth().height((scope.maxHeight - frameSize) / 2)
                    // With maxWidth 400.dp and maxHeight 800.dp, frameSize is 240.dp and the box
                    // is (800 - 240) / 2 = 280.dp tall.
                    val measurePolicy = b0.s_2.e(K0.b_2.a, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = K0.a_2.d(boxModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    y0.d_2.Y(ComposeUiNode.SetMeasurePolicy, measurePolicy, composer)
                    y0.d_2.Y(ComposeUiNode.SetResolvedCompositionLocals, localMap, composer)
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        Qb.l_2.t(compositeKeyHash, composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    y0.d_2.Y(ComposeUiNode.SetModifier, materialized, composer)
                    val paddingValues = second as PaddingValues
                    // After the top padding is applied, BiasAlignment(0.0f, 0.5f) centers the hint
                    // horizontally and places it halfway between the vertical center and the
                    // bottom of the box. Dimens.contentPadding is then added around it.
                    val hintModifier = with(BoxScopeInstance) {
                        Modifier.padding(top = paddingValues.calculateTopPadding()).align(BiasAlignment(0.0f, 0.5f))
                    }
                    val padding = Dimens.contentPadding
                    ScannerViews.ScannerHint(hintModifier.padding(padding), composer, 0)
                    // The box is closed here, before the button is built, so ManualEntryButton is
                    // not a child of the box. It is emitted after the box in this scope.
                    composer.endNode()
                    val buttonModifier = with(BoxScopeInstance) {
                        Modifier.padding(bottom = paddingValues.calculateBottomPadding()).align(K0.b_2.x)
                    }.padding(padding)
                    // The ScannerActions wrapper is rebuilt only when onEvent changes or nothing
                    // is remembered yet. Otherwise the same instance is returned, so
                    // ManualEntryButton sees a stable callback.
                    composer.startReplaceableGroup(-1717446238)
                    val onEvent = third as Function1<*, *>
                    val onEventChanged = composer.changed(onEvent)
                    var rememberedClick = composer.rememberedValue()
                    if (onEventChanged || rememberedClick == Composer.Empty) {
                        rememberedClick = ScannerActions(onEvent, 1)
                        composer.updateRememberedValue(rememberedClick)
                    }
                    val onManualEntry = rememberedClick as Function0<*>
                    composer.endReplaceableGroup()
                    ScannerViews.ManualEntryButton(buttonModifier, onManualEntry, composer, 0)
                }
            }

            // This branch runs no skip check. It renders TripSummary only when state.item is
            // non-null and otherwise emits nothing.
            7 -> {
                val composer = p2 as Composer
                val state = first as OverlayState
                val item = state.item
                if (item != null) {
                    TripViews.TripSummary(
                        item,
                        state.settings,
                        second as OverlayHandler,
                        third as ItemCollection,
                        state.options,
                        composer,
                        36864
                    )
                }
            }

            8 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(modifier)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if ((first as HistoryState).loading) {
                    composer.startReplaceableGroup(-1545493576)
                    HistoryViews.HistoryPlaceholder(modifier, composer, changed and 0xe)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1545421439)
                    // The inner group holds the remembered EventLambdas(onEvent, 29), which is
                    // recreated only when onEvent changes. The outer group wraps both it and
                    // HistoryList.
                    composer.startReplaceableGroup(1612719655)
                    val onEvent = third as Function1<*, *>
                    val onEventChanged = composer.changed(onEvent)
                    var rememberedClick = composer.rememberedValue()
                    if (onEventChanged || rememberedClick == Composer.Empty) {
                        rememberedClick = EventLambdas(onEvent, 29)
                        composer.updateRememberedValue(rememberedClick)
                    }
                    val onItemClick = rememberedClick as Function1<*, *>
                    composer.endReplaceableGroup()
                    // HistoryList receives the modifier, the value cast from second and the
                    // remembered click handler, in that order.
                    HistoryViews.HistoryList(modifier, second as W2.c_2, onItemClick, composer, (changed and 0xe) or 0x40)
                    composer.endReplaceableGroup()
                }
            }

            9 -> {
                val innerPadding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(innerPadding)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val viewModel = first as NotificationListViewModel
                    // pagingItems is obtained from viewModel.notifications through the composer.
                    // The same object feeds refreshError, the error effect and NotificationList.
                    val pagingItems = W2.h_2.a(viewModel.notifications, composer)
                    val loadState = pagingItems.c()
                    val snapshot = pagingItems.b()
                    Objects.toString(loadState)
                    Objects.toString(snapshot)
                    wb.b_2.d(arrayOf<Any>())
                    val error = Widgets.refreshError(pagingItems)
                    val context = second as Context
                    val hostState = third as u0.B3_2
                    // The error value goes to y0.d_2.g alongside a NotificationErrorEffect built
                    // from pagingItems, context and hostState.
                    y0.d_2.g(NotificationErrorEffect(pagingItems, context, hostState, null), error, composer)
                    // NotificationList sends its events to the viewModel through a bound pushEvent
                    // reference and uses the screen's innerPadding.
                    NotificationViews.NotificationList(
                        Modifier.padding(innerPadding),
                        pagingItems,
                        viewModel::pushEvent,
                        composer,
                        64
                    )
                }
            }

            10 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fullWidth = Modifier.fillMaxWidth()
                    composer.startReplaceableGroup(-1108835751)
                    // The click wrapper from first is remembered against onClick, so an unchanged
                    // onClick yields the same ClickLambdas instance across recompositions.
                    val onClick = first as Function0<*>
                    val onClickChanged = composer.changed(onClick)
                    var rememberedClick = composer.rememberedValue()
                    if (onClickChanged || rememberedClick == Composer.Empty) {
                        rememberedClick = ClickLambdas(onClick, 2)
                        composer.updateRememberedValue(rememberedClick)
                    }
                    val clickHandler = rememberedClick as Function0<*>
                    composer.endReplaceableGroup()
                    // clickHandler goes into androidx.compose.foundation.a_2.d with the full-width
                    // modifier, and contentPadding is appended after that call.
                    val cardModifier = androidx.compose.foundation.a_2.d(fullWidth, false, null, clickHandler, 7)
                        .padding(Dimens.contentPadding)
                    val measurePolicy = b0.z_2.a(b0.n_2.c, K0.b_2.Y, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = K0.a_2.d(cardModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    y0.d_2.Y(ComposeUiNode.SetMeasurePolicy, measurePolicy, composer)
                    y0.d_2.Y(ComposeUiNode.SetResolvedCompositionLocals, localMap, composer)
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        Qb.l_2.t(compositeKeyHash, composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    y0.d_2.Y(ComposeUiNode.SetModifier, materialized, composer)
                    // Children are emitted in this order: the title from second, the content block
                    // from third, a 28.dp-high element, then the arrow. Reordering these calls
                    // changes their order inside the node.
                    Components.CardTitle(second as String, composer, 0)
                    (third as G0.e_2).invoke(composer, 0)
                    b0.f_2.b(Modifier.height(28.dp), composer)
                    Components.CardArrow(HorizontalAlignElement(K0.b_2.a0), composer, 0)
                    composer.endNode()
                }
            }

            11 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Selection uses equals, not identity. An option equal to selected is marked
                    // selected, and an option that differs is not.
                    val selected = second as SelectionOption
                    val option = first as SelectionOption
                    val isSelected = option == selected
                    val onSelect = third as Function1<*, *>
                    // SelectionLambdas(2, onSelect, option) binds this option, so choosing it
                    // hands that option to onSelect.
                    SelectionViews.SelectableOption(option, isSelected, SelectionLambdas(2, onSelect, option), composer, 0)
                }
            }

            else -> {
                val innerPadding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(innerPadding)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = first as SettingsUiState
                    // Nothing is emitted until state.loaded is true. There is no placeholder, so
                    // the screen stays empty while it loads.
                    if (state.loaded) {
                        composer.startReplaceableGroup(-2118812646)
                        val onEvent = second as Function1<*, *>
                        // The prompt callback is remembered against onEvent, so
                        // CallbackLambdas(14, onEvent) is rebuilt only when onEvent changes.
                        if (state.showPrompt) {
                            composer.startReplaceableGroup(-2118810146)
                            val onEventChanged = composer.changed(onEvent)
                            var rememberedCallback = composer.rememberedValue()
                            if (onEventChanged || rememberedCallback == Composer.Empty) {
                                rememberedCallback = CallbackLambdas(14, onEvent)
                                composer.updateRememberedValue(rememberedCallback)
                            }
                            val onResult = rememberedCallback as Function1<*, *>
                            composer.endReplaceableGroup()
                            CommonViews.PermissionPrompt(onResult, composer, 0)
                        }
                        // The outer group closes whether or not the prompt was shown, which keeps
                        // the node below at the same group position.
                        composer.endReplaceableGroup()
                        val paddedModifier = Modifier.padding(innerPadding)
                        val insets = b0.e_2.e(composer).g
                        val contentModifier = b0.f_2.h(K0.a_2.b(paddedModifier, Re.f_2(insets, 6)))
                        // Dimens.contentPadding is given to b0.n_2.g for the column measure
                        // policy, and the same insets handling as the form branch is applied after
                        // innerPadding.
                        val measurePolicy = b0.z_2.a(b0.n_2.g(Dimens.contentPadding), K0.b_2.Y, composer, 6)
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = K0.a_2.d(contentModifier, composer)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(ComposeUiNode.Constructor)
                        } else {
                            composer.useNode()
                        }
                        y0.d_2.Y(ComposeUiNode.SetMeasurePolicy, measurePolicy, composer)
                        y0.d_2.Y(ComposeUiNode.SetResolvedCompositionLocals, localMap, composer)
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            Qb.l_2.t(compositeKeyHash, composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                        }
                        y0.d_2.Y(ComposeUiNode.SetModifier, materialized, composer)
                        val actions = third as SelectionLambdas
                        // The same SelectionLambdas instance is passed to both SettingsForm and
                        // SettingsActions, so both share one set of action handlers.
                        SettingsViews.SettingsForm(state, onEvent, actions, composer, 6)
                        SettingsViews.SettingsActions(actions, composer, 0)
                        composer.endNode()
                    }
                }
            }
        }
        // Every branch, including skipped ones, ends here and returns Unit, as the composable
        // function type expects.
        return Unit
    }
}
