/*
 * Wraps an f3_2 built from a name, id, error type, flag, state name and stacktrace, and streams it
 * by delegating toStream. The numeric state code is turned into its name on construction.
 */
package com.bugsnag.android;

public final class d3_2 implements t1_2.a_2 {

    public final f3_2 a;

    public d3_2(String name,
                String id,
                ErrorType errorType,
                boolean tombstoned,
                int state,
                w2_2 stacktrace,
                Logger logger) {
        // Maps the numeric thread state to its name
        String stateName;
        // Only codes 1 to 7 are accepted; for example, 5 becomes "TIMED_WAITING". Any other code
        // throws NullPointerException through throw null.
        switch (state) {
            case 1:
                stateName = "NEW";
                break;
            case 2:
                stateName = "BLOCKED";
                break;
            case 3:
                stateName = "RUNNABLE";
                break;
            case 4:
                stateName = "TERMINATED";
                break;
            case 5:
                stateName = "TIMED_WAITING";
                break;
            case 6:
                stateName = "WAITING";
                break;
            case 7:
                stateName = "UNKNOWN";
                break;
            default:
                throw null;
        }
        a = new f3_2(name, id, errorType, tombstoned, stateName, stacktrace);
    }

    /**
     * Takes an already-built f3_2 as is, with no state mapping.
     */
    public d3_2(f3_2 threadState, Logger logger) {
        this.a = threadState;
    }

    @Override
    public final void toStream(t1_2 writer) {
        a.toStream(writer);
    }
}
