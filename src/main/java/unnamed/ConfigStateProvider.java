/*
 * Builds a FirmwareCacheClearer from seven injected providers, one for each constructor argument.
 * Each get call asks every provider again for its value and casts it to the matching parameter
 * type. A provider that yields the wrong type fails with ClassCastException only when get runs,
 * not when the factory is built.
 */
package unnamed;

public final class ConfigStateProvider implements inject.Factory {
   public final inject.Provider moduleSource;
   public final inject.Provider magicBytesSource;
   public final inject.Provider loadingSource;
   public final inject.Provider linkedMapSource;
   public final inject.Provider connectionFlagSource;
   public final inject.Provider registryLookupSource;
   public final inject.Provider jobRegistrySource;

   public ConfigStateProvider(
      inject.Provider moduleSource,
      inject.Provider magicBytesSource,
      inject.Provider loadingSource,
      inject.Provider linkedMapSource,
      inject.Provider connectionFlagSource,
      inject.Provider registryLookupSource,
      inject.Provider jobRegistrySource
   ) {
      this.moduleSource = moduleSource;
      this.magicBytesSource = magicBytesSource;
      this.loadingSource = loadingSource;
      this.linkedMapSource = linkedMapSource;
      this.connectionFlagSource = connectionFlagSource;
      this.registryLookupSource = registryLookupSource;
      this.jobRegistrySource = jobRegistrySource;
   }

   @Override
   public final Object get() {
      // The field names do not match what they supply (moduleSource yields the
      // FirmwareInfoRepository). Only argument position counts, so this order must follow
      // FirmwareCacheClearer's constructor.
      return new FirmwareCacheClearer(
         (FirmwareInfoRepository)this.moduleSource.get(),
         (MagicBytesHolder)this.magicBytesSource.get(),
         (LoadingState)this.loadingSource.get(),
         (LinkedMapHolder)this.linkedMapSource.get(),
         (ConnectionFlag)this.connectionFlagSource.get(),
         (RegistryLookup)this.registryLookupSource.get(),
         (JobRegistry)this.jobRegistrySource.get()
      );
   }
}
