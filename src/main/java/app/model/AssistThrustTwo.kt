package app.model

/** MapperKt's name for [AssistThrust2] (read under AssistThrust2Key). */
typealias AssistThrustTwo = AssistThrust2
