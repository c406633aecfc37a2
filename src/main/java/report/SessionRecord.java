package report;

import java.util.ArrayList;

/**
 * What diagnostics.SessionLog records of one session: when it started, the app version, and the
 * session's logs, events and warnings under a label.
 */
public final class SessionRecord {
    public long startTime;
    public String version;
    public SessionDetails details;

    public static final class SessionDetails {
        public String label;
        public ArrayList logs;
        public ArrayList events;
        public ArrayList warnings;
    }
}
