/*
 * Returns the single NavigationSettingSerializer instance through a serializer() accessor.
 */
package app.map;

public final class NavigationSettingCompanion {

    public final eg.a_2 serializer() {
        return NavigationSettingSerializer.INSTANCE;
    }
}
