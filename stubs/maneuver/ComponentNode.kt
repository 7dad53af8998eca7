// Stands in for the Mapbox navigation SDK's maneuver text parts (under this invented package),
// which no registry serves.
package maneuver

sealed interface ComponentNode

data class TextPart(val text: String) : ComponentNode

data class ExitPart(val text: String) : ComponentNode

data class ShieldPart(val shieldText: String) : ComponentNode

data class ImagePart(val content: CharSequence) : ComponentNode
