package unnamed

/**
 * The SDK component's no-argument bindings: each is ObjectFactory of the kind that builds the
 * type the component (and ConfigStateProvider, ComponentFactory, ClientProvider) casts it to.
 */
object Factories {
    @JvmField val REGION_RESOLVER = ObjectFactory(0)
    @JvmField val DEVICE_REPOSITORY = ObjectFactory(1)
    @JvmField val ISO_RESOLVER = ObjectFactory(2)
    @JvmField val TRANSLATION_RESOLVER = ObjectFactory(4)
    @JvmField val CACHE_CLEARER = ObjectFactory(6)
    @JvmField val ISO_RESOLVER_WRAPPER = ObjectFactory(7)
    @JvmField val WRITE_REPOSITORY = ObjectFactory(10)
    @JvmField val PENDING_PROPERTY_REPOSITORY = ObjectFactory(12)
    @JvmField val SCAN_REPOSITORY = ObjectFactory(14)
    @JvmField val SERVICE_CONFIG = ObjectFactory(15)
    @JvmField val CONNECTION_LAUNCHER = ObjectFactory(19)
    @JvmField val GATT_CONNECTION = ObjectFactory(20)
    @JvmField val LIVE_GRAPH_REPOSITORY = ObjectFactory(21)
    @JvmField val CONNECTION_REPOSITORY = ObjectFactory(-1)
    @JvmField val DISPATCHER_SET = ObjectFactory(5)
    @JvmField val PROPERTY_REPOSITORY = ObjectFactory(8)
    @JvmField val SESSION_STORE = ObjectFactory(9)
    @JvmField val AUXILIARY = ObjectFactory(16)
    @JvmField val SYNC_TRACKER = ObjectFactory(17)
    @JvmField val APP_LOGGER = ObjectFactory(23)
}
