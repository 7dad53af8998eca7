/*
 * Exposes a shared instance, INSTANCE, which is created when the class loads. The class has no
 * fields or methods of its own.
 */
package compose.map;

public final class Holder {
    public static final Holder INSTANCE = new Holder();
}
