// Stands in for CameraX's dynamic range (androidx.camera.core.DynamicRange; CameraX is not in the
// build); nothing in the code reads its parts.
package checks

class DynamicRangeSetting
