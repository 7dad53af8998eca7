// Stands in for dagger.internal.InstanceFactory under the shrunk name if_.c_2, as the shrunk build
// merged it with the BLE SDK module's provides-factories: kind 0 hands out the instance kept in b
// (the application); kinds 1 to 4 are the module's own provides-methods over b and c, which the
// first commit does not carry, so they fail like a generated component's unknown id.
package if_;

public final class c_2 implements b_2<Object> {
    public final Object b;
    public final Object c;
    public final int kind;

    public c_2(Object instance, int kind) {
        this(instance, null, kind);
    }

    public c_2(Object module, Object provider, int kind) {
        this.b = module;
        this.c = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            return dagger.internal.InstanceFactory.create(b).get();
        }
        throw new AssertionError(kind);
    }
}
