// Stands in for the ML Kit component that a registrar's factory builds from the app's Context,
// under the shrunk name wb.k_2: it keeps the context (a).
package wb

class k_2(@JvmField val a: Any?)
