// Stands in for a closeable value under the shrunk name J.n_2: it is java.lang.AutoCloseable.
package J

typealias n_2 = java.lang.AutoCloseable
