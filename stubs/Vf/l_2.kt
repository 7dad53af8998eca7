// Stands in for kotlinx.coroutines' ChannelResult.Failed (internal) under the shrunk name Vf.l_2:
// a send the channel did not take, with the channel's close cause if it is closed.
package Vf

class l_2(@JvmField val a: Throwable?)
