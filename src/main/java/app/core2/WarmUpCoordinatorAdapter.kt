package app.core2

import app.settings.WarmUpCoordinator

/** The user's unit system as read from WarmUpCoordinator's distance (primary) and temperature (secondary) stores. */
class WarmUpCoordinatorAdapter(coordinator: WarmUpCoordinator) :
    MultiAdapter(coordinator.primaryCache, coordinator.secondaryCache)
