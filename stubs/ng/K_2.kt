// Stands in for OkHttp's ResponseBody under the shrunk name ng.K_2: it is OkHttp's own type.
package ng

typealias K_2 = okhttp3.ResponseBody
