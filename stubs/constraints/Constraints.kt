// Stands in for WorkManager's constraint state (androidx.work.impl.constraints.ConstraintsState) under
// shrunk names: Constraint is the state, ConstraintDefaults.default its ConstraintsMet.
package constraints

import androidx.work.impl.constraints.ConstraintsState

typealias Constraint = ConstraintsState

object ConstraintDefaults {
    /** ConstraintsMet. */
    @JvmField
    val default: ConstraintsState = ConstraintsState.ConstraintsMet
}
