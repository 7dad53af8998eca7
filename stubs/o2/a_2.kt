// Stands in for androidx.credentials' DomError (shrunk name): one WebAuthn DOM error, by its index in the order the
// callers (app.dragger.DragCallback.toCredentialException) list them.
package o2

class a_2(val index: Int) {
    val type: String get() = "androidx.credentials.TYPE_" + NAMES[index] + "_ERROR"

    private companion object {
        val NAMES = listOf(
            "ABORT", "CONSTRAINT", "DATA_CLONE", "DATA", "ENCODING", "HIERARCHY_REQUEST", "IN_USE_ATTRIBUTE",
            "INVALID_CHARACTER", "INVALID_MODIFICATION", "INVALID_NODE_TYPE", "INVALID_STATE", "NAMESPACE", "NETWORK",
            "NO_MODIFICATION_ALLOWED", "NOT_ALLOWED", "NOT_FOUND", "NOT_READABLE", "NOT_SUPPORTED", "OPERATION",
            "OPT_OUT", "QUOTA_EXCEEDED", "READ_ONLY", "SECURITY", "SYNTAX", "TIMEOUT", "TRANSACTION_INACTIVE",
            "UNKNOWN", "VERSION", "WRONG_DOCUMENT",
        )
    }
}
