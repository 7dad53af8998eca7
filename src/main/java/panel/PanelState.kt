package panel

import detail.DetailItem

/** What the panel block shows (UiHelpers.showBlock): the status header's switch and the card of [item], left out when null. */
data class PanelState(val active: Boolean, val item: DetailItem?)
