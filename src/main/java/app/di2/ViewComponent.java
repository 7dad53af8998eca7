/*
 * Holds six providers. Each wraps a ComponentFactory built over the shared app component and this
 * view component, and they are told apart only by the index argument, 0 through 5. The last
 * argument is 0 in all six. Because this is passed while the constructor is still running, a
 * factory that read these fields during construction would see null for any provider assigned
 * later.
 */
package app.di2;

import app.connection.state.ConnectionDetailsInjector;
import app.connection.state.ConnectionListInjector;
import app.connection.state.ConnectionStatusInjector;
import app.firmwareupdate.FirmwareUpdateInjector;
import app.map.location.LocationInjector;
import app.navigation2.NavigationInjector;

public final class ViewComponent
        implements ConnectionStatusInjector, ConnectionListInjector, ConnectionDetailsInjector,
        FirmwareUpdateInjector, LocationInjector, NavigationInjector, hf.a_2 {

    public final AppComponent appComponent;

    public final if_.e_2 repositoryProvider;

    public final if_.e_2 sessionProvider;

    public final if_.e_2 networkProvider;

    public final if_.e_2 cacheProvider;

    public final if_.e_2 clockProvider;

    public final if_.e_2 dispatcherProvider;

    public ViewComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Index 0. Which object each index yields is decided inside ComponentFactory, not by the
        // field it is stored in.
        this.repositoryProvider = if_.f_2.a(
                new ComponentFactory(appComponent, this, 0, 0));
        this.sessionProvider = if_.f_2.a(
                new ComponentFactory(appComponent, this, 1, 0));
        this.networkProvider = if_.f_2.a(
                new ComponentFactory(appComponent, this, 2, 0));
        this.cacheProvider = if_.f_2.a(
                new ComponentFactory(appComponent, this, 3, 0));
        this.clockProvider = if_.f_2.a(
                new ComponentFactory(appComponent, this, 4, 0));
        // Index 5 is assigned last, so all five other providers already exist by this point.
        this.dispatcherProvider = if_.f_2.a(
                new ComponentFactory(appComponent, this, 5, 0));
    }
}
