/*
 * Resumes FirmwareInfoReader.invoke after a suspension; label records the resume point and result
 * holds the value delivered back.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps invoke's owner, request and key alive across suspension.
 */
public final class LoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public FirmwareInfoReader owner;
    public ExternalVersions request;
    public String key;

    public final FirmwareInfoReader firmwareInfoReader;

    public LoadContinuation(FirmwareInfoReader firmwareInfoReader, ContinuationImpl continuation) {
        super(continuation);
        this.firmwareInfoReader = firmwareInfoReader;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call below as a resume of invoke, not a fresh call with a
        // null argument.
        this.label |= Integer.MIN_VALUE;
        return this.firmwareInfoReader.invoke(null, this);
    }
}
