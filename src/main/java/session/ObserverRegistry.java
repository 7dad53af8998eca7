package session;

import app.network.NetworkConfig;
import app.subscription2.SubscriptionDao;
import app.userdata.UserDao;
import app.userdata.VehicleDao;

/** The session store (app.registry.ObserverRegistry) under the name SessionContinuation gives it. */
public class ObserverRegistry extends app.registry.ObserverRegistry {
    public ObserverRegistry(NetworkConfig networkConfig, SubscriptionDao subscriptionDao, UserDao userDao, VehicleDao vehicleDao) {
        super(networkConfig, subscriptionDao, userDao, vehicleDao);
    }
}
