package app.model

/** MapperKt's name for [AssistThrust1] (read under AssistThrust1Key). */
typealias AssistThrustOne = AssistThrust1
