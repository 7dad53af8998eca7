// Stands in for a cancellation listener under the shrunk name Ab.a_2 (onCancel() keeps its name):
// it is the platform's CancellationSignal.OnCancelListener.
package Ab

typealias a_2 = android.os.CancellationSignal.OnCancelListener
