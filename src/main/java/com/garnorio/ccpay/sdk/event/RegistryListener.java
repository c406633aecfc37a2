package com.garnorio.ccpay.sdk.event;

import com.garnorio.ccpay.sdk.callback.BackPressListener;

/**
 * 登记在 {@link BackPressRegistry} 中的返回键监听。
 */
public interface RegistryListener extends BackPressListener {
}
