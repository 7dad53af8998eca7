// Stands in for the Mapbox Navigation SDK's voice cache slots (not served on Maven Central), as
// the merged holder's tag 17 form names them (app.collections.TaggedHolder).
package voice

enum class CacheSlot { PRIMARY, SECONDARY }
