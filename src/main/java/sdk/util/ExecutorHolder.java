/*
 * Holds one process-wide scheduled executor with a single core thread.
 */
package sdk.util;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorHolder {
    public static ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
}
