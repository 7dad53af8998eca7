package logging;

import wb.AppLogger;

/** The app logger's shared instance, as Java callers read it. */
public final class LoggerHolder {
    public static final AppLogger INSTANCE = new AppLogger();

    private LoggerHolder() {
    }
}
