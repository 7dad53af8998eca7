// Stands in for the navigation SDK's job/scope pair under the invented package app.util4: the same class as threading.ScopeHolder.
package app.util4

typealias ScopeHolder = threading.ScopeHolder
