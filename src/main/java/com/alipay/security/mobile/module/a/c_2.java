/*
 * Runs the blocking device-data report on the worker thread that b_2 starts and publishes the
 * outcome through b_2's static setter, which keeps it only if this thread is still the current
 * upload.
 */
package com.alipay.security.mobile.module.a;

import com.alipay.tscenter.biz.rpc.vkeydfp.request.DeviceDataReportRequest;
import com.alipay.tscenter.biz.rpc.vkeydfp.result.DeviceDataReportResult;

final class c_2 implements Runnable {
  final b_2 b;
  final DeviceDataReportRequest a;
  
  public c_2(b_2 client, DeviceDataReportRequest request) {
    this.b = client;
    this.a = request;
  }
  
  @Override
  public final void run()
  {
    // Catching Throwable means any failure still publishes a success-false result, so the polling
    // caller stops waiting instead of running out its time.
    try {
      DeviceDataReportResult result = b_2.a(b).reportStaticData(a);
      b_2.a(result);
    } catch (Throwable e) {
      // The empty result is filled in before it is stored. resultCode
      // carries the error text.
      DeviceDataReportResult failed = new DeviceDataReportResult();
      failed.success = false;
      failed.resultCode = ("static data rpc upload error, " + com.alipay.security.mobile.module.commonutils.d_2.b(e));
      b_2.a(failed);
      com.alipay.security.mobile.module.commonutils.d_2.b(e);
    }
  }
}
