package app.mapping

import app.model.MaxAssistLevel
import schema.EnumReading

/** The highest assist level is the option read, kept by its identifier (as ActionCollector reads it). */
fun maxAssistLevelValue(reading: EnumReading): MaxAssistLevel = MaxAssistLevel(reading.value.identifier)
