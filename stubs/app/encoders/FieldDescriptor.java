// Stands in for the Firebase encoders API (com.google.firebase.encoders), which the app's JSON
// writer (app.json) implements under this invented package.
package app.encoders;

/** The name of one field of an encoded object. */
public final class FieldDescriptor {
    public final String name;

    public FieldDescriptor(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + name + "}";
    }
}
