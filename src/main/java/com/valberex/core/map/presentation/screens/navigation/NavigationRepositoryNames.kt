package com.valberex.core.map.presentation.screens.navigation

import navigationdata.MapboxNavigationRepository

/** The service's navigation repository under the name its observers call it by. */
val NavigationService.mapboxNavigationRepository: MapboxNavigationRepository
    get() = navigationRepository
