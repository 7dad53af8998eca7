package app.navigation.routes

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.subscription.presentation.SubscriptionRoute
import com.valberex.core.vehicle_settings.presentation.VehicleSettingsRoute

// The settings, account, sign-in and vehicle-settings destinations the app's graph names, in
// their plainest form (see PlainRouteScreen).

@Composable
fun SettingsScreen(navController: NavController) = PlainRouteScreen(
    "Settings", navController,
    "General" to AppRoute.Settings.General,
    "Account" to AppRoute.Settings.Account,
    "Notifications" to AppRoute.Settings.Notification.List,
    "FAQ" to AppRoute.Settings.Faq.List,
    "About" to AppRoute.Settings.About,
)

@Composable
fun GeneralSettingsScreen(navController: NavController) = PlainRouteScreen(
    "General", navController,
    "Units" to AppRoute.Settings.General.Unit,
    "Home screen" to AppRoute.Settings.General.HomeScreen,
    "Display" to AppRoute.Settings.General.Display,
    "Language" to AppRoute.Settings.General.Language,
)

@Composable
fun AboutScreen(navController: NavController) = PlainRouteScreen("About", navController)

@Composable
fun UnitSettingsScreen(navController: NavController) = PlainRouteScreen("Units", navController)

@Composable
fun HomeScreenSettingsScreen(navController: NavController) = PlainRouteScreen("Home screen", navController)

@Composable
fun DisplaySettingsScreen(navController: NavController) = PlainRouteScreen("Display", navController)

@Composable
fun LanguageSettingsScreen(navController: NavController) = PlainRouteScreen("Language", navController)

@Composable
fun NotificationListScreen(navController: NavController) = PlainRouteScreen("Notifications", navController)

@Composable
fun NotificationDetailScreen(navController: NavController) = PlainRouteScreen("Notification", navController)

@Composable
fun AccountScreen(navController: NavController) = PlainRouteScreen(
    "Account", navController, "Edit name" to AppRoute.Settings.Account.EditName,
)

@Composable
fun EditNameScreen(navController: NavController) = PlainRouteScreen("Edit name", navController)

@Composable
fun SignInOptionsScreen(navController: NavController) = PlainRouteScreen(
    "Sign in", navController, "Sign in with email" to AppRoute.SignIn.Email(),
)

@Composable
fun SignInEmailScreen(navController: NavController) = q6.LoginScreen(navController)

@Composable
fun ForgotPasswordEmailScreen(navController: NavController) = PlainRouteScreen("Forgot password", navController)

@Composable
fun ForgotPasswordResetScreen(navController: NavController) = PlainRouteScreen("Reset password", navController)

@Composable
fun SubscriptionAdSheet(navController: NavController) = PlainRouteScreen(
    "Subscription", navController, "Subscribe" to SubscriptionRoute.Info,
)

@Composable
fun ActivateLaterScreen(navController: NavController) = PlainRouteScreen("Activate later", navController)

@Composable
fun VehiclePassportScreen(navController: NavController) = PlainRouteScreen("Vehicle passport", navController)

@Composable
fun RadioSettingScreen(navController: NavController) = PlainRouteScreen("Setting", navController)

@Composable
fun SliderSettingScreen(navController: NavController) = PlainRouteScreen("Setting", navController)

@Composable
fun InviteVehicleUserSheet(navController: NavController) = PlainRouteScreen("Invite user", navController)

@Composable
fun UserDetailSheet(navController: NavController) = PlainRouteScreen("User", navController)

@Composable
fun PelroRenScreen(navController: NavController) = PlainRouteScreen(
    "Users", navController, "Invite user" to VehicleSettingsRoute.InviteVehicleUser,
)
