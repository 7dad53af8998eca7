// Stands in for kotlinx.coroutines' Channel(capacity, onBufferOverflow) factory under the shrunk name
// Qf.l_2.f, with its defaults mask (bit 0: capacity, bit 1: overflow); hands on to the real factory.
package Qf;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class l_2 {
    private l_2() {
    }

    public static Vf.f_2 f(int capacity, int onBufferOverflow, int defaults) {
        int actualCapacity = (defaults & 1) != 0 ? 0 : capacity;
        BufferOverflow overflow = (defaults & 2) != 0 ? BufferOverflow.SUSPEND : BufferOverflow.values()[onBufferOverflow];
        return new Vf.f_2(ChannelKt.Channel(actualCapacity, overflow, null));
    }
}
