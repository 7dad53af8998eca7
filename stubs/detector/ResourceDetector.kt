// Stands in for an ML Kit detector held with its resources (no ML Kit on the class path), as the
// DAO callables' kind 1 (app.tasks.BackgroundTask) is given it: a DetectorWrapper.
package detector

import app.util.DetectorWrapper

class ResourceDetector(delegate: ImageDetector) : DetectorWrapper(delegate)
