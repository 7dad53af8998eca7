package app.navigation.coroutines

import app.model.Labeled

/** The id a setting's screen opens with: its key's label, which ItemRegistry.findByIdentifier maps back. */
fun Labeled.toKey(): String = label
