// Stands in for kotlinx.coroutines.channels.Channel under the invented name channels.EventChannel,
// as Java view models type their event channel; Vf.f_2 (the channel that createChannel makes) is one.
package channels

import kotlinx.coroutines.channels.Channel

interface EventChannel : Channel<Any?>
