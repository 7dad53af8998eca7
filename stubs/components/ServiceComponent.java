// Stands in for Hilt's dagger.hilt.internal.GeneratedComponentManager under a shrunk name, as a
// service implements it: generatedComponent() gives the service's component.
package components;

public interface ServiceComponent extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
