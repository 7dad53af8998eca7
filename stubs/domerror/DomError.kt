// Stands in for androidx.credentials' DomError subclasses (AbortError ... WrongDocumentError), which
// no registry serves here, under one shrunk class whose kind picks the error; type is the library's
// public type name of that error.
package domerror

import app.credentials.errors.CredentialType

class DomError(@JvmField val kind: Int) : CredentialType(typeOf(kind)) {
    companion object {
        private val TYPE_NAMES = arrayOf(
            "ABORT", "CONSTRAINT", "DATA_CLONE", "DATA", "ENCODING", "HIERARCHY_REQUEST", "IN_USE_ATTRIBUTE",
            "INVALID_CHARACTER", "INVALID_MODIFICATION", "INVALID_NODE_TYPE", "INVALID_STATE", "NAMESPACE",
            "NETWORK", "NO_MODIFICATION_ALLOWED", "NOT_ALLOWED", "NOT_FOUND", "NOT_READABLE", "NOT_SUPPORTED",
            "OPERATION", "OPT_OUT", "QUOTA_EXCEEDED", "READ_ONLY", "SECURITY", "SYNTAX", "TIMEOUT",
            "TRANSACTION_INACTIVE", "UNKNOWN", "VERSION", "WRONG_DOCUMENT",
        )

        /** Kinds outside 0 to 28 name the unknown error. */
        private fun typeOf(kind: Int): String =
            "androidx.credentials.TYPE_" + (TYPE_NAMES.getOrNull(kind) ?: "UNKNOWN") + "_ERROR"
    }
}
