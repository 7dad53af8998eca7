package flows

import app.handlers.DispatchHandler

/**
 * The view-model graph builds app.handlers.DispatchHandler on one store under the name FlowSource
 * (ComponentFactory: the navigation view model's navigationSettings, the map view model's
 * eventSource, the main view model's module controller): on the map database's navigation
 * repository it takes the navigation-repository role (kind 13), on the map preferences the
 * navigation-sound role (kind 14). As a type, flows.FlowSource stays the flow (CombinedFlow.kt).
 */
fun FlowSource(store: Any?): DispatchHandler =
    DispatchHandler(store, if (store is navigationdata.MapboxNavigationRepository) 13 else 14)
