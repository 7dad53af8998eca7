// Stands in for OkHttp's Protocol under the shrunk name ng.C_2: it is OkHttp's own type.
package ng

typealias C_2 = okhttp3.Protocol
