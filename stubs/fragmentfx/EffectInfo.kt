// Stands in for AndroidX Fragment's special-effect bookkeeping (SpecialEffectsController's operation
// and the effect it runs) under the shrunk names; completing hands on to the real operation.
package fragmentfx

import androidx.fragment.app.SpecialEffectsController

internal typealias EffectOperation = SpecialEffectsController.Operation

internal class EffectInfo(@JvmField val operation: EffectOperation, @JvmField val effect: SpecialEffectsController.Effect) {
    /** Marks the effect done on its operation. */
    fun complete() {
        operation.completeEffect(effect)
    }
}
