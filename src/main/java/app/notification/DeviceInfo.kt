package app.notification

import actions.ActionHandler

/** The device screen's holder of [source], the handler its actions go to. */
class DeviceInfo(@JvmField val source: ActionHandler)
