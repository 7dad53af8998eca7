// Stands in for kotlinx.coroutines' ClosedSendChannelException under the shrunk name Vf.q_2.
package Vf

typealias q_2 = kotlinx.coroutines.channels.ClosedSendChannelException
