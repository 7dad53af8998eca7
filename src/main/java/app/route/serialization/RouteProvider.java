/*
 * Supplies one value chosen by a fixed index. Most slots give a kotlinx.serialization serializer
 * for a navigation route object, but a few return other values or throw. Because index is set
 * once, each instance always takes the same branch, and that branch runs again on every invoke.
 * Callers must therefore know which result type their index yields.
 */
package app.route.serialization;

import com.valberex.core.app.presentation.navigation.AppRoute;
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

public final class RouteProvider implements Function0
{
    /**
     * Values 0 to 27 each select their own case. Any other value, negative or above 27, falls to
     * the default branch and yields the SubscriptionRoute.Success serializer.
     */
    public final int index;

    public RouteProvider(final int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                return AppRoute.Settings.General.HomeScreen.INSTANCE.serializer();
            }
            case 1: {
                return AppRoute.Settings.General.Language.INSTANCE.serializer();
            }
            case 2: {
                return AppRoute.Settings.General.Unit.INSTANCE.serializer();
            }
            case 3: {
                return AppRoute.Settings.Notification.List.INSTANCE.serializer();
            }
            case 4: {
                return AppRoute.SignIn.INSTANCE.serializer();
            }
            case 5: {
                return AppRoute.SignIn.Options.INSTANCE.serializer();
            }
            case 6: {
                return AppRoute.TripComplete.INSTANCE.serializer();
            }
            case 7: {
                return AppRoute.Welcome.INSTANCE.serializer();
            }
            case 8: {
                // Index 8 never returns: every invoke on such an instance throws
                // IllegalStateException with the message "No windowInsets".
                throw new IllegalStateException("No windowInsets");
            }
            case 9: {
                return PairRoute.INSTANCE.serializer();
            }
            case 10: {
                // Index 10 yields Unit.INSTANCE, not a serializer. The declared return type is
                // Object, so nothing checks this at compile time.
                return Unit.INSTANCE;
            }
            case 11: {
                // Index 11 builds a fresh value from d_2.R, using Boolean.FALSE and P_2.f, on
                // every call.
                return d_2.R(Boolean.FALSE, P_2.f);
            }
            case 12: {
                return VehicleSettingsRoute.INSTANCE.serializer();
            }
            case 13: {
                return VehicleSettingsRoute.InviteVehicleUser.INSTANCE.serializer();
            }
            case 14: {
                return VehicleSettingsRoute.Settings.INSTANCE.serializer();
            }
            case 15: {
                return VehicleSettingsRoute.Users.INSTANCE.serializer();
            }
            case 16: {
                return VehicleSettingsRoute.VehiclePassport.INSTANCE.serializer();
            }
            case 17: {
                // Indexes 17 to 21 return the static field b of a jg class as it stands at call
                // time, with no serializer() call.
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
                return JsonNull.INSTANCE.serializer();
            }
            case 23: {
                return SubscriptionRoute.INSTANCE.serializer();
            }
            case 24: {
                return SubscriptionRoute.ActivateLater.INSTANCE.serializer();
            }
            case 25: {
                return SubscriptionRoute.Ad.INSTANCE.serializer();
            }
            case 26: {
                return SubscriptionRoute.Info.INSTANCE.serializer();
            }
            case 27: {
                return SubscriptionRoute.PreApplied.INSTANCE.serializer();
            }
            default: {
                return SubscriptionRoute.Success.INSTANCE.serializer();
            }
        }
    }
}
