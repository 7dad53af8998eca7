/*
 * Holds one log tag built by WorkLogger.tagWithPrefix from a fixed name.
 */
package app.tracking

import app.work.WorkLogger

object ConstraintTrackingLog {
    val TAG: String = WorkLogger.tagWithPrefix("ConstraintTrkngWrkr")
}
