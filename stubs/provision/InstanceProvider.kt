// Stands in for dagger.internal.Provider under the invented name provision.InstanceProvider: the
// view-model graph's switching provider (app.di2.ComponentFactory) implements it. Same type as
// the shrunk if_.e_2.
package provision

typealias InstanceProvider = if_.e_2<Any>
