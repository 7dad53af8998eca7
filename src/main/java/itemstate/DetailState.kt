package itemstate

import items.Item

/** The detail pane of the item list screen: nothing chosen, loading, or the chosen item. */
sealed interface DetailState

class DetailLoaded(val value: Item) : DetailState

class DetailLoading private constructor() : DetailState {
    companion object {
        @JvmField
        val INSTANCE = DetailLoading()
    }
}

class DetailEmpty private constructor() : DetailState {
    companion object {
        @JvmField
        val INSTANCE = DetailEmpty()
    }
}
