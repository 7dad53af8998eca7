/*
 * Turns screen actions into navigation calls on one NavHostController and, for one kind, declares
 * the app's whole route graph. Each NavActionHandler is bound to a controller and an integer kind
 * at construction. Callers invoke it with an action object. invoke casts that object to the action
 * type the kind expects and maps each case to navigateUp, navigate or popBackStack, while kinds 11
 * to 21 forward to helper methods further down. The graph built for kind 10 must contain every
 * route the other kinds navigate to, because navigating to a route that is not in the graph fails.
 */
package app.consent.viewmodel

import androidx.compose.animation.EnterTransition
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.navigation
import app.common.BackAction
import app.firmwareupdate.firmwareUpdateNavGraph
import app.dashboard2.DashboardScreen
import app.myaccount.MyAccountAction
import app.navigation.routes.AboutScreen
import app.navigation.routes.AccountScreen
import app.navigation.routes.ActivateLaterScreen
import app.navigation.routes.DisplaySettingsScreen
import app.navigation.routes.EditNameScreen
import app.navigation.routes.ForgotPasswordEmailScreen
import app.navigation.routes.ForgotPasswordResetScreen
import app.navigation.routes.GeneralSettingsScreen
import app.navigation.routes.HomeScreenSettingsScreen
import app.navigation.routes.InviteVehicleUserSheet
import app.navigation.routes.LanguageSettingsScreen
import app.navigation.routes.NotificationDetailScreen
import app.navigation.routes.NotificationListScreen
import app.navigation.routes.RadioSettingScreen
import app.navigation.routes.SettingsNavAction
import app.navigation.routes.SettingsScreen
import app.navigation.routes.SignInEmailScreen
import app.navigation.routes.SignInOptionsScreen
import app.navigation.routes.SliderSettingScreen
import app.navigation.routes.SubscriptionAdSheet
import app.navigation.routes.UnitSettingsScreen
import app.navigation.routes.UserDetailSheet
import app.navigation.routes.VehiclePassportScreen
import app.navigation.routes.PelroRenScreen
import app.onboarding.NextStepAction
import gender.GenderBack
import app.pair.NavigateBack
import app.pair.PairSuccess
import app.profile.Home
import app.profile.name.NameSaved
import app.recovery.RecoveryActionV2
import app.route.serialization.NavTypes
import app.route.serialization.bottomSheet
import app.signin.SignInAction
import app.events2.Next
import app.events2.OpenSettings
import app.modules.ForgotPasswordPinScreen
import app.signup.birthdate.SignUpBirthDateScreen
import app.signup.email.SignUpEmailScreen
import app.signup.name.SignUpNameScreen
import app.signup.password.SignUpPasswordScreen
import app.signup.terms.SignUpTermsScreen
import app.subscription.SubscriptionAction
import app.subscription.offer.SubscriptionOfferAction
import app.subscription.preapplied.SubscriptionPreAppliedAction
import app.subscription.status.SubscriptionStatusAction
import theft.report.ContactInfoAll
import theft.report.ContactInfoBack
import theft.report.TheftContactInfo
import app.theft.legalnotice.LegalNoticeContent
import app.theft.report.GarvoTiaAction
import transferownership.DismissError
import app.ui.theme.Back
import app.ui.theme.UiEffect
import app.ui.util.getErrorMessage
import app.vehicle.common.VehicleBackAction
import app.vehicle.invite.InvalidCode
import app.vehicle.invite.NetworkError
import app.vehicle.invite.UnknownError
import app.vehicle.user.VehicleUserAction
import app.vehicle.user.remove.RemoveUserAction
import app.vehiclesettings.VehicleSettingsAction
import app.vehiclesettings.VehicleSettingsScreen
import app.welcome.SignUpAction
import com.valberex.core.R
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.onboarding.presentation.sign_up.SignUpRoute
import com.valberex.core.pair.presentation.navigation.PairRoute
import com.valberex.core.pair.presentation.navigation.registerDestinations
import com.valberex.core.subscription.presentation.SubscriptionRoute
import com.valberex.core.theft_report.presentation.GarvoTiaRoute
import com.valberex.core.transfer_ownership.TransferOwnershipReason
import com.valberex.core.transfer_ownership.TransferOwnershipRoute
import com.valberex.core.transfer_ownership.registerRoutes
import com.valberex.core.vehicle_settings.presentation.VehicleSettingsRoute

/**
 * Navigation callbacks bound to [navController]; [kind] selects which screen's
 * navigation actions are handled, or (10) builds the app's navigation graph.
 */
class NavActionHandler(
    val navController: NavHostController,
    val kind: Int
) : (Any?) -> Unit, navigation.Navigator {

    /**
     * Dispatches on kind, not on the action's runtime type. The action is cast to the one type its
     * kind expects, so any other type, or null, throws at the cast. For example, a kind 0 handler
     * given SubscriptionCheckoutAction.Success navigates to SubscriptionRoute.Success, while the
     * same action given to a kind 1 handler fails the cast. Each inner when lists every case, so
     * adding a case to an action type needs a branch here.
     */
    override fun invoke(action: Any?) {
        when (kind) {
            0 -> {
                val navAction = action as SubscriptionCheckoutAction
                when (navAction) {
                    SubscriptionCheckoutAction.Back -> navController.navigateUp()
                    // launchSingleTop keeps a second Success entry off the back stack when Success
                    // is already the top destination. Repeated success events therefore leave one
                    // Success screen.
                    SubscriptionCheckoutAction.Success -> navController.navigate(SubscriptionRoute.Success) {
                        launchSingleTop = true
                    }
                    // GarvoTiaRoute.Subscription is declared only inside the GarvoTia subgraph
                    // under Settings.
                    SubscriptionCheckoutAction.GarvoTiaSubscription ->
                        navController.navigate(GarvoTiaRoute.Subscription)
                }
            }
            1 -> {
                val navAction = action as SubscriptionPreAppliedAction
                when (navAction) {
                    SubscriptionPreAppliedAction.Back -> navController.navigateUp()
                    // ActivateLater is pushed on top of the pre-applied screen, so going back from
                    // it returns there.
                    SubscriptionPreAppliedAction.ActivateLater -> navController.navigate(SubscriptionRoute.ActivateLater)
                    // Uses the same single-top rule for Success as the checkout and offer kinds.
                    SubscriptionPreAppliedAction.Success -> navController.navigate(SubscriptionRoute.Success) {
                        launchSingleTop = true
                    }
                    SubscriptionPreAppliedAction.GarvoTiaSubscription ->
                        navController.navigate(GarvoTiaRoute.Subscription)
                }
            }
            2 -> {
                val navAction = action as BackAction
                when (navAction) {
                    BackAction.Back -> navController.navigateUp()
                }
            }
            3 -> {
                val navAction = action as NextStepAction
                when (navAction) {
                    // GenderBack is an object compared by equality. Home carries its own route, so
                    // whoever builds the action picks the destination, and launchSingleTop keeps
                    // that route from stacking on itself.
                    GenderBack -> navController.navigateUp()
                    is Home -> navController.navigate(navAction.route) {
                        launchSingleTop = true
                    }
                }
            }
            4 -> {
                val navAction = action as TheftContactInfo
                when (navAction) {
                    ContactInfoBack -> navController.navigateUp()
                    // Pops every entry above AppRoute.Settings.All but keeps All itself, because
                    // inclusive is false. All the contact-info and GarvoTia screens above it go in
                    // one step, and the settings list becomes the top screen.
                    ContactInfoAll -> navController.popBackStack(AppRoute.Settings.All, false)
                }
            }
            5 -> {
                val navAction = action as GarvoTiaAction
                // The four LegalNotice values are passed by position, so their order here must
                // match the parameter order of GarvoTiaRoute.LegalNotice. They reach
                // LegalNoticeContent as route arguments.
                when (navAction) {
                    GarvoTiaAction.Back -> navController.navigateUp()
                    is GarvoTiaAction.LegalNotice -> navController.navigate(
                        GarvoTiaRoute.LegalNotice(
                            navAction.date,
                            navAction.time,
                            navAction.location,
                            navAction.description
                        )
                    )
                }
            }
            6 -> {
                val navAction = action as SignUpAction
                when (navAction) {
                    SignUpAction.Back -> navController.navigateUp()
                    // Email() builds the sign-in email route with its default arguments.
                    SignUpAction.Email -> navController.navigate(AppRoute.SignIn.Email())
                    // launchSingleTop stops a repeated Referral action from stacking a second
                    // ReferralKey screen.
                    SignUpAction.Referral -> navController.navigate(AppRoute.ReferralKey) {
                        launchSingleTop = true
                    }
                    // Navigating to the SignUpRoute graph opens its start destination, PairRoute,
                    // which registerDestinations(false) provides inside that graph.
                    SignUpAction.SignUp -> navController.navigate(SignUpRoute)
                }
            }
            7 -> {
                val navAction = action as SubscriptionOfferAction
                when (navAction) {
                    SubscriptionOfferAction.Back -> navController.navigateUp()
                    SubscriptionOfferAction.Success -> navController.navigate(SubscriptionRoute.Success) {
                        launchSingleTop = true
                    }
                }
            }
            8 -> {
                val navAction = action as DismissError
                when (navAction) {
                    DismissError.Back -> navController.navigateUp()
                    // Removes SelectAction and everything above it. The screen that opened the
                    // transfer-ownership flow becomes the top screen.
                    DismissError.Cancel ->
                        navController.popBackStack<TransferOwnershipRoute.SelectAction>(inclusive = true)
                }
            }
            9 -> {
                val navAction = action as NavigateBack
                when (navAction) {
                    NavigateBack.Cancel -> navController.navigateUp()
                    // Pops the PairRoute entry and every pairing screen above it, back to whatever
                    // opened pairing.
                    PairSuccess -> navController.popBackStack<PairRoute>(inclusive = true)
                }
            }
            // The action here must be the NavGraphBuilder of the host being built. Each
            // destination receives this handler's navController, so the screens navigate through
            // the same controller the other kinds use.
            10 -> with(action as NavGraphBuilder) {
                navigation<AppRoute.Dashboard>(startDestination = AppRoute.Dashboard.Main) {
                    composable<AppRoute.Dashboard.Main> { DashboardScreen(navController) }
                    composable<AppRoute.Dashboard.SelectProperty> { SelectPropertyScreen(navController) }
                    // The Dashboard graph registers the vehicle setting sheets as bottom sheets.
                    // The Settings graph registers the same route types again, as full screens.
                    bottomSheet<VehicleSettingsRoute.RadioSetting> { RadioSettingSheet(navController) }
                    bottomSheet<VehicleSettingsRoute.SliderSetting> { SliderSettingSheet(navController) }
                    // Dashboard and Map each register their own copy of the two location sheets.
                    bottomSheet<AppRoute.Dashboard.LocationPermission> { LocationPermissionSheet(navController) }
                    bottomSheet<AppRoute.Dashboard.LocationDisabled> { LocationDisabledSheet(navController) }
                }
                navigation<AppRoute.Map>(startDestination = AppRoute.Map.Main) {
                    // This deep link matches on the intent action alone, so an incoming intent
                    // with that action opens Map.Main.
                    composable<AppRoute.Map.Main>(
                        deepLinks = listOf(navDeepLink { this.action = "com.valberex.ego.MAIN" })
                    ) { MapScreen(navController) }
                    composable<AppRoute.Map.RouteSearch> { RouteSearchScreen(navController) }
                    composable<AppRoute.Map.RouteSelect> { RouteSelectScreen(navController) }
                    bottomSheet<AppRoute.Dashboard.LocationPermission> { LocationPermissionSheet(navController) }
                    bottomSheet<AppRoute.Dashboard.LocationDisabled> { LocationDisabledSheet(navController) }
                }
                navigation<AppRoute.Activity>(startDestination = AppRoute.Activity.List) {
                    composable<AppRoute.Activity.List> { ActivityListScreen(navController) }
                    composable<AppRoute.Activity.Detail> { ActivityDetailScreen(navController) }
                }
                // Settings starts at All and nests the vehicle-settings, transfer-ownership,
                // firmware-update and GarvoTia subgraphs. Routes inside them are reached from the
                // settings handlers below.
                navigation<AppRoute.Settings>(startDestination = AppRoute.Settings.All) {
                    navigation<VehicleSettingsRoute>(startDestination = VehicleSettingsRoute.Settings) {
                        // typeMap gives the NavType for the route's custom-typed argument. Because
                        // mapOf takes one pair here, NavTypes.settings is a single type-to-NavType
                        // pair, and Settings.Account reuses it.
                        composable<VehicleSettingsRoute.Settings>(typeMap = mapOf(NavTypes.settings)) {
                            VehicleSettingsScreen(navController)
                        }
                        composable<VehicleSettingsRoute.Users> { PelroRenScreen(navController) }
                        // registerRoutes (the transfer-ownership graph) is registered here with Unpair and again under
                        // Settings with DeleteAccount. Each reason gets its own copy of the flow.
                        registerRoutes(this, TransferOwnershipReason.Unpair, navController)
                        composable<VehicleSettingsRoute.VehiclePassport> { VehiclePassportScreen(navController) }
                        composable<VehicleSettingsRoute.RadioSetting> { RadioSettingScreen(navController) }
                        composable<VehicleSettingsRoute.SliderSetting> { SliderSettingScreen(navController) }
                        // InviteVehicleUser and UserDetail open as bottom sheets over the vehicle
                        // users screen.
                        bottomSheet<VehicleSettingsRoute.InviteVehicleUser> { InviteVehicleUserSheet(navController) }
                        bottomSheet<VehicleSettingsRoute.UserDetail> { UserDetailSheet(navController) }
                    }
                    composable<AppRoute.Settings.All> { SettingsScreen(navController) }
                    composable<AppRoute.Settings.About> { AboutScreen(navController) }
                    composable<AppRoute.Settings.General> { GeneralSettingsScreen(navController) }
                    composable<AppRoute.Settings.General.Unit> { UnitSettingsScreen(navController) }
                    composable<AppRoute.Settings.General.HomeScreen> { HomeScreenSettingsScreen(navController) }
                    composable<AppRoute.Settings.General.Display> { DisplaySettingsScreen(navController) }
                    composable<AppRoute.Settings.General.Language> { LanguageSettingsScreen(navController) }
                    composable<AppRoute.Settings.Notification.List> { NotificationListScreen(navController) }
                    // Like the Map deep link, this one matches an intent action, so a message
                    // intent opens the notification detail directly.
                    composable<AppRoute.Settings.Notification.Detail>(
                        deepLinks = listOf(navDeepLink { this.action = "com.valberex.ego.SHOW_MESSAGE" })
                    ) { NotificationDetailScreen(navController) }
                    composable<AppRoute.Settings.Faq.List> { FaqListScreen(navController) }
                    composable<AppRoute.Settings.Faq.Detail> { FaqDetailScreen(navController) }
                    composable<AppRoute.Settings.Account>(typeMap = mapOf(NavTypes.settings)) {
                        AccountScreen(navController)
                    }
                    registerRoutes(this, TransferOwnershipReason.DeleteAccount, navController)
                    composable<AppRoute.Settings.Account.EditName> { EditNameScreen(navController) }
                    // firmwareUpdateNavGraph is added here inside Settings and again at top level
                    // below.
                    firmwareUpdateNavGraph(navController)
                    // Navigating to GarvoTiaRoute, as the settings handler does, opens Data, the
                    // start destination of this subgraph.
                    navigation<GarvoTiaRoute>(startDestination = GarvoTiaRoute.Data) {
                        composable<GarvoTiaRoute.Data> { GarvoTiaDataScreen(navController) }
                        composable<GarvoTiaRoute.LegalNotice> { LegalNoticeContent(navController) }
                        composable<GarvoTiaRoute.ContactInfo> { GarvoTiaContactInfoScreen(navController) }
                        composable<GarvoTiaRoute.Subscription> { GarvoTiaSubscriptionScreen(navController) }
                    }
                }
                // The sign-up graph starts at PairRoute, so registerDestinations below must register
                // PairRoute inside this graph. Without it the graph has no valid start
                // destination.
                navigation<SignUpRoute>(startDestination = PairRoute) {
                    // registerDestinations (the pair graph) is registered twice: here with false inside sign-up, and again
                    // at top level with true. The flag is the only difference between them.
                    registerDestinations(false, navController)
                    // Every sign-up step uses the same NavTypes.signUp mapping for its
                    // custom-typed argument.
                    composable<SignUpRoute.Terms>(typeMap = mapOf(NavTypes.signUp)) {
                        SignUpTermsScreen(navController)
                    }
                    composable<SignUpRoute.Email>(typeMap = mapOf(NavTypes.signUp)) {
                        SignUpEmailScreen(navController)
                    }
                    composable<SignUpRoute.Password>(typeMap = mapOf(NavTypes.signUp)) {
                        SignUpPasswordScreen(navController)
                    }
                    composable<SignUpRoute.Name>(typeMap = mapOf(NavTypes.signUp)) {
                        SignUpNameScreen(navController)
                    }
                    composable<SignUpRoute.BirthDate>(typeMap = mapOf(NavTypes.signUp)) {
                        SignUpBirthDateScreen(navController)
                    }
                    composable<SignUpRoute.Gender>(typeMap = mapOf(NavTypes.signUp)) {
                        SignUpGenderScreen(navController)
                    }
                }
                // Opening the AppRoute.SignIn graph shows Options first. Email and the
                // forgot-password screens are reached by route.
                navigation<AppRoute.SignIn>(startDestination = AppRoute.SignIn.Options) {
                    composable<AppRoute.SignIn.Options> { SignInOptionsScreen(navController) }
                    composable<AppRoute.SignIn.Email> { SignInEmailScreen(navController) }
                    composable<AppRoute.SignIn.ForgotPasswordEmail> { ForgotPasswordEmailScreen(navController) }
                    composable<AppRoute.SignIn.ForgotPasswordPin>(content = ForgotPasswordPinScreen(navController))
                    composable<AppRoute.SignIn.ForgotPasswordReset> { ForgotPasswordResetScreen(navController) }
                }
                // The subscription graph starts at Info. Ad opens as a bottom sheet, and
                // PreApplied and ActivateLater are pushed by the subscription handlers.
                navigation<SubscriptionRoute>(startDestination = SubscriptionRoute.Info) {
                    composable<SubscriptionRoute.Info> { SubscriptionInfoScreen(navController) }
                    composable<SubscriptionRoute.Success> { SubscriptionSuccessScreen(navController) }
                    bottomSheet<SubscriptionRoute.Ad> { SubscriptionAdSheet(navController) }
                    composable<SubscriptionRoute.PreApplied> { SubscriptionPreAppliedScreen(navController) }
                    composable<SubscriptionRoute.ActivateLater> { ActivateLaterScreen(navController) }
                }
                // This is the top-level pair graph. VehicleSettingsAction.Pair reaches it by node
                // id rather than by route.
                registerDestinations(true, navController)
                firmwareUpdateNavGraph(navController)
                composable<AppRoute.TripComplete> { TripCompleteScreen(navController) }
                // EnterTransition.None shows Welcome without an enter animation, including when
                // SignedOut clears the stack down to it.
                composable<AppRoute.Welcome>(enterTransition = { EnterTransition.None }) {
                    WelcomeScreen(navController)
                }
                composable<AppRoute.ReferralKey> { ReferralKeyScreen(navController) }
                // The DorraLio route has a custom-typed argument that needs this typeMap.
                bottomSheet<AppRoute.DorraLio>(typeMap = mapOf(NavTypes.dorraLio)) {
                    DorraLioSheet(navController)
                }
            }
            11 -> onSettingsAction(action)
            12 -> onInviteErrorAction(action)
            13 -> onMyAccountAction(action)
            14 -> onNameAction(action)
            15 -> onVehicleSettingsAction(action)
            16 -> onSignInAction(action)
            17 -> onVehicleBackAction(action)
            18 -> onVehicleUserAction(action)
            19 -> onEmailAction(action)
            20 -> onRemoveUserAction(action)
            21 -> onSubscriptionAction(action)
            else -> {
                // Any kind outside 0 to 21, for example 22 or -1, lands here and must be given a
                // SubscriptionStatusAction.
                val navAction = action as SubscriptionStatusAction
                when (navAction) {
                    SubscriptionStatusAction.Back -> navController.navigateUp()
                    // Info is pushed as a new screen, so back returns to the status screen.
                    SubscriptionStatusAction.Info -> navController.navigate(SubscriptionRoute.Info)
                }
            }
        }
    }

    /** Goes back one screen (the settings screens' back arrow). */
    fun navigateBack() {
        navController.popBackStack()
    }

    /**
     * Unlike the other helpers this one is public. Each settings entry maps to one route.
     * GarvoTiaRoute and VehicleSettingsRoute are graphs, so they open at their start destinations,
     * Data and Settings.
     */
    fun onSettingsAction(action: Any?) {
        val navAction = action as SettingsNavAction
        when (navAction) {
            SettingsNavAction.About -> navController.navigate(AppRoute.Settings.About)
            SettingsNavAction.Faq -> navController.navigate(AppRoute.Settings.Faq.List)
            // FirmwareUpdate.Available is declared by firmwareUpdateNavGraph, which is added both
            // under Settings and at top level.
            SettingsNavAction.FirmwareUpdate -> navController.navigate(AppRoute.FirmwareUpdate.Available)
            SettingsNavAction.General -> navController.navigate(AppRoute.Settings.General)
            SettingsNavAction.Account -> navController.navigate(AppRoute.Settings.Account)
            SettingsNavAction.Notifications -> navController.navigate(AppRoute.Settings.Notification.List)
            SettingsNavAction.Subscription -> navController.navigate(SubscriptionRoute.Info)
            SettingsNavAction.GarvoTia -> navController.navigate(GarvoTiaRoute)
            SettingsNavAction.VehicleSettings -> navController.navigate(VehicleSettingsRoute)
            SettingsNavAction.Ad -> navController.navigate(SubscriptionRoute.Ad)
        }
    }

    private fun onInviteErrorAction(action: Any?) {
        val navAction = action as UiEffect
        // Only Back is handled; any other UiEffect does nothing here.
        when (navAction) {
            is Back -> {
                // navigateUp must come first so that currentBackStackEntry is the screen being
                // returned to. Setting the value earlier would attach it to the invite screen that
                // is being left.
                navController.navigateUp()
                // Hands the error text to the screen that is now on top.
                navController.currentBackStackEntry?.savedStateHandle?.set(
                    "invite_error",
                    when (val error = navAction.error) {
                        // An invalid code and an unknown error become fixed string resources. A
                        // network error is turned into text by getErrorMessage from the error it
                        // wraps.
                        InvalidCode ->
                            navController.context.getString(R.string.settings_users_invitation_code_invalid_code)
                        is NetworkError ->
                            getErrorMessage(navController.context, error.error)
                        UnknownError ->
                            navController.context.getString(R.string.settings_users_invitation_code_unknown_error)
                        null -> "null"
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            }
            else -> {}
        }
    }

    private fun onMyAccountAction(action: Any?) {
        val navAction = action as MyAccountAction
        when (navAction) {
            MyAccountAction.Back -> navController.navigateUp()
            MyAccountAction.EditName -> navController.navigate(AppRoute.Settings.Account.EditName)
            // Passes DeleteAccount as the reason, which matches the transfer-ownership copy
            // registered under Settings with that reason.
            MyAccountAction.DeleteAccount ->
                navController.navigate(TransferOwnershipRoute(TransferOwnershipReason.DeleteAccount))
            // Signed out: Welcome, as the start shows it to no one signed in, with nothing behind it.
            MyAccountAction.SignedOut -> navController.navigate(AppRoute.Welcome) { popUpTo(0) { inclusive = true } }
        }
    }

    private fun onNameAction(action: Any?) {
        val navAction = action as NameSaved
        when (navAction) {
            // NameSaved has one case, so saving a name always returns to the previous screen.
            NameSaved -> navController.navigateUp()
        }
    }

    private fun onVehicleSettingsAction(action: Any?) {
        val navAction = action as VehicleSettingsAction
        // For Pair, the !! throws if the graph holds no PairRoute node. RadioSetting and
        // SliderSetting pass their id on as the route argument.
        when (navAction) {
            VehicleSettingsAction.Back -> navController.navigateUp()
            // The top-level pair graph, by its node: the route alone matches sign-up's copy first.
            VehicleSettingsAction.Pair -> navController.navigate(navController.graph.findNode<PairRoute>()!!.id)
            is app.navigation.coroutines.RadioSetting ->
                navController.navigate(VehicleSettingsRoute.RadioSetting(navAction.id))
            is app.navigation.coroutines.SliderSetting ->
                navController.navigate(VehicleSettingsRoute.SliderSetting(navAction.id))
            // Users opens the vehicle users screen, from which the VehicleUserAction and
            // RemoveUserAction handlers take over.
            VehicleSettingsAction.Users -> navController.navigate(VehicleSettingsRoute.Users)
            is VehicleSettingsAction.Unpair ->
                navController.navigate(TransferOwnershipRoute(TransferOwnershipReason.Unpair))
            // VehiclePassport is registered only inside the vehicle-settings subgraph.
            VehicleSettingsAction.VehiclePassport -> navController.navigate(VehicleSettingsRoute.VehiclePassport)
        }
    }

    private fun onSignInAction(action: Any?) {
        val navAction = action as SignInAction
        // Next carries the request id and email into ForgotPasswordPin as route arguments, in that
        // order. OpenSettings only goes back one screen.
        when (navAction) {
            OpenSettings -> navController.navigateUp()
            is Next -> navController.navigate(
                AppRoute.SignIn.ForgotPasswordPin(navAction.requestId, navAction.email)
            )
        }
    }

    private fun onVehicleBackAction(action: Any?) {
        val navAction = action as VehicleBackAction
        when (navAction) {
            VehicleBackAction.Back -> navController.navigateUp()
        }
    }

    private fun onVehicleUserAction(action: Any?) {
        val navAction = action as VehicleUserAction
        when (navAction) {
            VehicleUserAction.Back -> navController.navigateUp()
            // Invite opens a bottom sheet. Detail passes the user's id into the UserDetail route.
            VehicleUserAction.Invite -> navController.navigate(VehicleSettingsRoute.InviteVehicleUser)
            is VehicleUserAction.Detail -> navController.navigate(VehicleSettingsRoute.UserDetail(navAction.id))
        }
    }

    private fun onEmailAction(action: Any?) {
        val navAction = action as RecoveryActionV2
        when (navAction) {
            RecoveryActionV2.Back -> navController.navigateUp()
            // launchSingleTop stops a repeated Email action from stacking a second sign-in email
            // screen.
            RecoveryActionV2.Email -> navController.navigate(AppRoute.SignIn.Email()) {
                launchSingleTop = true
            }
        }
    }

    private fun onRemoveUserAction(action: Any?) {
        val navAction = action as RemoveUserAction
        when (navAction) {
            is RemoveUserAction.Back -> navController.navigateUp()
            is RemoveUserAction.Remove -> {
                // As with invite errors, going up first means "remove_user_id" is stored on the
                // previous screen's saved state, where that screen can read the removed id.
                navController.navigateUp()
                // Hands the removed user's id to the screen that is now on top.
                navController.currentBackStackEntry?.savedStateHandle?.set("remove_user_id", navAction.id)
            }
        }
    }

    private fun onSubscriptionAction(action: Any?) {
        val navAction = action as SubscriptionAction
        when (navAction) {
            SubscriptionAction.Back -> navController.navigateUp()
            // Pops PreApplied and everything above it, because inclusive is true, leaving the
            // entry below PreApplied on top.
            SubscriptionAction.PreApplied -> navController.popBackStack(SubscriptionRoute.PreApplied, true)
            SubscriptionAction.Success -> navController.navigate(SubscriptionRoute.Success) {
                launchSingleTop = true
            }
            // Goes to the same GarvoTia subscription screen as the checkout and pre-applied kinds.
            SubscriptionAction.Subscription -> navController.navigate(GarvoTiaRoute.Subscription)
        }
    }
}
