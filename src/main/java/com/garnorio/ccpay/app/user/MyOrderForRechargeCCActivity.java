package com.garnorio.ccpay.app.user;

import com.garnorio.ccpay.app.OrderInfoBaseActivity;

/**
 * Pay page of a coupon order bought from a web page (extras "goods" and "num"); the order page,
 * its channels and its result are those of OrderInfoBaseActivity.
 */
public class MyOrderForRechargeCCActivity extends OrderInfoBaseActivity {
}
