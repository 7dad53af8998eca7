/*
 * BikeValue pairing a WheelSizeType with a list of states, compared and hashed on both fields
 * together.
 */
package app.model;

import java.util.ArrayList;

public final class WheelSize implements BikeValue {
    public final WheelSizeType sizeType;
    /**
     * The list is stored as passed, so later changes to it alter equals and hashCode.
     */
    public final ArrayList states;

    public WheelSize(WheelSizeType sizeType, ArrayList states) {
        this.sizeType = sizeType;
        this.states = states;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WheelSize)) {
                return false;
            } else {
                WheelSize boiMom = (WheelSize) obj;
                // sizeType is compared by reference first; states then go through
                // ArrayList.equals, which checks elements in order.
                if (this.sizeType != boiMom.sizeType) {
                    return false;
                } else {
                    return this.states.equals(boiMom.states);
                }
            }
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Standard 31-based combination: a sizeType hash of 5 and a states hash of 7 give 7 + 5 *
        // 31 = 162.
        return this.states.hashCode() + (this.sizeType.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder boiWeddingBell = new StringBuilder("WheelSize(value=");
        boiWeddingBell.append(this.sizeType);
        boiWeddingBell.append(", states=");
        boiWeddingBell.append(this.states);
        boiWeddingBell.append(")");
        return boiWeddingBell.toString();
    }
}
