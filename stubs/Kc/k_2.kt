// Stands in for the Mapbox Maps SDK's camera animations plugin implementation under its shrunk
// name. With no rendered camera, it keeps the camera the animations ask for: h eases to a camera
// (applied at once, each part left null keeping its value), and the animators handed to it are
// kept while they run.
package Kc

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import com.mapbox.common.Cancelable
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.animation.CameraAnimationsPlugin

class k_2 : CameraAnimationsPlugin {
    var camera: CameraOptions = CameraOptions.Builder().build()
        private set
    val animators = LinkedHashSet<ValueAnimator>()

    fun h(options: CameraOptions, animationOptions: s_2?, listener: Animator.AnimatorListener?): Cancelable {
        camera = CameraOptions(options.center ?: camera.center, options.padding ?: camera.padding,
            options.anchor ?: camera.anchor, options.zoom ?: camera.zoom,
            options.bearing ?: camera.bearing, options.pitch ?: camera.pitch)
        listener?.onAnimationEnd(ValueAnimator())
        return Cancelable { }
    }

    fun registerAnimators(vararg cameraAnimators: ValueAnimator) {
        for (animator in cameraAnimators) {
            if (animators.add(animator)) {
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) { animators.remove(animator) }
                })
            }
        }
    }
}
