// Stand-in for the QQ wallet open-pay SDK, which is not served here.
package com.tencent.mobileqq.openpay.data.base;

public class BaseResponse {
    public int retCode;

    public boolean isSuccess() {
        return retCode == 0;
    }
}
