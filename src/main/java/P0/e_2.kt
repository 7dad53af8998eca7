package P0

/**
 * A bound function reference under its shrunk name, in its compiled shape (arity, receiver, owner,
 * name, signature, flags); [kind] picks the call: 3 PermissionsState.requestPermissions().
 */
class e_2(
    private val arity: Int,
    private val receiver: Any?,
    private val owner: Class<*>,
    private val name: String,
    private val signature: String,
    private val flags: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> (receiver as app.ui8.PermissionsState).requestPermissions()
            else -> throw IllegalArgumentException("Unknown reference kind $kind")
        }
    }
}
