/*
 * Suspension frame for Connector.connect: invokeSuspend stores the resumed value in value, sets
 * the top bit of label, then calls connect again with null and this frame; connector and
 * deviceInfo are left untouched.
 */
package unnamed;

import connector.Connector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectorContinuation extends ContinuationImpl {
    public Connector connector;
    public DeviceInfoSource deviceInfo;
    public int label;
    public final Connector outer;
    public Object value;

    public ConnectorContinuation(Connector outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= 0x80000000;
        return this.outer.connect(null, this);
    }
}
