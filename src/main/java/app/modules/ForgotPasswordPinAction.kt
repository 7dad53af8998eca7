package app.modules

/** What the forgot-password PIN screen asks of its view model: a PIN edit, or to submit the PIN. */
interface ForgotPasswordPinAction {
    companion object {
        /** Submits the PIN entered so far. */
        @JvmField
        val DefaultModule: ForgotPasswordPinAction = app.modules.DefaultModule.INSTANCE
    }
}

/** The submit action's type, which DefaultModule is. */
interface ModuleDefinition : ForgotPasswordPinAction
