package actions

/** Something a screen or the sync asks its handler to do. */
interface Action

/** Takes [Action]s; DeviceInfo's source and the cmSdk holder's action handler. */
fun interface ActionHandler {
    fun handle(action: Action)
}
