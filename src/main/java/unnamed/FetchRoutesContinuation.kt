package unnamed

/** A property's write info: the registry ids it is written under and the byte positions it takes (StepRange, RawData, ...). */
interface FetchRoutesContinuation {
    val registryIds: List<*>
    val bytePositions: Of.j_2
}
