// Stands in for Cloud Firestore's query context (what a query run counts), which no registry serves.
package queryctx

class QueryContext
