package unnamed

// The latency state the SDK component's first factory source yields.
typealias ConnectionLauncher = unnamed.LatencyState
