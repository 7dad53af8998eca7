package slides

/**
 * The app's singleton slides holder (ServiceProvider id 38): the [SlidesRepository] that
 * VehicleSlidesLoader fills and SlidesCacheDrainer empties, under ServiceProvider's name.
 */
typealias SlidesProvider = SlidesRepository
