/*
 * Holds the app's route lists and decides when a navigation transition between two back-stack
 * entries should be skipped. topLevelRoutes names the four tab roots, and shouldSkipTransition
 * checks both entries' route strings against their classes with matchRouteNew.
 */
package app.connection.state

import app.collections.NavBackStackEntry
import app.collections.NavConstants.Companion.matchRouteNew
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.subscription.presentation.SubscriptionRoute
import com.valberex.core.vehicle_settings.presentation.VehicleSettingsRoute

object NavigationRoutes {
	/**
	 * Only each element's class is used by the checks below, so the objects themselves are never
	 * compared.
	 */
	val topLevelRoutes = listOf(
		AppRoute.Dashboard,
		AppRoute.Map,
		AppRoute.Activity,
		AppRoute.Settings,
	)

	/**
	 * Holds class references rather than route objects; Notification and Faq appear only through
	 * their List and Detail types.
	 */
	val allRoutes = listOf(
		// Activity
		AppRoute.Activity::class,
		AppRoute.Activity.List::class,
		AppRoute.Activity.Detail::class,
		// Map
		AppRoute.Map::class,
		AppRoute.Map.Main::class,
		// Dashboard
		AppRoute.Dashboard::class,
		AppRoute.Dashboard.Main::class,
		AppRoute.Dashboard.LocationDisabled::class,
		AppRoute.Dashboard.LocationPermission::class,
		// Settings
		AppRoute.Settings::class,
		AppRoute.Settings.All::class,
		AppRoute.Settings.About::class,
		// General Settings
		AppRoute.Settings.General::class,
		AppRoute.Settings.General.Unit::class,
		AppRoute.Settings.General.HomeScreen::class,
		AppRoute.Settings.General.Display::class,
		AppRoute.Settings.General.Language::class,
		// User Settings
		AppRoute.Settings.Account::class,
		AppRoute.Settings.Account.EditName::class,

		// Notification Settings
		AppRoute.Settings.Notification.List::class,
		AppRoute.Settings.Notification.Detail::class,
		// FAQ Settings
		AppRoute.Settings.Faq.List::class,
		AppRoute.Settings.Faq.Detail::class,
		// General
		AppRoute.FirmwareUpdate::class,
		AppRoute.FirmwareUpdate.Available::class,
		AppRoute.DorraLio::class,
		SubscriptionRoute.Ad::class,
		// VehicleSettingsRoute
		VehicleSettingsRoute::class,
		VehicleSettingsRoute.Settings::class,
		VehicleSettingsRoute.SliderSetting::class,
		VehicleSettingsRoute.UserDetail::class,
		VehicleSettingsRoute.Users::class,
		VehicleSettingsRoute.RadioSetting::class,
		VehicleSettingsRoute.InviteVehicleUser::class,
	)

	fun shouldSkipTransition(
		start: NavBackStackEntry,
		target: NavBackStackEntry
	): Boolean {
		// An unchanged destination is treated as no real move, so the transition is skipped.
		if (start.destination == target.destination) return true

		// The route string shadows the target parameter from here on; a null route on either side
		// returns false, keeping the transition.
		val target = target.destination.route ?: return false
		val current = start.destination.route ?: return false

		val isTopLevel = topLevelRoutes.any { target.matchRouteNew(it::class) }
		val startIsTopLevel = topLevelRoutes.any { current.matchRouteNew(it::class) }

		// True only when both route strings match some top-level class and the strings differ; if
		// either matches none, the transition runs.
		return isTopLevel && startIsTopLevel && target != current
	}
}
