// Stands in for the vehicle SDK's connection controller under the name capture.CaptureController
// (the shrunk build put it beside the camera capture names): the SDK's connect use case, connection.CaptureCallback.
package capture

typealias CaptureController = connection.CaptureCallback
