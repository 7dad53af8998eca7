package transfer.ownership

import app.consent.viewmodel.ReferenceAdapter
import transferownership.ConfirmTransfer
import transferownership.DismissDialog

/** The reason dialog's confirm: hands the users step's view model its ConfirmTransfer. */
fun ReferenceAdapter.onContinue() = invoke(ConfirmTransfer)

/** The reason dialog's cancel: hands the users step's view model its DismissDialog. */
fun ReferenceAdapter.onCancel() = invoke(DismissDialog)
