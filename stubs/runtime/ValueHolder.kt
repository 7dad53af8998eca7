// Stands in for kotlin.Lazy under the invented name runtime.ValueHolder (a lazily made value the
// SDK holds, such as its billing service).
package runtime

typealias ValueHolder = Lazy<Any?>
