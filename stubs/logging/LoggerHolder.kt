// Stands in for Timber (timber.log.Timber) under the shrunk name logging.LoggerHolder: logger is
// its Forest, whose static logging calls wb.AppLogger's companion hands on to the planted trees.
package logging

import wb.AppLogger

object LoggerHolder {
    @JvmField
    val logger: AppLogger = AppLogger()
}
