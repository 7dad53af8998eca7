package app.callbacks

/** A text field's or button's action (its keyboard action, a refresh), as the invokers cast it. */
typealias FieldAction = () -> Unit
