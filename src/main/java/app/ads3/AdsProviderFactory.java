package app.ads3;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import activity.FullScreenAdsWithIcons;
import adconfig.AdConfig;
import ads.inventory.AdsGraph;
import app.SplashAds;
import app.ads2.FullScreenAdsBinding;
import app.session.factory.AdProviderSource;
import autonews.AutoNewsAds;
import talbevio.TalbeVioAds;

import com.ixtenix.felis.ads.banner.AdjustableBanner;
import com.ixtenix.felis.ads.banner.Banner;
import com.ixtenix.felis.ads.dreambubble.DreamBubble;
import com.ixtenix.felis.ads.nat.NativeAd;
import com.ixtenix.felis.core.config.Config;

import dagger.internal.Factory;
import dagger.internal.Provider;

import performance.PerformanceTracker;

/**
 * Builds the AdsProviderImpl facade from the inventories of the activity's ads graph.
 */
public final class AdsProviderFactory implements Factory<AdsProvider> {

    public final Provider<Banner> bannerProvider;
    public final Provider<AdjustableBanner> adjustableBannerProvider;
    public final Provider<AdProviderSource> adProviderSourceProvider;
    public final Provider<FullScreenAdsBinding> displayAdsProvider;
    public final Provider<AutoNewsAds> autoNewsProvider;
    public final Provider<TalbeVioAds> talbeVioProvider;
    public final Provider<DreamBubble> dreamBubbleProvider;
    public final Provider<SplashAds> splashAdsProvider;
    public final Provider<NativeAd> nativeAdProvider;
    public final Provider<AdsProvider.InlineAds> inlineAdsProvider;
    public final Provider<FullScreenAdsWithIcons> gameWallGridProvider;
    public final Provider<AdConfig> adConfigProvider;
    public final Factory<FragmentActivity> activityProvider;
    public final AdsGraph.AppStateProvider performanceTrackerProvider;
    public final Factory<Lifecycle> lifecycleProvider;
    public final AdsGraph.ConfigProvider configProvider;

    public AdsProviderFactory(Provider<Banner> bannerProvider, Provider<AdjustableBanner> adjustableBannerProvider, Provider<AdProviderSource> adProviderSourceProvider, Provider<FullScreenAdsBinding> displayAdsProvider, Provider<AutoNewsAds> autoNewsProvider, Provider<TalbeVioAds> talbeVioProvider, Provider<DreamBubble> dreamBubbleProvider, Provider<SplashAds> splashAdsProvider, Provider<NativeAd> nativeAdProvider, Provider<AdsProvider.InlineAds> inlineAdsProvider, Provider<FullScreenAdsWithIcons> gameWallGridProvider, Provider<AdConfig> adConfigProvider, Factory<FragmentActivity> activityProvider, AdsGraph.AppStateProvider performanceTrackerProvider, Factory<Lifecycle> lifecycleProvider, AdsGraph.ConfigProvider configProvider) {
        this.bannerProvider = bannerProvider;
        this.adjustableBannerProvider = adjustableBannerProvider;
        this.adProviderSourceProvider = adProviderSourceProvider;
        this.displayAdsProvider = displayAdsProvider;
        this.autoNewsProvider = autoNewsProvider;
        this.talbeVioProvider = talbeVioProvider;
        this.dreamBubbleProvider = dreamBubbleProvider;
        this.splashAdsProvider = splashAdsProvider;
        this.nativeAdProvider = nativeAdProvider;
        this.inlineAdsProvider = inlineAdsProvider;
        this.gameWallGridProvider = gameWallGridProvider;
        this.adConfigProvider = adConfigProvider;
        this.activityProvider = activityProvider;
        this.performanceTrackerProvider = performanceTrackerProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.configProvider = configProvider;
    }

    @Override
    public AdsProvider get() {
        return new AdsProviderImpl(bannerProvider.get(), adjustableBannerProvider.get(), adProviderSourceProvider.get(),
                displayAdsProvider.get(), autoNewsProvider.get(), talbeVioProvider.get(), dreamBubbleProvider.get(),
                splashAdsProvider.get(), nativeAdProvider.get(), inlineAdsProvider.get(), gameWallGridProvider.get(),
                adConfigProvider.get(), activityProvider.get(), performanceTrackerProvider.get(), lifecycleProvider.get(),
                configProvider.get());
    }
}
