/*
 * Keeps one static session record: reset replaces it with a fresh record stamped with the current
 * time and empty lists, and addEvent and addWarning append strings to it.
 */
package diagnostics;

import java.util.ArrayList;

import report.SessionRecord;

public final class SessionLog {

    public static SessionRecord current;

    /**
     * reset must run before the add methods; until then current is null and every add is dropped.
     */
    public static void reset() {
        SessionRecord session = new SessionRecord();
        session.startTime = System.currentTimeMillis();
        SessionRecord.SessionDetails details = new SessionRecord.SessionDetails();
        details.logs = new ArrayList();
        details.events = new ArrayList();
        details.warnings = new ArrayList();
        details.label = "";
        session.details = details;
        session.version = "";
        current = session;
    }

    public static void addEvent(String event) {
        // Any failure here, including a null current before reset, is caught and ignored, so the
        // event is lost without notice.
        try {
            ArrayList events = current.details.events;
            events.add(event);
            current.details.events = events;
        } catch (Throwable th) {
        }
    }

    public static void addWarning(String warning) {
        try {
            ArrayList warnings = current.details.warnings;
            warnings.add(warning);
            current.details.warnings = warnings;
        } catch (Throwable th) {
        }
    }
}
