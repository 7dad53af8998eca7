package app.mapping

import app.model.entity.CmProperty

/** The code a dashboard property is saved under: the identifier the connected module gives it. */
fun CmProperty.toTelemetryKey(): String = identifier
