// Stands in for the camera preview view the scanner screen shows (no camera view package on the class path): a plain Android view.
package camerapreview

typealias PreviewHolder = android.view.View
