// Stands in for CameraX's implementation options (androidx.camera.core.impl.Config; CameraX is not in
// the build); nothing in the code reads its parts.
package options

class CaptureOptions
