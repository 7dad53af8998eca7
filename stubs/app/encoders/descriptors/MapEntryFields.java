// Stands in for the Firebase encoders API (com.google.firebase.encoders), which the app's JSON
// writer (app.json) implements under this invented package.
package app.encoders.descriptors;

import app.encoders.FieldDescriptor;

/** The two fields a map entry is written as. */
public final class MapEntryFields {
    public static final FieldDescriptor KEY = new FieldDescriptor("key");
    public static final FieldDescriptor VALUE = new FieldDescriptor("value");

    private MapEntryFields() {
    }
}
