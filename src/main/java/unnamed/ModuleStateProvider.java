/*
 * Builds a FirmwareInfoReader from eight injected sources, one for each constructor argument. The
 * sources are of four kinds (InstanceProvider, ClientProvider, ObjectFactory and Provider), but
 * all of them expose get. Each get call asks every source again and casts its value to the
 * matching parameter type, so a wrong type fails only at that moment.
 */
package unnamed;

public final class ModuleStateProvider implements inject.Factory {
   public final inject.InstanceProvider configSource;
   public final ClientProvider sessionSource;
   public final ObjectFactory stmVersionSource;
   public final ObjectFactory firmwareTypeSource;
   public final ObjectFactory firmwareVariantSource;
   public final ObjectFactory bootloaderVersionSource;
   public final ObjectFactory cloudEnabledSource;
   public final inject.Provider subscriptionSource;

   public ModuleStateProvider(
      inject.InstanceProvider configSource,
      ClientProvider sessionSource,
      ObjectFactory stmVersionSource,
      ObjectFactory firmwareTypeSource,
      ObjectFactory firmwareVariantSource,
      ObjectFactory bootloaderVersionSource,
      ObjectFactory cloudEnabledSource,
      inject.Provider subscriptionSource
   ) {
      this.configSource = configSource;
      this.sessionSource = sessionSource;
      this.stmVersionSource = stmVersionSource;
      this.firmwareTypeSource = firmwareTypeSource;
      this.firmwareVariantSource = firmwareVariantSource;
      this.bootloaderVersionSource = bootloaderVersionSource;
      this.cloudEnabledSource = cloudEnabledSource;
      this.subscriptionSource = subscriptionSource;
   }

   @Override
   public final Object get() {
      // The field names do not match what they supply: configSource yields the NrfVersionReader,
      // sessionSource the FirmwareInfoFetcher, and subscriptionSource the FirmwareInfoRepository.
      // The five ObjectFactory fields supply the use cases in constructor order. Only position
      // counts, so this order must follow FirmwareInfoReader's constructor.
      return new FirmwareInfoReader(
         (NrfVersionReader)this.configSource.get(),
         (FirmwareInfoFetcher)this.sessionSource.get(),
         (GetStmVersionUseCase)this.stmVersionSource.get(),
         (GetFirmwareTypeUseCase)this.firmwareTypeSource.get(),
         (GetFirmwareVariantUseCase)this.firmwareVariantSource.get(),
         (GetNrfBootloaderVersionUseCase)this.bootloaderVersionSource.get(),
         (GetIsDataToCloudEnabledUseCase)this.cloudEnabledSource.get(),
         (FirmwareInfoRepository)this.subscriptionSource.get()
      );
   }
}
