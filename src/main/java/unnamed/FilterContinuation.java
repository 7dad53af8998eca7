/*
 * Resumes CharacteristicWriter.writeToCharacteristic after suspension. The input, items, entity
 * and lock fields are not set here, which leaves that method a place to keep values across the
 * pause.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterContinuation extends ContinuationImpl {
    public Object input;
    public int label;
    public List items;
    public CharacteristicId entity;
    public cg.a_2 lock;

    public Object result;
    public final CharacteristicWriter characteristicWriter;

    public FilterContinuation(CharacteristicWriter characteristicWriter, ContinuationImpl continuation) {
        super(continuation);
        this.characteristicWriter = characteristicWriter;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null, and the flagged label routes this call to resumption rather
        // than a new write.
        return this.characteristicWriter.writeToCharacteristic(null, null, this);
    }
}
