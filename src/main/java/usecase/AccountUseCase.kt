package usecase

import account.AccountSync
import settings.AppSettings

/**
 * The account with its sync and the app settings.
 * Built by ViewModelProviders; no file calls more than its constructor (a reading: no file shows more).
 */
class AccountUseCase(
    @JvmField val accountSync: AccountSync,
    @JvmField val appSettings: AppSettings,
)
