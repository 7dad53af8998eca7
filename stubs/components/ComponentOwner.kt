// Stands in for Hilt's dagger.hilt.internal.GeneratedComponentManager under a shrunk name, as the
// application reads it: the component it holds, as a property.
package components

interface ComponentOwner {
    val component: Any
}
