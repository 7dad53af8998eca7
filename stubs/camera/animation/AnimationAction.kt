// Stands in for the map renderer's camera-animation action (a runnable step of an animator).
package camera.animation

fun interface AnimationAction {
    operator fun invoke()
}
