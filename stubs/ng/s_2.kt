// Stands in for OkHttp's Handshake under the shrunk name ng.s_2: it is OkHttp's own type.
package ng

typealias s_2 = okhttp3.Handshake
