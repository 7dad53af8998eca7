/*
 * Contract for objects that report their Labeled type.
 */
package app.settings2;

import app.model.Labeled;

public interface Typed {
    Labeled getType();
}
