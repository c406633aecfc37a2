package app.ads3;

import app.session.factory.AdProviderSource;

import com.ixtenix.felis.ads.banner.Banner;
import com.ixtenix.felis.ads.mrec.MediumRectangle;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Bundles the banner view, the interstitial source and the medium rectangle into the inline ads.
 */
public final class InlineAdsFactory implements Factory<AdsProvider.InlineAds> {

    public final Provider<Banner> bannerViewProvider;
    public final Provider<AdProviderSource> adProviderSourceProvider;
    public final Provider<MediumRectangle> mediumRectangleProvider;

    public InlineAdsFactory(Provider<Banner> bannerViewProvider, Provider<AdProviderSource> adProviderSourceProvider, Provider<MediumRectangle> mediumRectangleProvider) {
        this.bannerViewProvider = bannerViewProvider;
        this.adProviderSourceProvider = adProviderSourceProvider;
        this.mediumRectangleProvider = mediumRectangleProvider;
    }

    @Override
    public AdsProvider.InlineAds get() {
        return new AdsProvider.InlineAds(bannerViewProvider.get(), adProviderSourceProvider.get(), mediumRectangleProvider.get());
    }
}
