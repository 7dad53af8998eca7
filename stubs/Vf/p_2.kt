// Stands in for kotlinx.coroutines' ClosedReceiveChannelException under the shrunk name Vf.p_2.
package Vf

typealias p_2 = kotlinx.coroutines.channels.ClosedReceiveChannelException
