// Stands in for ML Kit's MlKitException (no ML Kit on the class path) under the invented name
// errors.ImageFormatException, as the DAO callables' kind 1 (app.tasks.BackgroundTask) declares it:
// a message and ML Kit's error code.
package errors

class ImageFormatException(message: String, val errorCode: Int) : Exception(message)
