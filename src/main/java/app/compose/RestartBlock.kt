/*
 * Reruns one of the composables listed below when Compose restarts a scope. The class has the
 * (Composer, Int) -> Unit shape that a recompose scope calls. It stores two arguments, a changed
 * mask and caseIndex, and caseIndex picks the composable. On each invoke the matching branch casts
 * arg1 and arg2 back to that composable's parameter types and calls it with the given composer.
 * The changed parameter of invoke is not read; every branch passes the stored changedFlags with
 * bit 0 set through updateChangedFlags. A creator must pair caseIndex with arguments of the right
 * types, because a mismatch surfaces only as a cast failure at invoke.
 */
package app.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import app.account.AccountScreen
import app.account.AccountViewModel
import app.actions.ItemAction
import app.button.state.SecondaryButtonState
import app.buttons.ActionButton
import app.cards.StatusCard
import app.compare.ComparisonRow
import app.components.ConsentSection
import app.components.SettingsSection
import app.components.VehicleInfoRow
import app.consent.ui.ConsentActions
import app.consent.ui.ConsentOptions
import app.consent.ui.ConsentViewModel
import app.details.DetailsItem
import app.details.ui.DetailsContent
import app.events.LifecycleEventCallbacks
import app.firmware.FirmwareUpdateScreen
import app.firmware.FirmwareUpdateViewModel
import app.home.HomeScreen
import app.home.SecondaryButton
import app.home.viewmodel.HomeViewModel
import app.info.InfoSection
import app.list.ListItem
import app.list.ui.ListItemRow
import app.list.ui.ObserveLifecycleEvent
import app.main.MainNavHost
import app.overview.OverviewContent
import app.overview.state.OverviewState
import app.pairing.PairingItem
import app.pairing.ui.PairingComparison
import app.profile.ProfileScreen
import app.profile.ProfileViewModel
import app.referral.ReferralState
import app.screens.ConsentRoute
import app.screens.SummaryDetails
import app.screens.SummaryHeader
import app.settings.SettingsRow
import app.settings.model.SettingsItem
import app.settings.model.SettingsState
import app.status.StatusInfo
import app.subscription.data.Subscription
import app.subscription.ui.SubscriptionCard
import app.text.BodyText
import garvotia.GarvoTiaDataState
import app.garvotia.ui.GarvoTiaContent
import app.transfer.banner.TransferOwnershipBanner
import app.transfer.ownership.ShowReasonDialog
import app.transfer.state.TransferState
import app.transfer.ui.TransferContent
import app.trip.TripData
import app.trip.stats.TripStats
import app.route.handlers.ViewModelActionCallback
import app.vehicle.VehicleInfo
import app.widgets.LabelText
import app.widgets.ReferralContent
import com.valberex.core.transfer_ownership.TransferOwnershipReason

// Restarts one of several composables with its two captured arguments; caseIndex selects which.
class RestartBlock(
    val arg1: Any?,
    val arg2: Any?,
    val changedFlags: Int,
    val caseIndex: Int,
) : (Composer, Int) -> Unit {
    /**
     * Shortcut for ReferralContent: it fixes caseIndex at 7, so the stored pair is read back as
     * ReferralState and ConsentActions?.
     */
    constructor(state: ReferralState?, actions: ConsentActions?, changedFlags: Int) : this(state, actions, changedFlags, 7)

    /**
     * The function-type and List<String> casts are checked only against erased types. For example,
     * a List<Int> passed as arg2 in case 10 passes the cast and fails only when InfoSection reads
     * an element as a String.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Values 0 through 28 each have their own branch. Any other caseIndex, including negatives
        // or 29 and above, falls through to else.
        when (caseIndex) {
            0 -> {
                val modifier = arg1 as Modifier
                val state = arg2 as OverviewState
                // The or 1 is applied to the stored flags on every restart, so bit 0 is set
                // whatever the stored mask held; for example, a stored 0b110 becomes 0b111 before
                // updateChangedFlags.
                OverviewContent(modifier, state, composer, updateChangedFlags(changedFlags or 1))
            }
            1 -> {
                val navController = arg1 as NavController
                // The cast to a nullable type lets a null view model through to ConsentRoute,
                // while the non-null NavController cast above throws if arg1 is null.
                val viewModel = arg2 as ConsentViewModel?
                ConsentRoute(navController, viewModel, composer, updateChangedFlags(changedFlags or 1))
            }
            2 -> {
                val navController = arg1 as NavController
                val viewModel = arg2 as FirmwareUpdateViewModel?
                FirmwareUpdateScreen(navController, viewModel, composer, updateChangedFlags(changedFlags or 1))
            }
            3 -> {
                val subscription = arg1 as Subscription
                // The cast checks only that arg2 is a zero-argument function; its Unit return type
                // is not verified at runtime.
                val onActivateClick = arg2 as () -> Unit
                SubscriptionCard(subscription, onActivateClick, composer, updateChangedFlags(changedFlags or 1))
            }
            4 -> {
                val modifier = arg1 as Modifier
                val options = arg2 as ConsentOptions?
                ConsentSection(modifier, options, composer, updateChangedFlags(changedFlags or 1))
            }
            5 -> {
                val item = arg1 as DetailsItem?
                val actions = arg2 as ConsentActions?
                DetailsContent(item, actions, composer, updateChangedFlags(changedFlags or 1))
            }
            6 -> {
                val first = arg1 as DetailsItem?
                val second = arg2 as DetailsItem?
                ComparisonRow(first, second, composer, updateChangedFlags(changedFlags or 1))
            }
            7 -> {
                val state = arg1 as ReferralState
                // These are the same argument types the secondary constructor takes, so that
                // constructor builds this case without passing 7 by hand.
                val actions = arg2 as ConsentActions?
                ReferralContent(state, actions, composer, updateChangedFlags(changedFlags or 1))
            }
            8 -> {
                val first = arg1 as PairingItem?
                val second = arg2 as PairingItem?
                PairingComparison(first, second, composer, updateChangedFlags(changedFlags or 1))
            }
            9 -> {
                val item = arg1 as ListItem
                val action = arg2 as ItemAction?
                ListItemRow(item, action, composer, updateChangedFlags(changedFlags or 1))
            }
            10 -> {
                val title = arg1 as String
                val content = arg2 as List<String>
                InfoSection(title, content, composer, updateChangedFlags(changedFlags or 1))
            }
            11 -> {
                val navController = arg1 as NavController
                // Unlike cases 1, 2 and 17, the view model here and in case 12 is cast as
                // non-null, so a null arg2 throws instead of reaching the screen.
                val viewModel = arg2 as AccountViewModel
                AccountScreen(navController, viewModel, composer, updateChangedFlags(changedFlags or 1))
            }
            12 -> {
                val navController = arg1 as NavController
                val viewModel = arg2 as ProfileViewModel
                ProfileScreen(navController, viewModel, composer, updateChangedFlags(changedFlags or 1))
            }
            13 -> {
                val text = arg1 as String
                val action = arg2 as ItemAction?
                ActionButton(text, action, composer, updateChangedFlags(changedFlags or 1))
            }
            14 -> {
                val state = arg1 as GarvoTiaDataState
                val actions = arg2 as ConsentActions?
                GarvoTiaContent(state, actions, composer, updateChangedFlags(changedFlags or 1))
            }
            15 -> {
                val info = arg1 as VehicleInfo?
                val detail = arg2 as G0.e_2?
                VehicleInfoRow(info, detail, composer, updateChangedFlags(changedFlags or 1))
            }
            16 -> {
                val modifier = arg1 as Modifier
                val info = arg2 as StatusInfo?
                StatusCard(modifier, info, composer, updateChangedFlags(changedFlags or 1))
            }
            17 -> {
                val navController = arg1 as NavController
                val viewModel = arg2 as HomeViewModel?
                HomeScreen(navController, viewModel, composer, updateChangedFlags(changedFlags or 1))
            }
            18 -> {
                val state = arg1 as TransferState
                // Only the one-argument arity is checked; the Any? parameter and Unit return are
                // erased, so any Function1 instance passes.
                val onEvent = arg2 as (Any?) -> Unit
                TransferContent(state, onEvent, composer, updateChangedFlags(changedFlags or 1))
            }
            19 -> {
                val options = arg1 as ConsentOptions?
                val item = arg2 as SettingsItem?
                SettingsRow(options, item, composer, updateChangedFlags(changedFlags or 1))
            }
            20 -> {
                val state = arg1 as SettingsState
                val options = arg2 as ConsentOptions?
                SettingsSection(state, options, composer, updateChangedFlags(changedFlags or 1))
            }
            21 -> {
                // Both values come from the stored pair, so a restart replays the same
                // Lifecycle.Event that was captured, not a newer one.
                val event = arg1 as Lifecycle.Event
                val callbacks = arg2 as LifecycleEventCallbacks?
                ObserveLifecycleEvent(event, callbacks, composer, updateChangedFlags(changedFlags or 1))
            }
            22 -> {
                val navController = arg1 as NavController
                val windowInsets = arg2 as WindowInsets
                MainNavHost(navController, windowInsets, composer, updateChangedFlags(changedFlags or 1))
            }
            23 -> {
                // Cases 23 and 27 take the same TripData? and TripStats? pair, so only caseIndex
                // decides between SummaryHeader and SummaryDetails.
                val trip = arg1 as TripData?
                val stats = arg2 as TripStats?
                SummaryHeader(trip, stats, composer, updateChangedFlags(changedFlags or 1))
            }
            24 -> {
                val text = arg1 as String
                val style = arg2 as P0.e_2?
                BodyText(text, style, composer, updateChangedFlags(changedFlags or 1))
            }
            25 -> {
                // The reason is cast non-null while the callback may be null, so ShowReasonDialog
                // can be restarted without a callback.
                val reason = arg1 as TransferOwnershipReason
                val callback = arg2 as ViewModelActionCallback?
                ShowReasonDialog(reason, callback, composer, updateChangedFlags(changedFlags or 1))
            }
            26 -> {
                val modifier = arg1 as Modifier
                val callback = arg2 as ViewModelActionCallback?
                TransferOwnershipBanner(modifier, callback, composer, updateChangedFlags(changedFlags or 1))
            }
            27 -> {
                val trip = arg1 as TripData?
                val stats = arg2 as TripStats?
                SummaryDetails(trip, stats, composer, updateChangedFlags(changedFlags or 1))
            }
            28 -> {
                val onClick = arg1 as () -> Unit
                val state = arg2 as SecondaryButtonState
                SecondaryButton(onClick, state, composer, updateChangedFlags(changedFlags or 1))
            }
            else -> {
                // Case 24 casts the same argument types, so only caseIndex separates BodyText from
                // LabelText; an out-of-range index lands here and throws if arg1 is not a String.
                val text = arg1 as String
                val style = arg2 as P0.e_2?
                LabelText(text, style, composer, updateChangedFlags(changedFlags or 1))
            }
        }
    }
}
