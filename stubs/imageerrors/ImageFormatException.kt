// Stands in for ML Kit's MlKitException (no ML Kit on the class path) under the invented name
// imageerrors.ImageFormatException: a message and ML Kit's error code.
package imageerrors

class ImageFormatException(message: String, val errorCode: Int) : Exception(message)
