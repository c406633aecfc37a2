package billing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.NetworkCapabilities;
import android.os.Looper;

import ads.host.AdsProvider;
import ccpay.server.CcPayServer;
import com.garnorio.ccpay.sdk.CCPaySdk;
import com.garnorio.ccsdk.SdkUser;
import com.ixtenix.felis.MainActivity;
import com.unity3d.player.UnityPlayer;
import configserver.RemoteConfigServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import start.StartRunner;

/** The store jobs as the engine runs them on the main screen: products, buying, the paid-user restore. */
@RunWith(RobolectricTestRunner.class)
public class BillingJobsTest {
    /** The engine's own product id; the catalogue below is this test's, the app ships none here. */
    private static final String PRODUCT = "test_gems_pack";
    private static CcPayServer ccPay;

    /** The app's one billing outlives a test in this JVM: the next test starts with no paid state. */
    @After
    public void forgetThePaidState() {
        AdsProvider.Companion.getInstance().prefsProvider.get().edit().clear().commit();
    }

    private static MainActivity start() throws Exception {
        UnityPlayer.sentMessages.clear();
        if (ccPay == null) {
            RemoteConfigServer config = new RemoteConfigServer();
            config.start(0);
            System.setProperty("felis.serviceDiscovery.hosts", config.getBaseUrl());
            ccPay = new CcPayServer();
            ccPay.start(0);
            System.setProperty("ccpay.server", ccPay.getBaseUrl());
        }
        StartRunner.processStart();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The store's catalogue asset (iap.cfg), as the game's package would carry it, for the
        // process's one billing (loaded with the context of the first main screen in this JVM).
        File apk = File.createTempFile("catalogue", ".zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/iap.cfg"));
            zip.write(("[{\"id\":\"" + PRODUCT + "\",\"dashboard_id\":\"gems\",\"name\":\"gems\",\"price\":\"6\"}]")
                    .getBytes(StandardCharsets.UTF_8));
        }
        ((Context) AdsProvider.Companion.getInstance().contextProvider.get()).getAssets().addAssetPath(apk.getPath());
        // The player has signed in to the channel SDK.
        SdkUser player = new SdkUser();
        player.token = "signed-in";
        CCPaySdk.getInstance().setSession(player);
        idle(30);
        main.getPurchaseManagerWrapper().startLoadingStoreDataWithType("[{\"productId\":\"" + PRODUCT + "\",\"typeValue\":0}]");
        idle(30);
        return main;
    }

    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Runs the main looper until [message] reaches the engine or about 10 s pass. */
    private static boolean await(String message) throws InterruptedException {
        for (int i = 0; i < 100 && !sent(message); i++) {
            idle(1);
        }
        return sent(message);
    }

    private static boolean sent(String message) {
        return UnityPlayer.sentMessages.toString().contains(message);
    }

    @Test
    public void productsLoadWithTheirPrices() throws Exception {
        start();
        assertTrue(UnityPlayer.sentMessages.toString(), sent("NativeInterface._OnStoreDataLoad([{") && sent("¥6"));
    }

    @Test
    public void closingThePayPageTellsTheEngineTheBuyWasCanceled() throws Exception {
        MainActivity main = start();
        main.getPurchaseManagerWrapper().startBuying(PRODUCT);
        idle(20);
        Intent payPage = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(main).receiveResult(payPage, Activity.RESULT_CANCELED, null);
        assertTrue(UnityPlayer.sentMessages.toString(), await("NativeInterface._OnBuyFail({\"" + PRODUCT + "\":\"CANCELED\"})"));
    }

    @Test
    public void aPaidOrderReachesTheEngineAndMakesAPaidUser() throws Exception {
        MainActivity main = start();
        main.getPurchaseManagerWrapper().startBuying(PRODUCT);
        idle(20);
        Intent payPage = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        // Only this test pays: the pay page answers paid, as the SDK's page does for a paid order.
        Intent paid = new Intent().putExtra("status", CCPaySdk.PAY_SUCCESS).putExtra("partnerTransactionNo", "T1").putExtra("money", "6");
        Shadows.shadowOf(main).receiveResult(payPage, Activity.RESULT_OK, paid);
        assertTrue(UnityPlayer.sentMessages.toString(), await("NativeInterface._OnBuyComplete({\"productId\":\"" + PRODUCT));
        assertTrue(UnityPlayer.sentMessages.toString(), await("NativeInterface._OnPaidUserStatusChanged(true)"));
        assertTrue(main.getPurchaseManagerWrapper().isPaidUser());
    }

    @Test
    public void theRestoreAfterTheFirstLoadFindsNoPaidHistory() throws Exception {
        MainActivity main = start();
        SharedPreferences billingPrefs = AdsProvider.Companion.getInstance().prefsProvider.get();
        assertTrue(billingPrefs.getBoolean("BillingPreferences.paidUserRestoreCompleted", false));
        assertFalse(main.getPurchaseManagerWrapper().isPaidUser());
    }
}
