// Stands in for Cloud Firestore's document filter of a collection scan, which no registry serves:
// keeps the documents the query matches and those with a pending overlay, whose overlay may
// make them match.
package events

import model.MutableDoc
import remote.QuerySpec

class TaggedFilter(private val kind: Int, private val query: QuerySpec, private val overlayKeys: Set<*>) {
    fun test(doc: MutableDoc): Boolean = query.matches(doc) || overlayKeys.contains(doc.key)
}
