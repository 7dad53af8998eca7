// Stands in for kotlinx.coroutines' onEach flow under the invented name app.paging.RouteFlowSource;
// it is the same thing as app.core2.RouteSample.
package app.paging

typealias RouteFlowSource<T> = app.core2.RouteSample<T>
