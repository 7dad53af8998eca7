package mapping

import unnamed.FirmwareUpdateRepository
import unnamed.JobRegistry

/** The SDK component's result mapper, over the update status (kind 0) or the registry job registry (kind 1). */
class ResultMapper private constructor(@JvmField val kind: Int, @JvmField val source: Any) {
    constructor(firmwareUpdateRepository: FirmwareUpdateRepository) : this(0, firmwareUpdateRepository)

    constructor(registryChangeRepository: JobRegistry) : this(1, registryChangeRepository)
}
