package app.support

/** One entry of the support list, in the order the list shows them (see [GarvoTia] for the theft report entry). */
interface SupportItem

data object SupportItemOne : SupportItem

data object SupportItemTwo : SupportItem

data object SupportItemThree : SupportItem

data object SupportItemFour : SupportItem

data object SupportItemFive : SupportItem

data object SupportItemSix : SupportItem
