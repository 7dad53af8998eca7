package app.ui.actions

/** What a screen's two buttons do: its main action and its second one. */
interface ScreenActions {
    fun onPrimaryAction()

    fun onSecondaryAction()
}
