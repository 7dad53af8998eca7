// Stands in for dagger.internal.InstanceFactory under the shrunk name if_.c_2, as the shrunk build
// merged it with the BLE SDK module's provides-factories: kind 0 hands out the instance kept in b
// (the application); kinds 1 to 4 are the module's own provides-methods over b and c, written from
// what the SDK component feeds each into: 1 the SDK database (the DAO bindings cast it to
// Database), 2 the HTTP client with the API key interceptor (the Retrofit binding takes it),
// 3 the bond state use case over the application (the bond helper's factory), 4 the nRF version
// reader over the characteristic reader (the firmware info reader's first source).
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
        switch (kind) {
            case 0:
                return dagger.internal.InstanceFactory.create(b).get();
            case 1:
                // The database file's name is not given anywhere in the tree.
                return androidx.room.Room.databaseBuilder(
                        (android.content.Context) ((b_2) c).get(),
                        com.valberex.bluetooth.internal.data.local.db.Database.class,
                        "cm_sdk_database").build();
            case 2:
                return new okhttp3.OkHttpClient.Builder()
                        .addInterceptor((okhttp3.Interceptor) ((b_2) c).get())
                        .build();
            case 3:
                return new unnamed.ContextHolder((android.content.Context) ((b_2) b).get());
            case 4:
                return new unnamed.NrfVersionReader((unnamed.ReadCharacteristicUseCase) ((b_2) b).get());
            default:
                throw new AssertionError(kind);
        }
    }
}
