package account

import app.navigation.routes.SupportItemsRepository

/** The settings menu's item source (ObserveSettingsItemsUseCase) as the view model graph (ComponentFactory kind 78) hands it: the first commit's list over the subscription status. */
class SupportUtilities(
    @JvmField val itemsRepository: SupportItemsRepository,
)
