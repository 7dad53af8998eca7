package actions

/** The footer button's click (MapperKt.ShowFooter hands it to the button). */
typealias FooterAction = () -> Unit
