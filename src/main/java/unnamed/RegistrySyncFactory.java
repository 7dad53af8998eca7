/*
 * Provider whose get builds a RegistrySyncUseCase from a fresh writer and a fresh reader taken
 * from two CharacteristicUseCaseFactory instances. writeFactory must have kind 0 and readFactory
 * any other kind, or the casts throw ClassCastException.
 */
package unnamed;

public final class RegistrySyncFactory implements if_.b_2 {
    public final CharacteristicUseCaseFactory writeFactory;
    public final CharacteristicUseCaseFactory readFactory;

    public RegistrySyncFactory(CharacteristicUseCaseFactory writeFactory, CharacteristicUseCaseFactory readFactory) {
        this.writeFactory = writeFactory;
        this.readFactory = readFactory;
    }

    @Override
    public Object get() {
        CharacteristicWriter write = (CharacteristicWriter) this.writeFactory.get();
        ReadCharacteristicUseCase read = (ReadCharacteristicUseCase) this.readFactory.get();
        return new RegistrySyncUseCase(write, read);
    }
}
