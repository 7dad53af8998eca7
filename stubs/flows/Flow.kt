// Stands in for kotlinx.coroutines.flow.Flow under the shrunk name flows.Flow (HomeViewModel's
// array of sources); every such flow is a kotlinx Flow, collected as one.
package flows

interface Flow<T> : kotlinx.coroutines.flow.Flow<T>
