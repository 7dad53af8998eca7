/*
 * Supplies Hilt's view-model wiring for one component: a name-keyed map of known view models, a
 * builder for view-model components, and the internal factory that combines them.
 * getHiltInternalFactoryFactory calls getViewModelKeys, which builds the map through
 * knownClassProvider. It also calls getViewModelComponentBuilder, which makes a builder over the
 * shared appComponent and DependencyGraph. Neither result is cached, so every call to the factory
 * getter rebuilds both. The class also acts as the injector for StravaActivity.
 */
package app.di2;

import I0.z_2;
import app.auth.AuthInjector;
import app.connection.state.ConnectionScreenInjector;
import app.ui.ComposeScreensKt;
import ca.v_2;

public final class KnownClassRegistry
        implements ConnectionScreenInjector, AuthInjector, ef.a_2, ef.f_2, hf.a_2 {

    /**
     * Passed to every view-model component builder this registry creates, so all of those builders
     * share this one graph.
     */
    public final DependencyGraph stateHolder;

    public final AppComponent appComponent;

    /**
     * Stores both references unchanged; nothing is built until one of the getters is called.
     */
    public KnownClassRegistry(AppComponent appComponent, DependencyGraph stateHolder) {
        this.appComponent = appComponent;
        this.stateHolder = stateHolder;
    }

    // Class names mapped to TRUE; the keys are looked up by name.
    public if_.d_2 knownClassProvider() {
        // 78 matches the entries added below and must not be negative; keep the two in step when
        // names are added or removed.
        ComposeScreensKt.checkNonNegative(78, "expectedSize");
        // Sized with the same expected count that the check above validates.
        z_2 builder = new z_2(78);
        // Every value is TRUE, so a lookup only learns whether a name is present.
        builder.r("j8.i", Boolean.TRUE);
        builder.r("f5.E", Boolean.TRUE);
        builder.r("i5.l", Boolean.TRUE);
        builder.r("k5.m", Boolean.TRUE);
        builder.r("o5.k", Boolean.TRUE);
        builder.r("g5.j", Boolean.TRUE);
        builder.r("e5.h", Boolean.TRUE);
        builder.r("q7.g", Boolean.TRUE);
        builder.r("v5.h", Boolean.TRUE);
        builder.r("x5.l", Boolean.TRUE);
        builder.r("z5.k", Boolean.TRUE);
        builder.r("B5.h", Boolean.TRUE);
        builder.r("s6.h", Boolean.TRUE);
        builder.r("u6.g", Boolean.TRUE);
        builder.r("w6.k", Boolean.TRUE);
        builder.r("F5.i", Boolean.TRUE);
        builder.r("k8.p", Boolean.TRUE);
        builder.r("q6.m", Boolean.TRUE);
        builder.r("y6.l", Boolean.TRUE);
        builder.r("R4.t", Boolean.TRUE);
        builder.r("Q5.i", Boolean.TRUE);
        builder.r("X5.o", Boolean.TRUE);
        builder.r("Z5.p", Boolean.TRUE);
        builder.r("K5.o", Boolean.TRUE);
        builder.r("U5.r", Boolean.TRUE);
        builder.r("o7.E", Boolean.TRUE);
        builder.r("e6.i", Boolean.TRUE);
        builder.r("f6.h", Boolean.TRUE);
        builder.r("V6.m", Boolean.TRUE);
        builder.r("a7.t", Boolean.TRUE);
        builder.r("T6.r", Boolean.TRUE);
        builder.r("Y6.s", Boolean.TRUE);
        builder.r("A6.o", Boolean.TRUE);
        builder.r("M5.p", Boolean.TRUE);
        builder.r("O5.t", Boolean.TRUE);
        builder.r("g7.k", Boolean.TRUE);
        builder.r("h7.h", Boolean.TRUE);
        builder.r("j7.e", Boolean.TRUE);
        builder.r("i7.i", Boolean.TRUE);
        builder.r("l7.g", Boolean.TRUE);
        builder.r("m7.l", Boolean.TRUE);
        builder.r("n7.h", Boolean.TRUE);
        builder.r("s7.m", Boolean.TRUE);
        builder.r("m8.p", Boolean.TRUE);
        builder.r("o8.l", Boolean.TRUE);
        builder.r("q8.B", Boolean.TRUE);
        builder.r("f7.V", Boolean.TRUE);
        builder.r("D6.o", Boolean.TRUE);
        builder.r("F6.o", Boolean.TRUE);
        builder.r("H6.p", Boolean.TRUE);
        builder.r("L6.g", Boolean.TRUE);
        builder.r("M6.l", Boolean.TRUE);
        builder.r("O6.m", Boolean.TRUE);
        builder.r("x7.q", Boolean.TRUE);
        builder.r("z7.j", Boolean.TRUE);
        builder.r("A7.u", Boolean.TRUE);
        builder.r("C7.r", Boolean.TRUE);
        builder.r("K7.p", Boolean.TRUE);
        builder.r("M7.o", Boolean.TRUE);
        builder.r("O7.r", Boolean.TRUE);
        builder.r("Q7.n", Boolean.TRUE);
        builder.r("U7.u", Boolean.TRUE);
        builder.r("S7.t", Boolean.TRUE);
        builder.r("Y7.j", Boolean.TRUE);
        builder.r("Z7.t", Boolean.TRUE);
        builder.r("b8.q", Boolean.TRUE);
        builder.r("s8.C", Boolean.TRUE);
        builder.r("w8.o", Boolean.TRUE);
        builder.r("u8.C", Boolean.TRUE);
        builder.r("Q6.p", Boolean.TRUE);
        // Keyed by class name: no file gives these view models' shrunk names.
        builder.r("app.dashboard2.DashboardViewModel", Boolean.TRUE);
        builder.r("app.presentation.screens.FirmwareUpdateViewModel", Boolean.TRUE);
        builder.r("faq.FaqDetailViewModel", Boolean.TRUE);
        builder.r("app.notification3.NotificationViewModel", Boolean.TRUE);
        builder.r("app.route.handlers.SignUpViewModel", Boolean.TRUE);
        builder.r("app.consent.ui.ConsentViewModel", Boolean.TRUE);
        builder.r("velvoria.VelvoRiaLaterViewModel", Boolean.TRUE);
        builder.r("app.consent.viewmodel.PrivacyViewModel", Boolean.TRUE);
        builder.r("app.ride.state.ValidationViewModel", Boolean.TRUE);
        // The result of f is wrapped in if_.d_2 and returned; the builder is not touched after
        // this.
        v_2 map = builder.f();
        return new if_.d_2(map);
    }

    // StravaActivity has no injected members: its injection does nothing.
    @Override
    public void injectStravaActivity(com.valberex.core.onboarding.presentation.StravaActivity stravaActivity) {
    }

    // The view models' keys, as Hilt's view-model factory reads them.
    @Override
    public java.util.Map<Class<?>, Boolean> getViewModelKeys() {
        // Every call rebuilds the whole map through knownClassProvider; no earlier map is kept or
        // reused.
        return knownClassProvider();
    }

    // Each call starts a new builder over this component's app component and retained graph.
    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new builder object is made on each call, and nothing is shared between builders except
        // the two component references.
        return new l0.t_2(23, appComponent, stateHolder);
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Calls both getters again, so each factory gets a newly built key map and a new component
        // builder.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
                .newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }
}
