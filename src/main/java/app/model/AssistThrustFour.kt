package app.model

/** MapperKt's name for [AssistThrust4] (read under AssistThrust4Key). */
typealias AssistThrustFour = AssistThrust4
