// Stands in for kotlinx.coroutines.channels.Channel under the shrunk name Vf.f_2; hands on to a real
// Channel (made by Qf.l_2.f).
package Vf

import kotlinx.coroutines.channels.Channel

class f_2(channel: Channel<Any?>) : channels.EventChannel, Channel<Any?> by channel
