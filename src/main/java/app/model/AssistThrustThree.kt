package app.model

/** MapperKt's name for [AssistThrust3] (read under AssistThrust3Key). */
typealias AssistThrustThree = AssistThrust3
