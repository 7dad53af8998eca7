// Stands in for Cloud Firestore's pending request registry (requests by key, removed when their
// task completes), which no registry serves.
package requests

class RequestRegistry {
    @JvmField
    val pending: MutableMap<String?, Any?> = HashMap()
}
