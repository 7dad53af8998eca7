// Stands in for kotlinx.coroutines' receiveAsFlow(channel) flow under the invented name
// flows.ChannelFlow, as Java view models type their event flow: each element goes to one collector.
package flows;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowKt;

public final class ChannelFlow implements flow.Flow {
    private final kotlinx.coroutines.flow.Flow<Object> source;

    public ChannelFlow(ReceiveChannel<Object> channel) {
        this.source = FlowKt.receiveAsFlow(channel);
    }

    @Override
    public Object collect(flow.FlowCollector collector, continuations.Continuation continuation) {
        return source.collect(collector, continuation);
    }
}
