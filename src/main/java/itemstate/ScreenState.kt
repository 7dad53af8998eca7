package itemstate

import items.Item

/** The item list screen's state: its items, the chosen item's detail and the loading phase. */
data class ScreenState(
    val items: List<Item> = emptyList(),
    val detail: DetailState = DetailEmpty.INSTANCE,
    val phase: LoadPhase = LoadPhase.Idle,
)

/** Idle shows nothing, Loading a progress indicator, Failed a retry button (in this order). */
enum class LoadPhase { Idle, Loading, Failed }
