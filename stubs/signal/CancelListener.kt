// Stands in for the platform's cancellation listener (android.os.CancellationSignal.OnCancelListener)
// under the shrunk name.
package signal

typealias CancelListener = android.os.CancellationSignal.OnCancelListener
