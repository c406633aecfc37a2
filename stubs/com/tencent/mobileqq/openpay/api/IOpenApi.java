// Stand-in for the QQ wallet open-pay SDK, which is not served here.
package com.tencent.mobileqq.openpay.api;

import android.content.Intent;

import com.tencent.mobileqq.openpay.data.base.BaseApi;

public interface IOpenApi {
    boolean isMobileQQSupportApi(String api);

    boolean execApi(BaseApi api);

    void handleIntent(Intent intent, IOpenApiListener listener);
}
