/*
 * Keeps one process-wide client that builds RPC proxies for bug-track logging, device data
 * reporting and app-list commands, and offers blocking calls over them. A device report starts a
 * c_2 worker thread. It then polls the static volatile result g until that worker publishes
 * through the static a(DeviceDataReportResult) setter or the wait runs out. Failures are logged or
 * swallowed and come back as null or false, not as exceptions.
 */
package com.alipay.security.mobile.module.a;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.ad_2;
import com.alipay.android.phone.mrpc.core.e_2;
import com.alipay.android.phone.mrpc.core.o_2;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.vkeydfp.AppListCmdService;
import com.alipay.tscenter.biz.rpc.vkeydfp.DeviceDataReportService;
import com.alipay.tscenter.biz.rpc.vkeydfp.request.AppListCmdRequest;
import com.alipay.tscenter.biz.rpc.vkeydfp.request.DeviceDataReportRequest;
import com.alipay.tscenter.biz.rpc.vkeydfp.result.AppListCmdResult;
import com.alipay.tscenter.biz.rpc.vkeydfp.result.AppListResult;
import com.alipay.tscenter.biz.rpc.vkeydfp.result.DeviceDataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 implements a_2 {
  private static b_2 f = null;
  private BugTrackMessageService c = null;
  private DeviceDataReportService d = null;
  private AppListCmdService e = null;
  /**
   * Shared between the calling thread and the upload worker, and volatile so the polling loop sees
   * the worker's write.
   */
  private static volatile DeviceDataReportResult g = null;
  private static volatile Thread h = null;
  private Context a;
  private ad_2 b = null;

  /**
   * If building any proxy throws, the error is logged and the proxies not yet assigned stay null.
   * The report and log calls check for null, and the app-list call falls back to null through its
   * catch.
   */
  private b_2(Context context) {
    this.a = context;
    try {
      e_2 config = new e_2();
      config.a = com.alipay.security.mobile.module.a.a.a_2.a();
      b = new o_2(context);
      
      c = b.a(BugTrackMessageService.class, config);
      d = b.a(DeviceDataReportService.class, config);
      
      this.e = b.a(AppListCmdService.class, config);
    } catch (Exception e) {
      com.alipay.security.mobile.module.commonutils.d_2.a(e);
    }
  }
  
  /**
   * Synchronized so that racing first calls create only one instance; later calls return it and
   * ignore their context.
   */
  public static synchronized b_2 a(Context context) {
    if (f == null) {
      f = new b_2(context);
    }
    
    return f;
  }

  public static DeviceDataReportService a(b_2 client) {
    return client.d;
  }
  
  @Override
  public final AppListResult a(String os, String userId, String token, String apdid)
  {
    try
    {
      AppListCmdRequest request = new AppListCmdRequest();
      request.os = os;
      request.apdid = apdid;
      request.userId = userId;
      request.token = token;
      AppListCmdResult result = this.e.getAppListCmd(request);
      return result;
    } catch (Exception e) {}
    return null;
  }

  public static DeviceDataReportResult a() {
    return g;
  }
  
  @Override
  public final synchronized DeviceDataReportResult a(DeviceDataReportRequest request) { if (d != null) {
      try {
        // g is cleared and h replaced before start, so neither an old result nor a late write from
        // an earlier worker counts for this call.
        g = null;
        Thread upload = new Thread(new c_2(this, request));
        h = upload;
        upload.start();
        // At 50 ms per pass the loop runs at most 6001 times, from 300000 down to 0 inclusive; if
        // nothing arrives, g is still null when returned.
        int count = 300000;
        
        // Waits up to 300 seconds for the background upload to set the result
        while ((g == null) && (count >= 0)) {
          Thread.sleep(50L);
          count -= 50;
        }
      } catch (Exception e) {
        com.alipay.security.mobile.module.commonutils.d_2.a(e);
      }
    }
    
    return g;
  }

  public static DeviceDataReportResult a(DeviceDataReportResult result) {
    // A worker from an earlier timed-out call no longer matches h, so its late result is dropped;
    // the argument is returned either way.
    if (Thread.currentThread() == h) {
      g = result;
    }
    return result;
  }
  
  @Override
  public final boolean a(String log) {
    if (com.alipay.security.mobile.module.commonutils.a_2.a(log)) {
      return false;
    }
    
    if (c != null) {
      String logString = null;
      try {
        logString = c.logCollect(com.alipay.security.mobile.module.commonutils.a_2.e(log));
      } catch (Exception ignored) {}
      // The reply must be a JSON object with a Boolean "success"; bad JSON or a missing key is
      // logged and yields false.
      if (!com.alipay.security.mobile.module.commonutils.a_2.a(logString)) {
        try {
          JSONObject jsonObject = new JSONObject(logString);
          return ((Boolean)jsonObject.get("success")).booleanValue();
        }
        catch (JSONException e) {
          com.alipay.security.mobile.module.commonutils.d_2.a(e);
        }
      }
    }
    return false;
  }
}
