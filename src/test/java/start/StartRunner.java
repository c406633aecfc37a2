package start;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.unity3d.player.EngineKick;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

import androidx.startup.InitializationProvider;

import app.splash.SplashActivity;
import ccpay.server.CcPayServer;
import com.ixtenix.felis.MainActivity;
import com.ixtenix.felis.core.FelisInitProvider;
import configserver.RemoteConfigServer;

/**
 * Starts the app in its host: the stand-in servers on 127.0.0.1, then the launcher activity under
 * Robolectric, followed into the main screen; prints what the stand-in engine did, the messages
 * sent to it and the visible view tree.
 * <p>
 * Run: {@code java -cp target/test-classes:target/classes:<test class path> start.StartRunner}
 * (or {@code mvn test -Dtest=start.StartRunner}; the name matches no surefire test pattern, so the
 * normal build does not run it).
 */
@RunWith(RobolectricTestRunner.class)
public class StartRunner {
    private static RemoteConfigServer configServer;
    private static CcPayServer ccPayServer;

    /** Starts both stand-in servers on free ports and points the app's settings at them. */
    public static synchronized void startServers() throws Exception {
        if (configServer != null) return;
        configServer = new RemoteConfigServer();
        configServer.start(0);
        System.setProperty("felis.serviceDiscovery.hosts", configServer.getBaseUrl());
        ccPayServer = new CcPayServer();
        ccPayServer.start(0);
        System.setProperty("ccpay.server", ccPayServer.getBaseUrl());
        System.out.println("config server stand-in: " + configServer.getBaseUrl());
        System.out.println("CCPay server stand-in:  " + ccPayServer.getBaseUrl());
    }

    /** The remote-config server stand-in the app talks to, once started. */
    public static RemoteConfigServer configServer() {
        return configServer;
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        startServers();
        Result result = new JUnitCore().run(StartRunner.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        configServer.stop();
        ccPayServer.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        startServers();
        processStart();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        System.out.println("launcher: " + splash.get().getClass().getName());
        Intent next = waitForStartedActivity(splash.get(), 10_000);
        if (next == null) {
            throw new AssertionError("the splash opened no activity");
        }
        System.out.println("splash opened: " + next.getComponent());

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle(3_000);
        MainActivity activity = main.get();

        System.out.println("engine stand-in steps: " + EngineKick.steps);
        System.out.println("messages sent to the engine: " + UnityPlayer.sentMessages);
        System.out.println("screen:");
        printTree(activity.getWindow().getDecorView(), "  ");
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("dialog over it:");
                printTree(dialog.getWindow().getDecorView(), "  ");
            }
        }
    }

    /** The process start, the splash and the main screen it opens, idled until the engine stand-in's first steps ran. */
    public static MainActivity startGame() throws Exception {
        startServers();
        processStart();
        return launch();
    }

    /** The player opens the started app: the splash and the main screen it opens, idled as {@link #startGame()}. */
    public static MainActivity launch() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = waitForStartedActivity(splash, 25_000);
        if (next == null) {
            throw new AssertionError("the splash opened no activity");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle(2_000);
        return main;
    }

    /**
     * The process start: Android creates the manifest's content providers, in their order, before any
     * activity, in the app's own process (Robolectric creates providers only on request).
     */
    public static void processStart() {
        String process = RuntimeEnvironment.getApplication().getPackageName();
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = process;
        ShadowApplication.setProcessName(process);
        // The device is online: its active network reaches the internet, validated as usual.
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        Robolectric.setupContentProvider(FelisInitProvider.class);
        Robolectric.setupContentProvider(InitializationProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
    }

    /** Runs the main looper (and the time it waits for) until [activity] starts another one. */
    private static Intent waitForStartedActivity(Activity activity, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
            if (intent != null) return intent;
            ShadowLooper.idleMainLooper();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
        }
        return null;
    }

    /** Lets posted and delayed main-thread work and background coroutines run for about [ms]. */
    private static void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    private static void printTree(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTree(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
