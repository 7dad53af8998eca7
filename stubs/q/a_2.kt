// Stands in for the navigation SDK's default voice player options (no registry serves the SDK)
// under the shrunk name q.a_2: the voice player keeps it.
package q

class a_2
