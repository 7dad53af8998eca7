/*
 * A lookup table from ResourceLoadStatus ordinal to a switch case number. AVAILABLE maps to 1,
 * UNAUTHORIZED to 2 and NOT_FOUND to 3, and every other status stays 0. Each store sits in its own
 * try, so a constant missing at run time leaves only its own entry at 0.
 */
package voice;

import com.mapbox.common.ResourceLoadStatus;

public abstract class ResourceStatusMap {
    // Maps ResourceLoadStatus ordinals to switch case labels.
    public static final int[] $SwitchMap$com$mapbox$common$ResourceLoadStatus;

    static {
        int[] iArr = new int[ResourceLoadStatus.values().length];
        try {
            iArr[ResourceLoadStatus.AVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ResourceLoadStatus.UNAUTHORIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ResourceLoadStatus.NOT_FOUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mapbox$common$ResourceLoadStatus = iArr;
    }
}
