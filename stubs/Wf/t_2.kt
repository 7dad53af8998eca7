// Stands in for a shrunk kotlinx.coroutines channel-backed flow (Wf.t_2): collected inside its own
// coroutine scope; here any flow.
package Wf

typealias t_2 = kotlinx.coroutines.flow.Flow<Any?>
