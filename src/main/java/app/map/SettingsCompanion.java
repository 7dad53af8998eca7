package app.map;

public final class SettingsCompanion {

    public final eg.a_2 serializer() {
        // Returns the shared serializer singleton rather than a new instance per call.
        return SettingsSerializer.INSTANCE;
    }
}
