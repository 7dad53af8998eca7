// Stands in for kotlinx.coroutines' MutableSharedFlow under the shrunk name flows.ValueFlow (the
// shared flow a Mapbox location-component owner, app.flow2.RouteOwner, hands its jobs); it is the
// real shared flow.
package flows

import kotlinx.coroutines.flow.MutableSharedFlow

class ValueFlow(private val flow: MutableSharedFlow<Any?> = MutableSharedFlow()) : MutableSharedFlow<Any?> by flow
