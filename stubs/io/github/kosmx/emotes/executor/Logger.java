// Stand-in for Emotecraft (plain): its logger.
package io.github.kosmx.emotes.executor;

import java.util.logging.Level;

public interface Logger {
    void log(Level level, String message, boolean toChat);
}
