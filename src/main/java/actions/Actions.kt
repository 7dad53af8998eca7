/*
 * Runs a toggle target's own action through one static entry point.
 */
package actions

import toggle.ToggleTarget

object Actions {
    @JvmStatic
    fun perform(target: ToggleTarget) {
        target.perform()
    }
}
