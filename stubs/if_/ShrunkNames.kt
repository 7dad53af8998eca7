// Stands in for the shrinker's renaming of the app's Hilt view models: the generated components key
// their view-model maps by the names the shrunk build gave the view-model classes (KnownClassRegistry's
// keys); in this build the classes keep their own names. The n-th key names the view model of the
// n-th switching provider of the view-model component (ViewModelProviders), which ComponentFactory
// builds under the same kind (R4.t MainViewModel, k8.p InviteVehicleViewModel, O6.m TermsViewModel,
// V6.m app.pair.PairViewModel, Q6.p PreferencesViewModel, U7.u TransferOwnershipViewModel, as other
// files name them).
package if_

object ShrunkNames {
    private val classes: Map<String, Class<*>> = mapOf(
        "j8.i" to interaction.InteractionViewModel::class.java,
        "f5.E" to home.HomeViewModel::class.java,
        "i5.l" to app.dashboard4.DashboardViewModel::class.java,
        "k5.m" to lights.LightsViewModel::class.java,
        "o5.k" to update.UpdateViewModel::class.java,
        "g5.j" to app.dashboard3.DashboardViewModel::class.java,
        "e5.h" to battery.BatteryViewModel::class.java,
        "q7.g" to app.profile.name.EditNameViewModel::class.java,
        "v5.h" to firmware.update.FirmwareUpdateViewModel::class.java,
        "x5.l" to firmwareupdate.FirmwareUpdateViewModel::class.java,
        "z5.k" to firmwareresult.FirmwareResultViewModel::class.java,
        "B5.h" to firmwarehome.FirmwareHomeViewModel::class.java,
        "s6.h" to app.events2.ForgotPasswordViewModel::class.java,
        "u6.g" to app.modules.ForgotPasswordPinViewModel::class.java,
        "w6.k" to app.ui.forgotpasswordreset.ForgotPasswordResetViewModel::class.java,
        "F5.i" to app.dorralio.DorraLioViewModel::class.java,
        "k8.p" to app.ui.theme.InviteVehicleViewModel::class.java,
        "q6.m" to q6.LoginViewModel::class.java,
        "y6.l" to signin.SignInViewModel::class.java,
        "R4.t" to app.main.MainViewModel::class.java,
        "Q5.i" to mapscreen.MapScreenViewModel::class.java,
        "X5.o" to app.flow.MiniDashboardViewModel::class.java,
        "Z5.p" to app.navigation2.NavigationViewModel::class.java,
        "K5.o" to app.map.location.MapViewModel::class.java,
        "U5.r" to app.vehiclemap.MapViewModel::class.java,
        "o7.E" to app.myaccount.MyAccountViewModel::class.java,
        "e6.i" to notificationlist.NotificationViewModel::class.java,
        "f6.h" to notificationpaging.NotificationPagingViewModel::class.java,
        "V6.m" to app.pair.PairViewModel::class.java,
        "a7.t" to pair.ui.PairScanViewModel::class.java,
        "T6.r" to pair.code.PairWithCodeViewModel::class.java,
        "Y6.s" to app.pair2.PairViewModel::class.java,
        "A6.o" to onboarding.OnboardingViewModel::class.java,
        "M5.p" to app.routesearch.RouteSearchViewModel::class.java,
        "O5.t" to app.map.route2.RouteSelectViewModel::class.java,
        "g7.k" to app.links.LinksViewModel::class.java,
        "h7.h" to app.settings.mode.ModeViewModel::class.java,
        "j7.e" to language.LanguageViewModel::class.java,
        "i7.i" to faq.FaqViewModel::class.java,
        "l7.g" to supportlinks.SupportLinksViewModel::class.java,
        "m7.l" to units.UnitsSettingsViewModel::class.java,
        "n7.h" to settingshome.SettingsHomeViewModel::class.java,
        "s7.m" to app.units2.UnitsViewModel::class.java,
        "m8.p" to vehicleproperty.VehiclePropertyViewModel::class.java,
        "o8.l" to vehicle.settings.slider.SettingsVehicleSliderViewModel::class.java,
        "q8.B" to app.navigation.coroutines.VehicleSettingsViewModel::class.java,
        "f7.V" to app.navigation.routes.SettingsViewModel::class.java,
        "D6.o" to registration.RegistrationViewModel::class.java,
        "F6.o" to app.signup.SignUpEmailViewModel::class.java,
        "H6.p" to app.profile.SignUpViewModel::class.java,
        "L6.g" to app.events.SignUpViewModel::class.java,
        "M6.l" to signup.password.SignUpPasswordViewModel::class.java,
        "O6.m" to terms.TermsViewModel::class.java,
        "x7.q" to triplist.TripListViewModel::class.java,
        "z7.j" to fab.FloatingActionViewModel::class.java,
        "A7.u" to tripstats.TripStatsViewModel::class.java,
        "C7.r" to tripexport.TripExportViewModel::class.java,
        "K7.p" to theftuser.TheftUserViewModel::class.java,
        "M7.o" to garvotia.GarvoTiaViewModel::class.java,
        "O7.r" to theftresult.GarvoTiaResultViewModel::class.java,
        "Q7.n" to app.theft.report.RecoveryViewModel::class.java,
        "U7.u" to transferownership.TransferOwnershipViewModel::class.java,
        "S7.t" to app.transfer.TransferViewModel::class.java,
        "Y7.j" to app.trip.TripViewModel::class.java,
        "Z7.t" to app.detail.DetailViewModel::class.java,
        "b8.q" to tripsync.TripSyncViewModel::class.java,
        "s8.C" to app.home.HomeViewModel::class.java,
        "w8.o" to vehicle.user.VehicleUserDetailViewModel::class.java,
        "u8.C" to app.pelroren.PelroRenViewModel::class.java,
        "Q6.p" to preferences.PreferencesViewModel::class.java,
    )

    /** [byName] with each shrunk view-model name replaced by the name of its class in this build. */
    @JvmStatic
    fun <V> rename(byName: Map<String, V>): Map<String, V> {
        val renamed = LinkedHashMap<String, V>(byName.size)
        for ((name, value) in byName) {
            renamed[classes[name]?.name ?: name] = value
        }
        return renamed
    }
}
