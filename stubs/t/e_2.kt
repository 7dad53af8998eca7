// Stands in for CameraX's CameraAccessExceptionCompat (shrunk name): a camera could not be reached.
package t

class e_2(cause: Throwable) : Exception(cause)
