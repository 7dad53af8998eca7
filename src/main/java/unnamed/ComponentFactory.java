/*
 * Provider with two modes fixed by the constructor used: the ConfigStateProvider constructor sets
 * kind 0, and get then builds a ConnectionCacheClearer. The if_.c_2 constructor sets kind 1, and
 * get then builds an EnsureBond. tertiary is stored as a if_.b_2 and cast back to its concrete
 * type in get.
 */
package unnamed;

import android.content.Context;

public final class ComponentFactory implements if_.b_2 {
    public final int kind;
    public final if_.e_2 primary;
    public final if_.b_2 tertiary;
    public final if_.e_2 secondary;

    /**
     * Mind the argument order: tertiary is the second parameter here but the third in the other
     * constructor.
     */
    public ComponentFactory(if_.e_2 primary, if_.c_2 tertiary, if_.e_2 secondary) {
        this.kind = 1;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    public ComponentFactory(if_.e_2 connectionState, if_.e_2 connectingFlag, ConfigStateProvider clearerFactory) {
        this.kind = 0;
        this.primary = connectionState;
        this.secondary = connectingFlag;
        this.tertiary = clearerFactory;
    }

    @Override
    public Object get() {
        // kind 0 builds the cache clearer, any other kind the bond helper
        switch (this.kind) {
            case 0: {
                LatencyState connectionState = (LatencyState)this.primary.get();
                ConnectingFlag connectingFlag = (ConnectingFlag)this.secondary.get();
                // tertiary's get is called only after the cast, so in kind 0 it must be a
                // ConfigStateProvider.
                ConfigStateProvider clearerFactory = (ConfigStateProvider) this.tertiary;
                FirmwareCacheClearer firmwareCacheClearer = (FirmwareCacheClearer) clearerFactory.get();
                return new ConnectionCacheClearer(connectionState, connectingFlag, firmwareCacheClearer);
            }
            default: {
                GattConnection gattConnection = (GattConnection)this.primary.get();
                if_.c_2 contextWrapper = (if_.c_2)this.tertiary;
                ContextHolder contextHolder = (ContextHolder)this.secondary.get();
                // The Context comes from the wrapper's b field rather than from a get call.
                return new EnsureBond(gattConnection, (Context) contextWrapper.b, contextHolder);
            }
        }
    }
}
