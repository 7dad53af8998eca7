/*
 * Turns one payload and an index into one of fifteen screen bodies or, for index 6, a value
 * resolved by a ValueHolder. invoke casts payload to the type its branch expects (a view model,
 * state holder, model or function) and emits the matching layouts through the composer passed as
 * p2. Instances are built with a payload and index pair, or through the secondary constructor,
 * which always yields index 6. Where a branch calls composer.X() or composer.T(), it later calls
 * composer.q(true) or composer.q(false) the same number of times, so those calls must be added or
 * removed together.
 */
package app.presentation.screens

import K0.o_2
import actions.ActionLambda
import actions.OverlayState
import ads.SubscriptionAdViewModel
import android.util.LruCache
import androidx.compose.foundation.layout.HorizontalAlignElement
import b0.U_2
import b0.Z_2
import b0.c0_2
import b0.n_2
import b0.z_2
import callbacks.ItemActionLambda
import cards.CardParts
import choice.ChoiceLambda
import choice.ChoiceViewModel
import common.CommonUi
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.invokeComposable
import app.map.compose2.MapUiUtils
import app.detail.DetailViewModel
import items.ListItem
import itemviews.ItemViews
import java.time.LocalDate
import layouts.ScreenLayouts
import lists.ListViewModel
import routeline2.SwitchedComposeLambda
import menu.MenuLambda
import menu.MenuViewModel
import models.CardInfo
import overlay.OverlayContent
import panels.Panels
import panes.Panes
import references.EventReference
import sheet.SheetLambda
import sheetitems.SheetItems
import shared.Shared
import subscription.SubscriptionAdUi
import theme.Dimens
import tripdetails.TripDetails
import trips.TripProperties
import app.tasks.ValueHolder
import tripsummary.TripSummary
import ui.screens.BirthDateScreens
import y0.*

// Composable lambda bodies for several screens, selected by index.
class ScreenContentLambda(val payload: Any?, val index: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    // p2 is cast to p_2 in every branch but 6, which passes all three arguments on unchanged. p3
    // is read as a Number of flag bits in every branch except 4, 6 and 10.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (index) {
            0 -> {
                // The padding-based branches (0, 3, 5, 14) read p1 as U_2 and fold the result of
                // composer.f(innerPadding) into the flag bits before testing them.
                val innerPadding = p1 as U_2
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                // Worked case: with changed = 0 the bits under 0xe are empty, so
                // composer.f(innerPadding) sets them, giving dirty 4 when it returns true and 2
                // when it returns false. When changed already has any of those bits, for example
                // 18, it is kept as is.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.f(innerPadding)) 4 else 2) else changed
                // Only a dirty value whose bits under 0x5b (binary 1011011) equal exactly 18 can
                // take the composer.M() path, and then only if composer.z() also returns true.
                // Dirty 18 passes, while 2, 4 or 22 always emit content.
                if ((dirty and 0x5b) == 18 && composer.z()) {
                    composer.M()
                } else {
                    // The padding becomes a modifier through a_2.g on o_2.a, and the view model is
                    // wrapped as ActionLambda index 2 for the content.
                    ScreenLayouts.FirmwareUpdateContent(
                        androidx.compose.foundation.layout.a_2.g(o_2.a, innerPadding),
                        ActionLambda(payload as FirmwareUpdateViewModel, 2),
                        composer, 0
                    )
                }
            }

            1 -> {
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                // Branches without a padding argument test p3 under 0x51 (binary 1010001) instead.
                // Changed 16 matches and may take composer.M(), while 0 or 17 always emit content.
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.h(o_2.a, Dimens.spacing), 1.0f
                    )
                    // The measure policy, the values from composer.P and composer.m(), and the
                    // materialized modifier are all computed before composer.X() opens the node.
                    // This ordering is repeated in every branch that opens a node.
                    val measurePolicy = z_2.a(n_2.c, K0.b_2.Y, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = K0.a_2.d(modifier, composer)
                    val constructor = i1.i.b
                    composer.X()
                    // composer.O chooses between composer.l(constructor) and composer.g0(); the
                    // same flag decides below whether Qb.l_2.t must run.
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    y0.d_2.Y(i1.i.f, measurePolicy, composer)
                    y0.d_2.Y(i1.i.e, localMap, composer)
                    val setKeyHash = i1.i.i
                    // Qb.l_2.t runs when composer.O is true or the value from composer.I() differs
                    // from keyHash, so an unchanged keyHash on a later pass skips that call.
                    if (composer.O || composer.I() != keyHash) {
                        Qb.l_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    y0.d_2.Y(i1.i.c, materialized, composer)
                    // DateHeader and then the DateLabel for the LocalDate payload go inside this
                    // node, which the composer.q(true) below closes.
                    CommonUi.DateHeader(0, composer)
                    invokeComposable(composer) { MapUiUtils.DateLabel(payload as LocalDate) }
                    composer.q(true)
                }
            }

            2 -> {
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // The DatePickerState payload is passed straight through, and the call needs
                    // the ExperimentalMaterial3Api opt-in to compile.
                    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
                    invokeComposable(composer) { BirthDateScreens.BirthDatePicker(payload as DatePickerState) }
                }
            }

            3 -> {
                val innerPadding = p1 as U_2
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.f(innerPadding)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.z()) {
                    composer.M()
                } else {
                    val horizontalModifier =
                        androidx.compose.foundation.layout.a_2.g(o_2.a, innerPadding)
                    // This T call must stay paired with the composer.q(false) after the remembered
                    // block.
                    composer.T(223866801)
                    val viewModel = payload as DetailViewModel
                    val viewModelChanged = composer.f(viewModel)
                    var remembered = composer.I()
                    // A new ActionLambda(viewModel, 7) is built and stored with composer.d0 only
                    // when composer.f(viewModel) is true or composer.I() returns y0.l_2.a
                    // (compared by identity). Otherwise the earlier object from composer.I() is
                    // reused, so DetailPanel can receive the same instance across calls.
                    if (viewModelChanged || remembered === y0.l_2.a) {
                        remembered = ActionLambda(viewModel, 7)
                        composer.d0(remembered)
                    }
                    val function0 = remembered as () -> Unit
                    composer.q(false)
                    Panels.DetailPanel(horizontalModifier, function0, composer, 0)
                }
            }

            4 -> {
                val composer = p2 as p_2
                composer.T(286013154)
                // This branch has no flag test and always emits OverlayAction. Its ActionLambda
                // uses index 20 over the OverlayState payload, with the same rebuild-or-reuse rule
                // as case 3.
                val overlayState = payload as OverlayState
                val stateChanged = composer.f(overlayState)
                var remembered = composer.I()
                if (stateChanged || remembered === y0.l_2.a) {
                    remembered = ActionLambda(overlayState, 20)
                    composer.d0(remembered)
                }
                val function0 = remembered as () -> Unit
                composer.q(false)
                OverlayContent.OverlayAction(function0, composer, 0)
            }

            5 -> {
                val innerPadding = p1 as U_2
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.f(innerPadding)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.z()) {
                    composer.M()
                } else {
                    val viewModel = payload as ChoiceViewModel
                    // ChoicePane receives two ChoiceLambda objects over the same view model,
                    // indexes 0 and 1 in that argument order.
                    Panes.ChoicePane(
                        androidx.compose.foundation.layout.a_2.g(o_2.a, innerPadding),
                        ChoiceLambda(viewModel, 0),
                        ChoiceLambda(viewModel, 1),
                        composer, 0
                    )
                }
            }

            6 -> {
                // This is the only branch that returns a value: Te.c_2 gets all three arguments,
                // and the result of ValueHolder.resolve is returned as is, bypassing the Unit at
                // the end. Every instance made by the secondary constructor lands here.
                val arguments = Te.c_2(p1, p2, p3)
                return (payload as ValueHolder).resolve(arguments)
            }

            7 -> {
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // The payload may be null; in that case nothing is emitted. A non-null
                    // function is called with the composer and 0.
                    val func = payload as ((p_2, Int) -> Unit)?
                    func?.invoke(composer, 0)
                }
            }

            8 -> {
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // Rows are emitted in a fixed order. Battery and weather are optional, and
                    // each sits in its own composer.T and composer.q(false) pair, so a null value
                    // emits nothing for that row while the pairing still holds.
                    val trip = payload as TripDetails
                    TripProperties.DistanceRow(trip.distance, composer, 0)
                    TripProperties.DurationRow(trip.duration, composer, 0)
                    TripProperties.AverageSpeedRow(trip.averageSpeed, composer, 0)
                    TripProperties.TopSpeedRow(trip.topSpeed, composer, 0)
                    TripProperties.EnergyRow(trip.energy, composer, 0)
                    composer.T(488808932)
                    val battery = trip.battery
                    if (battery != null) {
                        TripProperties.BatteryRow(battery, composer, 0)
                    }
                    composer.q(false)
                    composer.T(488810851)
                    val weather = trip.weather
                    if (weather != null) {
                        TripProperties.WeatherRow(weather, composer, 0)
                    }
                    composer.q(false)
                    TripProperties.NotesRow(trip.notes, composer, 0)
                }
            }

            9 -> {
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    val summary = payload as TripSummary
                    // Only the battery row is bracketed by composer.T and composer.q(false). The
                    // weather row after it is emitted only when summary.weather is non-null.
                    Shared.OverviewRow(summary.overview, composer, 0)
                    composer.T(-171801871)
                    val battery = summary.battery
                    if (battery != null) {
                        Shared.BatteryRow(battery, composer, 0)
                    }
                    composer.q(false)
                    val weather = summary.weather
                    if (weather != null) {
                        Shared.WeatherRow(weather, composer, 0)
                    }
                }
            }

            10 -> {
                // This branch reads its ListItem from p1, while payload holds the ListViewModel.
                // p3 is ignored and no flag test guards the row. ItemActionLambda gets index 23
                // together with both.
                val item = p1 as ListItem
                val composer = p2 as p_2
                ItemViews.ItemRow(item, ItemActionLambda(23, payload as ListViewModel, item), composer, 8)
            }

            11 -> {
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    val modifierCompanion = o_2.a
                    val modifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val arrangement = n_2.c
                    val alignment = K0.b_2.Y
                    // Three nested nodes are opened in this branch: the columnPolicy node, then
                    // the rowPolicy node, then the innerColumnPolicy node. The three
                    // composer.q(true) calls near the end close them in reverse order.
                    val columnPolicy = z_2.a(arrangement, alignment, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = K0.a_2.d(modifier, composer)
                    val constructor = i1.i.b
                    composer.X()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    // The setter references and the constructor are read once and reused for all
                    // three nodes.
                    val setMeasurePolicy = i1.i.f
                    y0.d_2.Y(setMeasurePolicy, columnPolicy, composer)
                    val setLocalMap = i1.i.e
                    y0.d_2.Y(setLocalMap, localMap, composer)
                    val setKeyHash = i1.i.i
                    if (composer.O || composer.I() != keyHash) {
                        Qb.l_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = i1.i.c
                    y0.d_2.Y(setModifier, materialized, composer)
                    val item = payload as ListItem
                    val title = item.title
                    composer.T(-77861586)
                    // A null title skips ItemTitle, but composer.T and composer.q(false) still
                    // run, so the pairing is the same in both cases.
                    if (title != null) {
                        ItemViews.ItemTitle(title, composer, 0)
                    }
                    composer.q(false)
                    val verticalAlignment = K0.b_2.W
                    val rowModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, Dimens.spacing)
                    val rowPolicy = Z_2.a(n_2.a, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocalMap = composer.m()
                    val rowMaterialized = K0.a_2.d(rowModifier, composer)
                    composer.X()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    y0.d_2.Y(setMeasurePolicy, rowPolicy, composer)
                    y0.d_2.Y(setLocalMap, rowLocalMap, composer)
                    if (composer.O || composer.I() != rowKeyHash) {
                        Qb.l_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    y0.d_2.Y(setModifier, rowMaterialized, composer)
                    val rowScope = c0_2.a_3
                    val innerColumnPolicy = z_2.a(arrangement, alignment, composer, 0)
                    val innerKeyHash = composer.P
                    val innerLocalMap = composer.m()
                    val innerMaterialized = K0.a_2.d(modifierCompanion, composer)
                    composer.X()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    y0.d_2.Y(setMeasurePolicy, innerColumnPolicy, composer)
                    y0.d_2.Y(setLocalMap, innerLocalMap, composer)
                    if (composer.O || composer.I() != innerKeyHash) {
                        Qb.l_2.t(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    y0.d_2.Y(setModifier, innerMaterialized, composer)
                    // Subtitle and details are the only content of the innermost node.
                    ItemViews.ItemSubtitle(item.subtitle, composer, 0)
                    ItemViews.ItemDetails(item.details, composer, 8)
                    // This closes the innerColumnPolicy node. b0.f_2.b and the Separator then
                    // follow inside the row, and the last two q(true) calls close the rowPolicy
                    // and outer nodes.
                    composer.q(true)
                    // The modifier comes from c0_2.a applied to the row scope value c0_2.a_3 with
                    // 1.0f.
                    b0.f_2.b(c0_2.a(rowScope, modifierCompanion, 1.0f), composer)
                    ScreenLayouts.Separator(0L, composer, 0, 1)
                    composer.q(true)
                    composer.q(true)
                }
            }

            12 -> {
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    val modifierCompanion = o_2.a
                    val modifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    // This branch opens a boxPolicy node and, inside it, a columnPolicy node.
                    // CardBackground goes into the box before the column, and the two q(true)
                    // calls at the end close both nodes.
                    val boxPolicy = b0.s_2.e(K0.b_2.a, false)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = K0.a_2.d(modifier, composer)
                    val constructor = i1.i.b
                    composer.X()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy = i1.i.f
                    y0.d_2.Y(setMeasurePolicy, boxPolicy, composer)
                    val setLocalMap = i1.i.e
                    y0.d_2.Y(setLocalMap, localMap, composer)
                    val setKeyHash = i1.i.i
                    if (composer.O || composer.I() != keyHash) {
                        Qb.l_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = i1.i.c
                    y0.d_2.Y(setModifier, materialized, composer)
                    CardParts.CardBackground(6, composer)
                    val verticalSpacing = Dimens.verticalSpacing
                    val spacing = Dimens.spacing
                    // The column's modifier applies Dimens.spacing and Dimens.verticalSpacing
                    // through a_2.i before c_2.d with 1.0f.
                    val columnModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.i(modifierCompanion, spacing, verticalSpacing), 1.0f
                    )
                    val columnAlignment = K0.b_2.Z
                    val columnPolicy = z_2.a(n_2.c, columnAlignment, composer, 48)
                    val columnKeyHash = composer.P
                    val columnLocalMap = composer.m()
                    val columnMaterialized = K0.a_2.d(columnModifier, composer)
                    composer.X()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    y0.d_2.Y(setMeasurePolicy, columnPolicy, composer)
                    y0.d_2.Y(setLocalMap, columnLocalMap, composer)
                    if (composer.O || composer.I() != columnKeyHash) {
                        Qb.l_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    y0.d_2.Y(setModifier, columnMaterialized, composer)
                    val startAlignment = K0.b_2.Y
                    val element = HorizontalAlignElement(startAlignment)
                    // The CardInfo payload feeds both CardTitle, with a HorizontalAlignElement
                    // built on K0.b_2.Y, and CardContent. Between them, b0.f_2.b gets a modifier
                    // built from Dimens.spacing.
                    val cardInfo = payload as CardInfo
                    CardParts.CardTitle(element, cardInfo, composer, 0)
                    b0.f_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, spacing), composer)
                    CardParts.CardContent(cardInfo, composer, 0)
                    composer.q(true)
                    composer.q(true)
                }
            }

            13 -> {
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // One node is opened here with a modifier from a_2.j(o_2.a, 0.0f, 16f, 1).
                    // Both sheet items go inside it.
                    val modifier = androidx.compose.foundation.layout.a_2.j(o_2.a, 0.0f, 16f, 1)
                    val columnPolicy = z_2.a(n_2.c, K0.b_2.Y, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = K0.a_2.d(modifier, composer)
                    val constructor = i1.i.b
                    composer.X()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    y0.d_2.Y(i1.i.f, columnPolicy, composer)
                    y0.d_2.Y(i1.i.e, localMap, composer)
                    val setKeyHash = i1.i.i
                    if (composer.O || composer.I() != keyHash) {
                        Qb.l_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    y0.d_2.Y(i1.i.c, materialized, composer)
                    composer.T(343922457)
                    val viewModel = payload as ListViewModel
                    val firstChanged = composer.f(viewModel)
                    var firstRemembered = composer.I()
                    val empty = y0.l_2.a
                    // Both remembered blocks compare against the same y0.l_2.a value, read once as
                    // empty. SheetLambda index 1 goes to PrimaryItem and index 2 to SecondaryItem,
                    // and each is rebuilt only when composer.f(viewModel) returns true or the
                    // stored value is empty.
                    if (firstChanged || firstRemembered === empty) {
                        firstRemembered = SheetLambda(viewModel, 1)
                        composer.d0(firstRemembered)
                    }
                    val firstAction = firstRemembered as () -> Unit
                    composer.q(false)
                    SheetItems.PrimaryItem(firstAction, composer, 0)
                    composer.T(343924379)
                    val secondChanged = composer.f(viewModel)
                    var secondRemembered = composer.I()
                    if (secondChanged || secondRemembered === empty) {
                        secondRemembered = SheetLambda(viewModel, 2)
                        composer.d0(secondRemembered)
                    }
                    val secondAction = secondRemembered as () -> Unit
                    composer.q(false)
                    SheetItems.SecondaryItem(secondAction, composer, 0)
                    composer.q(true)
                }
            }

            14 -> {
                val innerPadding = p1 as U_2
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.f(innerPadding)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.z()) {
                    composer.M()
                } else {
                    val viewModel = payload as MenuViewModel
                    // MenuContent gets four MenuLambda objects, indexes 0 to 3 in argument order,
                    // all over the same MenuViewModel.
                    ScreenLayouts.MenuContent(
                        androidx.compose.foundation.layout.a_2.g(o_2.a, innerPadding),
                        MenuLambda(viewModel, 0),
                        MenuLambda(viewModel, 1),
                        MenuLambda(viewModel, 2),
                        MenuLambda(viewModel, 3),
                        composer, 0
                    )
                }
            }

            else -> {
                // Any index outside 0 to 14, such as 15 or -1, falls here and shows
                // SubscriptionAd.
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // The EventReference names the pushEvent method of SubscriptionAdViewModel by
                    // name and JVM signature and is bound to the payload view model.
                    SubscriptionAdUi.SubscriptionAd(
                        EventReference(
                            1, payload as SubscriptionAdViewModel, SubscriptionAdViewModel::class.java, "pushEvent",
                            "pushEvent(Lcom/valberex/core/subscription/presentation/ad/SubscriptionAdEvent;)V", 0,
                            11
                        ), composer, 0
                    )
                }
            }
        }
        // Every branch except 6 ends here, so callers get Unit from them.
        return Unit
    }


    // Wraps the function and cache in ValueHolder(10, function, cache, false) and fixes the index
    // to 6, so invoke always takes the resolve branch for these instances.
    constructor(function: SwitchedComposeLambda, cache: LruCache<Any, Any>) : this(
        ValueHolder(10, function, cache, false),
        6
    )

}
