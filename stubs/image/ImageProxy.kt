// Stands in for ML Kit's InputImage (no ML Kit on the class path) under the invented name
// image.ImageProxy, as the DAO callables' kind 1 (app.tasks.BackgroundTask) hands it to a detector:
// the image the app.util2 stand-in describes.
package image

class ImageProxy(@JvmField val image: app.util2.ImageProxy)
