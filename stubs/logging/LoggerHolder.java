// Stands in for Timber (timber.log.Timber) under the shrunk name logging.LoggerHolder: its Forest,
// whose logging calls wb.AppLogger's companion hands on to the planted trees. Java callers read it
// as INSTANCE or as logger.
package logging;

import wb.AppLogger;

public final class LoggerHolder {
    public static final AppLogger INSTANCE = new AppLogger();
    public static final AppLogger logger = INSTANCE;

    private LoggerHolder() {
    }
}
