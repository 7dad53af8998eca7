/*
 * Provider whose get builds a new characteristic use case each time from a
 * GattCharacteristicReader, a GattConnection, a repository and a ConnectionCacheClearer taken from
 * its four providers. The kind field picks both the product and the repository cast, so the
 * repository provider must match it: WriteRepository for kind 0, ReadRepository otherwise.
 */
package unnamed;

public final class CharacteristicUseCaseFactory implements if_.b_2 {
    /**
     * Set once in the constructor; only 0 is special, so 1 and 7 both produce a
     * ReadCharacteristicUseCase.
     */
    public final int kind;
    public final ClientProvider clientProvider;
    public final if_.e_2 gattConnectionProvider;
    public final if_.e_2 repositoryProvider;
    public final ComponentFactory clearerFactory;

    public CharacteristicUseCaseFactory(ClientProvider clientProvider, if_.e_2 gattConnectionProvider, if_.e_2 repositoryProvider, ComponentFactory clearerFactory, int kind) {
        this.kind = kind;
        this.clientProvider = clientProvider;
        this.gattConnectionProvider = gattConnectionProvider;
        this.repositoryProvider = repositoryProvider;
        this.clearerFactory = clearerFactory;
    }

    @Override
    public Object get() {
        // kind 0 builds the writer, any other kind the reader
        switch (this.kind) {
            case 0: {
                // Every get call asks each provider again, so whether parts are shared depends
                // only on those providers.
                GattCharacteristicReader clientProvider = (GattCharacteristicReader) this.clientProvider.get();
                GattConnection gattConnectionProvider = (GattConnection) this.gattConnectionProvider.get();
                // A provider of the wrong repository type fails here with ClassCastException
                // before anything is built.
                WriteRepository repositoryProvider = (WriteRepository) this.repositoryProvider.get();
                ConnectionCacheClearer clearerFactory = (ConnectionCacheClearer) this.clearerFactory.get();
                return new CharacteristicWriter(clientProvider, gattConnectionProvider, repositoryProvider, clearerFactory);
            }
            default: {
                GattCharacteristicReader clientProvider = (GattCharacteristicReader) this.clientProvider.get();
                GattConnection gattConnectionProvider = (GattConnection) this.gattConnectionProvider.get();
                ReadRepository repositoryProvider = (ReadRepository) this.repositoryProvider.get();
                ConnectionCacheClearer clearerFactory = (ConnectionCacheClearer) this.clearerFactory.get();
                return new ReadCharacteristicUseCase(clientProvider, gattConnectionProvider, repositoryProvider, clearerFactory);
            }
        }
    }
}
