// Stands in for CameraX's CameraValidator.CameraIdListIncorrectException under the shrunk name B.v_2
// (CameraX is not on the class path: a host): the device lacks a camera it reports.
package B

class v_2(message: String?, cause: Throwable?) : Exception(message, cause)
