package errorreporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bugsnag.android.Breadcrumb;
import com.bugsnag.android.Bugsnag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.crashlog.CrashReporter;
import app.crashlog.ReportClient;
import errorreporting.bugly.BuglyErrorReporting;
import errorreporting.bugsnag.BugsnagErrorReporting;
import start.StartRunner;

/** Error reporting: the process start loads the Bugly and Bugsnag clients, and what the program reports reaches them. */
@RunWith(RobolectricTestRunner.class)
public class ErrorReportingJobTest {

    @Test
    public void processStartLoadsBothClientsAndReportsReachBugsnag() throws Exception {
        StartRunner.startServers();
        StartRunner.processStart();
        List<Class<?>> loaded = new ArrayList<>();
        for (ReportClient client : CrashReporter.listeners) loaded.add(client.getClass());
        assertEquals(List.of(BuglyErrorReporting.class, BugsnagErrorReporting.class), loaded);

        CrashReporter.log("ErrorReportingJobTest", "reached the menu");
        CrashReporter.reportNonFatal(new IllegalStateException("lost the save"));

        List<String> crumbs = new ArrayList<>();
        for (Breadcrumb crumb : Bugsnag.getClient().getBreadcrumbs()) crumbs.add(crumb.getMessage());
        assertTrue(crumbs.toString(), crumbs.contains("[ErrorReportingJobTest] reached the menu"));
        assertTrue("the report reached Bugsnag", ShadowLog.getLogsForTag("Bugsnag").stream()
                .anyMatch(log -> log.msg.startsWith("notify: java.lang.IllegalStateException: lost the save")));
    }
}
