package com.garnorio.ccpay.widget;

/**
 * Told when a link built by TextLinkBuilder is tapped.
 */
public interface TextLinkListener {
    void onLinkClick(TextLink link);
}
