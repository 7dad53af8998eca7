package transfer.ownership

import app.consent.viewmodel.ReferenceAdapter
import app.transfer.ConfirmRequested
import app.transfer.DismissRequested

/** The reason dialog's confirm: hands the transfer view model its ConfirmRequested. */
fun ReferenceAdapter.onContinue() = invoke(ConfirmRequested)

/** The reason dialog's cancel: hands the transfer view model its DismissRequested. */
fun ReferenceAdapter.onCancel() = invoke(DismissRequested)
