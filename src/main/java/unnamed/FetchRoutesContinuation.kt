package unnamed

/** A property's write info: the registry ids it is written under (StepRange, RawData, ...). */
interface FetchRoutesContinuation {
    val registryIds: List<*>
}
