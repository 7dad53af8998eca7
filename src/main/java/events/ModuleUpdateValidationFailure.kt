package events

import m4.CrashlyticsEvent

/** Non-fatal event of a firmware update whose URL or checksum is missing. */
class ModuleUpdateValidationFailure : CrashlyticsEvent("Module update validation failed")
