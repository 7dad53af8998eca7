// Stands in for Timber (timber.log.Timber) under the shrunk name app.diagnostics.LoggerHolder: its
// Forest, the same logger logging.LoggerHolder holds (wb.AppLogger hands on to the planted trees).
package app.diagnostics;

import wb.AppLogger;

public final class LoggerHolder {
    public static final AppLogger logger = logging.LoggerHolder.logger;

    private LoggerHolder() {
    }
}
