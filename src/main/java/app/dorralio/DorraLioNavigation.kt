package app.dorralio

/** Where the intro slides screen goes next. */
sealed interface DorraLioNavigation {

    /** The slides are done. */
    data object Finished : DorraLioNavigation
}
