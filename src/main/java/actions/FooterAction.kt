package actions

/** The footer button's click action (MapperKt.ShowFooter). */
typealias FooterAction = () -> Unit
