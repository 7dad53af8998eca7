package slides

/**
 * Holds the intro slides loaded for a vehicle until the intro screen takes them
 * ([VehicleSlidesLoader] fills it, [SlidesCacheDrainer] empties it).
 */
class SlidesRepository {
    var cachedSlides: List<Slide>? = null
}
