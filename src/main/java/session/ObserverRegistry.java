package session;

import app.network.NetworkConfig;
import app.subscription2.SubscriptionDao;
import v4.UserDao;
import v4.VehicleDao;

/** The session store (app.registry.ObserverRegistry) under the name SessionContinuation gives it. */
public class ObserverRegistry extends app.registry.ObserverRegistry {
    public ObserverRegistry(NetworkConfig networkConfig, SubscriptionDao subscriptionDao, UserDao userDao, VehicleDao vehicleDao) {
        super(networkConfig, subscriptionDao, userDao, vehicleDao);
    }
}
