package app.platform

/**
 * Starts a platform text input session for a modifier node that is attached to a layout.
 */
public object TextInputBridge {
    public val adapter: y0.Q0_2 = y0.Q0_2(app.platform.O_2.p0)

    public suspend fun establishTextInputSession(node: l0.v_2, session: l0.e_2) {
        // The node must be attached before anything else is looked up. An unattached node gets an
        // IllegalArgumentException.
        if (!(node as K0.q_2).a_3.Y_3) {
            throw IllegalArgumentException("establishTextInputSession called from an unattached node".toString())
        }
        val owner = i1.f_2.u(node)
        val localMap = i1.f_2.t(node).g0 as G0.i
        // Any value provided for this local is rejected.
        if (y0.d_2.S(localMap, adapter) != null) {
            throw ClassCastException()
        }
        // The session only starts after both checks pass.
        establishInputSession(owner, session)
    }

    public suspend fun establishInputSession(owner: i1.i0_2, session: l0.e_2) {
        (owner as j1.u_2).E(session)
    }
}
