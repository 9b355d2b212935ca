package unnamed;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The audit log of what players do with cars, garages and money, one line per action under its
 * kind.
 */
public class ActivityLogger {
    public static final ActivityLogger INSTANCE = new ActivityLogger();
    private final Logger logger = LogManager.getLogger("Activity");

    public void log(String text) { logger.info("[Aktion] {}", text); }

    public void logCompleted(String text) { logger.info("[Abgeschlossen] {}", text); }

    public void logEvent(String text) { logger.info("[Ereignis] {}", text); }

    public void logCompanyAction(String text) { logger.info("[Firma] {}", text); }

    public void logInfo(String text) { logger.info("[Info] {}", text); }

    public void error(String text) { logger.error("[Fehler] {}", text); }
}
