// Stands in for a component runtime's creation context (library internals under an invented name).
package config

class ComponentContext
