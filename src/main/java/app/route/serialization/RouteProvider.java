package app.route.serialization;

import com.valberex.core.app.presentation.navigation.AppRoute$Settings;
import com.valberex.core.app.presentation.navigation.AppRoute$Settings$Notification$List;
import com.valberex.core.app.presentation.navigation.AppRoute$SignIn;
import com.valberex.core.app.presentation.navigation.AppRoute$TripComplete;
import com.valberex.core.app.presentation.navigation.AppRoute$Welcome;
import com.valberex.core.pair.presentation.navigation.PairRoute;
import com.valberex.core.subscription.presentation.SubscriptionRoute;
import com.valberex.core.vehicle_settings.presentation.VehicleSettingsRoute;

import jg.f_2;
import jg.q_2;
import jg.s_2;
import jg.v_2;
import jg.x;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonNull;

import y0.P_2;
import y0.d_2;

/**
 * One class serves many providers. The index fixed at construction picks the value that invoke
 * returns.
 */
public final class RouteProvider implements Function0
{
    public final int index;

    public RouteProvider(final int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 27 map to fixed results. Any other index, negatives included, falls through
        // to the default branch without an error.
        switch (this.index) {
            case 0: {
                return AppRoute$Settings.General.HomeScreen.$r8$lambda$i8Y0v_7O1BKHoP67p2xi47p7GgI();
            }
            case 1: {
                return AppRoute$Settings.General.Language.$r8$lambda$HCJNZlcp5H_8J8m4k4mBNr1zE9E();
            }
            case 2: {
                return AppRoute$Settings.General.Unit.$r8$lambda$_b1kJmR3kE6DEnZ0bz6RLZNvBCw();
            }
            case 3: {
                return AppRoute$Settings$Notification$List.$r8$lambda$ekyObCbTziTjqnmKWlWfbWi_aLA();
            }
            case 4: {
                return AppRoute$SignIn.$r8$lambda$6i2C85y9B3BvJnysAT3pbMbVV2o();
            }
            case 5: {
                return AppRoute$SignIn.Options.$r8$lambda$YGcn99GnClf4rupQGhnauL8IHbE();
            }
            case 6: {
                return AppRoute$TripComplete.$r8$lambda$WcMOsukdCOkyHPTSKZD2G6MkhAU();
            }
            case 7: {
                return AppRoute$Welcome.$r8$lambda$Sc6pQrDujUhgMKWW0DNwNrTJxY4();
            }
            case 8: {
                // Index 8 never produces a value; invoking it always throws IllegalStateException.
                throw new IllegalStateException("No windowInsets");
            }
            case 9: {
                return PairRoute.$r8$lambda$xWl5lcqwWznSlGOxog8LVhm5sqk();
            }
            case 10: {
                // Index 10 yields Unit, a non-null placeholder result.
                return Unit.INSTANCE;
            }
            case 11: {
                return d_2.R(Boolean.FALSE, P_2.f);
            }
            case 12: {
                return VehicleSettingsRoute.$r8$lambda$OQQBfLENQazgdJy9E45i1q9bbd0();
            }
            case 13: {
                return VehicleSettingsRoute.InviteVehicleUser.$r8$lambda$_cneaRQhggjYhsNDbk7q1ZIRmH4();
            }
            case 14: {
                return VehicleSettingsRoute.Settings.$r8$lambda$oeXJQb2gvNKUmwvwD8pB36RAaIA();
            }
            case 15: {
                return VehicleSettingsRoute.Users.$r8$lambda$gZFsGek9LZ_MWj7kbGzBdv_Fub0();
            }
            case 16: {
                return VehicleSettingsRoute.VehiclePassport.$r8$lambda$jqAP_dURX91EGznN_BXhpbhnuxc();
            }
            case 17: {
                // Indices 17 to 21 return whatever static field b currently holds, read fresh on
                // each call.
                return x.b;
            }
            case 18: {
                return s_2.b;
            }
            case 19: {
                return q_2.b;
            }
            case 20: {
                return v_2.b;
            }
            case 21: {
                return f_2.b;
            }
            case 22: {
                return JsonNull.$r8$lambda$yXuEpqAYP6DHwVwaPecssuUSij0();
            }
            case 23: {
                return SubscriptionRoute.$r8$lambda$FGjbT__bfd8EJpDjDJ_6GHXDfPk();
            }
            case 24: {
                return SubscriptionRoute.ActivateLater.$r8$lambda$UUV_FS4rdt9OmpTVFuK8Lg_159M();
            }
            case 25: {
                return SubscriptionRoute.Ad.$r8$lambda$oDCeaFX4WAwC4JGwLdGA6Mi_jqY();
            }
            case 26: {
                return SubscriptionRoute.Info.$r8$lambda$Dwga7Eyr3aT_ZPusFbIfCQZrA1w();
            }
            case 27: {
                return SubscriptionRoute.PreApplied.$r8$lambda$QWZlw2_YF310gZW1I5ZxU57XWGE();
            }
            default: {
                // Serves index 28 and also every unknown index, so a wrong index silently yields
                // this route.
                return SubscriptionRoute.Success.$r8$lambda$K7WWTwGKDf5FMVW0wTAkP_NWr9U();
            }
        }
    }
}
