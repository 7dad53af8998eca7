// Stands in for a Mapbox Maps SDK camera-plugin runnable under its shrunk name; kind 0 (the only
// kind the code builds) hands the animators to the plugin and starts them, each on its own
// (the last argument, a guess; false plays them together as one set).
package Kc

import android.animation.AnimatorSet
import android.animation.ValueAnimator

class j_2(private val kind: Int, private val animators: Array<ValueAnimator>, private val plugin: k_2,
          private val separately: Boolean) : Runnable {
    override fun run() {
        plugin.registerAnimators(*animators)
        if (separately) animators.forEach { it.start() }
        else AnimatorSet().apply { playTogether(*animators) }.start()
    }
}
