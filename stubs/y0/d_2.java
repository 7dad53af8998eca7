// Stands in for the Compose runtime's top-level functions under the shrunk name y0.d_2 (state,
// effects, node updaters, changed flags). Each one hands on to the runtime's own function, called
// in its compiled form (composer and changed flags passed explicitly).
package y0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import java.util.Objects;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 {

    private d_2() {
    }

    /** updateChangedFlags. */
    public static int d0(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set: applies [block] to the node whenever [value] is new. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <V> void Y(Function2 block, V value, Composer composer) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** Updater.update: like Y, but a new node already holds the value its factory was given. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <V> void c0(Function2 block, V value, Composer composer) {
        boolean inserting = composer.getInserting();
        if (inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            if (!inserting) composer.apply(value, block);
        }
    }

    /** mutableStateOf. */
    public static <T> c0_2<T> R(T value, SnapshotMutationPolicy<T> policy) {
        return new c0_2<>(SnapshotStateKt.mutableStateOf(value, policy));
    }

    /** mutableIntStateOf. */
    public static MutableIntState Q(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /** derivedStateOf. */
    public static <T> State<T> G(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** derivedStateOf with a policy. */
    public static <T> State<T> H(Function0<? extends T> calculation, SnapshotMutationPolicy<T> policy) {
        return SnapshotStateKt.derivedStateOf(policy, calculation);
    }

    /** rememberUpdatedState. */
    public static <T> State<T> U(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** StateFlow.collectAsState. */
    public static <T> State<T> y(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** Flow.collectAsState(initial, context); a set bit 2 of [defaults] leaves the context empty. */
    public static <T> State<T> x(kotlinx.coroutines.flow.Flow<? extends T> flow, T initial,
                                 kotlin.coroutines.CoroutineContext context, Composer composer,
                                 int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial,
                (defaults & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context, composer, changed, 0);
    }

    /** LaunchedEffect(key, block). */
    public static void g(Function2 block,
                         Object key, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void h(Object key1, Object key2,
                         Function2 block,
                         Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** DisposableEffect(key, effect). */
    public static void c(Object key,
                         Function1 effect,
                         Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** DisposableEffect(key1, key2, key3, effect). */
    public static void e(Object key1, Object key2, Object key3,
                         Function1 effect,
                         Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, key3, effect, composer, 0);
    }

    /** SideEffect. */
    public static void j(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** rememberCoroutineScope. */
    public static CoroutineScope C(Composer composer) {
        return EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
    }

    /** rememberCompositionContext. */
    public static CompositionContext T(Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }

    /** invalidApplier: a node was emitted under an applier of another kind. */
    public static void M() {
        ComposablesKt.invalidApplier();
    }

    /** CompositionLocalMap.get: the value the map holds for the local. */
    public static Object S(androidx.compose.runtime.CompositionLocalMap map, androidx.compose.runtime.CompositionLocal local) {
        return map.get(local);
    }
}
