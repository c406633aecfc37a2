package com.garnorio.ccpay.widget;

/**
 * Told when the search keyword changes; isWithRequest asks for a new search at once.
 */
public interface KeywordChangeListener {
    void onKeywordChanged(String keyword, boolean isWithRequest);
}
