package ownership

/** The transfer-ownership view model under the name its confirm coroutine uses. */
typealias TransferOwnershipSelectActionViewModel = app.transfer.TransferViewModel
