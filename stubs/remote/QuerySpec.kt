// Stands in for Cloud Firestore's query (a collection path and its filters), which no registry
// serves; written from the merged holder's calls (app.collections.TaggedHolder).
package remote

import model.DocPath
import model.MutableDoc

class QuerySpec(@JvmField val path: DocPath, @JvmField val filters: List<(MutableDoc) -> Boolean>) {
    /** A found document directly in the collection that every filter accepts. */
    fun matches(doc: MutableDoc): Boolean =
        doc.isFoundDocument() && doc.key.path.popLast() == path && filters.all { it(doc) }
}
