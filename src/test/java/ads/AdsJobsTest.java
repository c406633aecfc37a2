package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.ViewGroup;

import com.ixtenix.felis.MainActivity;
import com.ixtenix.talkingtomfriendsworld.cc.R;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import app.ads.FelisInventoryBinding;
import start.StartRunner;

/**
 * The engine's ad requests on the running game: with no ad network in the app every inventory
 * answers no fill, and the engine hears it the way the code tells it of a failed ad.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsJobsTest {

    private static MainActivity main;

    /** The game started, and the inventory binding the engine reaches through its host. */
    private static FelisInventoryBinding start() throws Exception {
        main = StartRunner.startGame();
        UnityPlayer.sentMessages.clear();
        return (FelisInventoryBinding) main.getAdManager();
    }

    /** Runs the main looper until [message] reaches the engine or about 10 s pass. */
    private static boolean await(String message) throws InterruptedException {
        for (int i = 0; i < 100 && !UnityPlayer.sentMessages.contains(message); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return UnityPlayer.sentMessages.contains(message);
    }

    @Test
    public void interstitialIsNeverLoadedAndItsShowClosesWithAnError() throws Exception {
        FelisInventoryBinding inventory = start();
        inventory.loadInterstitial();
        inventory.showInterstitial();
        assertTrue(UnityPlayer.sentMessages.toString(), await("NativeInterface._OnInterstitialAdClosed({\"status\":\"error\",\"providerId\":\"\"})"));
        assertTrue(UnityPlayer.sentMessages.contains("NativeInterface._NativeDialogCancelled()"));
        assertFalse(UnityPlayer.sentMessages.contains("NativeInterface._OnInterstitialAdLoaded()"));
    }

    @Test
    public void rewardedShowClosesWithAnErrorAndNoReward() throws Exception {
        start().showRewarded();
        assertTrue(UnityPlayer.sentMessages.toString(),
                await("NativeInterface._OnRewardedAdClosed({\"status\":\"error\",\"providerId\":\"\",\"rewarded\":false})"));
    }

    @Test
    public void bannerUpdateRunsToItsEndWithNothingShown() throws Exception {
        FelisInventoryBinding inventory = start();
        inventory.showBanner("home");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(inventory.getBannerJob().isCompleted());
        assertFalse(inventory.getBannerJob().isCancelled());
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.felis_banner_view)).getChildCount());
    }

    @Test
    public void splashLoadAnswersNoFill() throws Exception {
        AtomicReference<String> answer = new AtomicReference<>();
        start().ads.getSplashAd().load2(() -> { answer.set("loaded"); return Unit.INSTANCE; }, () -> { answer.set("no fill"); return Unit.INSTANCE; });
        assertEquals("no fill", answer.get());
    }

    @Test
    public void dreamBubbleOpenIsCancelledAndClosed() throws Exception {
        start().getDreamBubbleBinding().openDreamBubble();
        assertTrue(UnityPlayer.sentMessages.toString(), await("NativeInterface.SetDreamBubbleClosed()"));
        assertEquals("NativeInterface._NativeDialogCancelled()", UnityPlayer.sentMessages.get(UnityPlayer.sentMessages.indexOf("NativeInterface.SetDreamBubbleClosed()") - 1));
    }

    @Test
    public void gameWallIconAdsFailToLoad() throws Exception {
        start();
        main.getGameWallPlugin().LoadGameWallIconAds();
        assertTrue(UnityPlayer.sentMessages.toString(), await("NativeInterface._OnGameWallIconAdsFailedToLoad()"));
    }
}
