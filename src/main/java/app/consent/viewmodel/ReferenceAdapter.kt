package app.consent.viewmodel

/** An event handler handed to a screen (a reference to its view model's event function): takes one event. */
interface ReferenceAdapter : (Any?) -> Unit
