package unnamed

// The update steps under the names kindIndex gives them, in step order.
typealias Kind = Measurement
typealias KindZero = PreparingProgress
typealias KindOne = Initiating
typealias KindTwo = UploadProgress
typealias KindThree = UpdatingProgress
