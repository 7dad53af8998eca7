package navigator

import app.myaccount.MyAccountEffect

/**
 * What the account screen's caller is given: it takes the effects the screen does not handle
 * itself (the navigation effects collectEffect hands on).
 */
typealias ViewModelKey = (MyAccountEffect) -> Unit
