/*
 * Immutable assist setting with a current value, an upper bound, a writable flag and a states
 * collection; equality and hashing use all four fields.
 */
package app.dashboard;

import app.core.BuilderUtils;
import java.util.List;

public final class AssistLevel {
    public final int maxValue;
    public final boolean writable;
    public final int value;
    /**
     * Declared as Object but only ever set from the constructor's List, so equals compares it with
     * List.equals, element by element.
     */
    public final Object states;

    public AssistLevel(int maxValue, boolean writable, int value, List<?> states) {
        this.maxValue = maxValue;
        this.writable = writable;
        this.value = value;
        this.states = states;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssistLevel)) {
            return false;
        }
        AssistLevel assistLevel = (AssistLevel) obj;
        if (this.maxValue != assistLevel.maxValue) {
            return false;
        }
        if (this.writable != assistLevel.writable) {
            return false;
        }
        if (this.value != assistLevel.value) {
            return false;
        }
        // A null states would throw NullPointerException here and in hashCode, so callers must
        // pass a non-null list.
        if (!this.states.equals(assistLevel.states)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from maxValue's hash times 31, folds in writable and then value through the
        // BuilderUtils helpers with 31, then adds the states hash.
        return this.states.hashCode() + BuilderUtils.combineInt(this.value, BuilderUtils.combineBoolean(Integer.hashCode(this.maxValue) * 31, 31, this.writable), 31);
    }

    @Override
    public final String toString() {
        return "AssistLevel(maxValue=" + this.maxValue + ", isWritable=" + this.writable + ", value=" + this.value + ", states=" + this.states + ")";
    }


}
