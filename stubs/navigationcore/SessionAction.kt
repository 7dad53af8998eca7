// Stands in for the navigation SDK's call run on a session that is not destroyed, under the name
// SwitchTask gives it: kind 1 stops the session's trip session, the SDK's documented way to end
// navigation together with setting no routes (MapboxNavigation.stopTripSession).
package navigationcore

class SessionAction(private val session: NavigationSession, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> session.stopTripSession()
        }
    }
}
