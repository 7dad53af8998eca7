package confirm

/** A confirmation dialog's button callback (ComposeUtils hands it to Dialogs.confirmDialog). */
typealias ConfirmAction = () -> Unit
