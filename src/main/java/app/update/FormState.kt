package app.update

/** The form screen's state under the name the settings screens' restart lambda gives it. */
typealias FormState = form.FormState
