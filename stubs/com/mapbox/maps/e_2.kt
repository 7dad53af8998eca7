// Stands in for CameraX's camera2 camera info under the shrunk name com.mapbox.maps.e_2 (CameraX
// is not served): b is the camera's characteristics (CameraCharacteristicsCompat, t.f_2).
package com.mapbox.maps

class e_2(@JvmField val b: t.f_2)
