// Stands in for the platform's cancellation listener (android.os.CancellationSignal.OnCancelListener).
package cancellation

typealias CancelListener = android.os.CancellationSignal.OnCancelListener
