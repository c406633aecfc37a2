package com.garnorio.ccpay.app.user;

import com.garnorio.ccpay.app.OrderInfoBaseActivity;

/**
 * Wallet recharge opened from a web page: the order page with its pay channels, as in
 * OrderInfoBaseActivity.
 */
public class MyWalletRechargeCCActivity extends OrderInfoBaseActivity {
}
