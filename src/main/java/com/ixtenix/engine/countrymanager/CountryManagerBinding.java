package com.ixtenix.engine.countrymanager;

/**
 * The engine's country override plugin.
 */
public interface CountryManagerBinding {
    String getUserCountryCodeOverride();

    boolean mustShowCountryCodeOverride();

    void setUserCountryCodeOverride(String countryCode);
}
