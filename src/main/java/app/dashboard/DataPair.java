/*
 * Immutable holder pairing a MultiAdapter with a CmSdkTaskHolder; with no equals or hashCode,
 * pairs compare by identity.
 */
package app.dashboard;

import app.core2.MultiAdapter;
import app.tasks.CmSdkTaskHolder;

public final class DataPair {
    public final MultiAdapter first;
    public final CmSdkTaskHolder second;

    public DataPair(MultiAdapter first, CmSdkTaskHolder second) {
        this.first = first;
        this.second = second;
    }
}
