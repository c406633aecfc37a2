package com.garnorio.ccpay.app;

/**
 * Screen capture request for a single screenshot; the same flow as RequestSRCPerActivity.
 */
public class RequestScreenshotActivity extends RequestSRCPerActivity {
}
