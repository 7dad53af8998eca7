package unnamed

// The step the DFU transfer reports its percentage under: the image is uploaded to the device.
typealias DfuProgress = UploadProgress

// The DFU run's outcome, as DfuResultListener resumes with it.
typealias DfuOutcome = DfuResult
