package mapinfo

/** The map info screen's one event: the shown info is done with. */
data object MapInfoRefresh
