package unnamed

// The firmware update repository (its state is the update status): CmSdkComponents hands the SDK
// component's dispatcher set to the update coordinator's first slot and to SwitchTask beside a scope repository.
typealias DispatcherSet = unnamed.FirmwareUpdateRepository
