// Stands in for the shrunk grab-bag class a5.l_2 of library and UI helpers; so far its J0:
// lifecycle-viewmodel-compose's viewModel(modelClass, owner, key = null, factory, extras), as
// common.ViewModelKt.resolveViewModel; W formats a number with grouping and the given number of
// decimals in the default locale; U makes a modifier scroll vertically (verticalScroll over a
// remembered ScrollState), and in its five-argument form is the app's scroll modifier with the fade
// edge (SerializationSupport.applyScrollModifier: scroll state, enabled, defaults); j0 starts (or reuses) the Lottie task of the app's one animation spec,
// Z3.n_2, cached under the key (LottieCompositionFactory.fromAsset); t0 is remember { SnackbarHostState() };
// u0 is kotlinx.serialization's serializer(KClass) for a route class.
package a5;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class l_2 {

    private l_2() {
    }

    public static androidx.compose.ui.Modifier U(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.composed(modifier,
                androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(),
                (m, composer, changed) -> {
                    composer.startReplaceGroup(-1);
                    androidx.compose.ui.Modifier scrolled = androidx.compose.foundation.ScrollKt.verticalScroll(m,
                            androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                    composer.endReplaceGroup();
                    return scrolled;
                });
    }

    public static androidx.compose.ui.Modifier U(androidx.compose.ui.Modifier modifier,
                                                 androidx.compose.foundation.ScrollState scrollState, boolean enabled,
                                                 Composer composer, int defaults) {
        return app.ui8.SerializationSupport.applyScrollModifier(modifier, scrollState, enabled, composer, defaults);
    }

    public static com.airbnb.lottie.LottieTask<com.airbnb.lottie.LottieComposition> j0(android.content.Context context,
                                                                                       Z3.n_2 spec, String cacheKey) {
        return com.airbnb.lottie.LottieCompositionFactory.fromAsset(context.getApplicationContext(), Z3.s_2.ASSET, cacheKey);
    }

    public static String W(double value, int decimals) {
        return String.format(java.util.Locale.getDefault(), "%,." + decimals + "f", value);
    }

    public static <VM extends ViewModel> VM J0(Class<VM> modelClass, ViewModelStoreOwner owner,
                                               ViewModelProvider.Factory factory, CreationExtras extras,
                                               Composer composer) {
        return common.ViewModelKt.resolveViewModel(modelClass, owner, factory, extras, composer);
    }

    /** remember { SnackbarHostState() }: the screen's snackbar host state (t0). */
    public static androidx.compose.material3.SnackbarHostState t0(Composer composer) {
        composer.startReplaceableGroup(1849434622);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new androidx.compose.material3.SnackbarHostState();
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        return (androidx.compose.material3.SnackbarHostState) remembered;
    }

    /** The serializer of a @Serializable class: kotlinx.serialization's serializer(kClass). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<Object> u0(kotlin.reflect.KClass<?> kClass) {
        return kotlinx.serialization.SerializersKt.serializer((kotlin.reflect.KClass<Object>) kClass);
    }
}
