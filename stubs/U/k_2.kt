// Stands in for Compose animation's AnimatedContentScope under its shrunk name U.k_2: the receiver
// of a navigation destination's content (VehicleSettingsScreenContent.content takes it first).
package U

typealias k_2 = androidx.compose.animation.AnimatedContentScope
