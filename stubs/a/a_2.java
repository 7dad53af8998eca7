// Stands in for Hilt's Compose view-model factory (a.a_2.O) and for the effect that collects a
// view model's one-off events while the screen is composed (a.a_2.b), and for the standard
// library's Float.coerceIn (a.a_2.H), and for the app's SetupScreen (a.a_2.f)
// and form field label (a.a_2.d0, form.stringForState), and for a lazy layout's beyond-bounds
// modifier (a.a_2.W), under their shrunk names.
package a;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.Flow;

public final class a_2 {

    private a_2() {
    }

    /** createHiltViewModelFactory(owner). */
    public static ViewModelProvider.Factory O(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }

    /** Collects [flow] while the caller stays composed, handing each value to [onEvent]. */
    public static <T> void b(Flow<? extends T> flow,
                             Function2<? super T, ? super Continuation<? super Unit>, ?> onEvent,
                             Composer composer, int changed) {
        EffectsKt.LaunchedEffect(flow, EventsKt.collectEvents(flow, onEvent), composer, 0);
    }

    /** The app's SetupScreen() (app.ui.util), as the firmware update screen calls it. */
    public static void f(int changed, Composer composer) {
        app.ui.util.SetupScreenKt.SetupScreen(composer, changed);
    }

    /** value.coerceIn(min, max). */
    public static float H(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Int value.coerceIn(min, max). */
    public static int I(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The label of a vehicle-details form field: form.stringForState(field). */
    public static String d0(app.validation.TextFieldState field, Composer composer) {
        return form.ReportFormKt.stringForState(field, composer, 0);
    }

    /**
     * Compose foundation's lazy-layout beyond-bounds modifier under its shrunk name (the lowered
     * LazyColumn in MapComposablesKt.LazyColumnContent): the library's is internal, and the list is
     * drawn by the public LazyColumn/LazyRow, which adds its own, so the modifier is kept as it is.
     */
    public static androidx.compose.ui.Modifier W(androidx.compose.ui.Modifier modifier, Object beyondBoundsState,
            Object beyondBoundsInfo, boolean reverseLayout, Object layoutDirection, Object orientation,
            boolean userScrollEnabled, Composer composer, int changed) {
        return modifier;
    }
}
