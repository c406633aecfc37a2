/*
 * Turns model objects into RPC request types, forwards them to the shared client from the parent
 * package, and maps the RPC results back into model objects. a(Context) fills both static fields
 * on first use with a non-null context, and each instance method relies on the client b set there.
 */
package com.alipay.security.mobile.module.a.c;

import android.content.Context;

import com.alipay.security.mobile.module.devicefp.model.c_2;
import com.alipay.security.mobile.module.devicefp.model.d_2;
import com.alipay.tscenter.biz.rpc.vkeydfp.request.DeviceDataReportRequest;
import com.alipay.tscenter.biz.rpc.vkeydfp.result.AppListResult;
import com.alipay.tscenter.biz.rpc.vkeydfp.result.DeviceDataReportResult;

import java.util.HashMap;

public final class b_2
  implements a_2
{
  private static com.alipay.security.mobile.module.a.a_2 b = null;
  private static a_2 a = null;
  
  @Override
  public final com.alipay.security.mobile.module.a.b.a_2 a(String os, String userId, String token, String apdid)
  {
    // Any RPC failure reaches here as null and is passed on unchanged.
    AppListResult result = b.a(os, userId, token, apdid);
    if (result == null) {
      return null;
    }
    
    com.alipay.security.mobile.module.a.b.a_2 appListInfo =
        new com.alipay.security.mobile.module.a.b.a_2(result.appListData, result.appListVer);
    appListInfo.c = result.success;
    appListInfo.d = result.resultCode;
    return appListInfo;
  }

  @Override
  public final c_2 a(d_2 info)
  {
    // Each string goes through a_2.c, and a null map becomes an empty HashMap, so the request
    // never carries a null dataMap.
    DeviceDataReportRequest request = new DeviceDataReportRequest();
    request.os = com.alipay.security.mobile.module.commonutils.a_2.c(info.a);
    request.apdid = com.alipay.security.mobile.module.commonutils.a_2.c(info.b);
    request.pubApdid = com.alipay.security.mobile.module.commonutils.a_2.c(info.c);
    request.priApdid = com.alipay.security.mobile.module.commonutils.a_2.c(info.d);
    request.token = com.alipay.security.mobile.module.commonutils.a_2.c(info.e);
    request.umidToken = com.alipay.security.mobile.module.commonutils.a_2.c(info.f);
    request.version = com.alipay.security.mobile.module.commonutils.a_2.c(info.g);
    request.lastTime = com.alipay.security.mobile.module.commonutils.a_2.c(info.h);
    request.dataMap = (info.i == null ? new HashMap<String, String>() : info.i);
    
    // Blocks until the client's worker answers or its wait ends; a timeout or failure gives null,
    // which is returned as null.
    DeviceDataReportResult result = b.a(request);
    c_2 reportInfo = new c_2();
    if (result == null) {
      return null;
    }
    
    reportInfo.c = result.success;
    reportInfo.d = result.resultCode;
    reportInfo.a = result.apdid;
    reportInfo.b = result.token;
    reportInfo.e = result.currentTime;
    reportInfo.f = result.version;
    reportInfo.g = result.vkeySwitch;
    reportInfo.h = result.bugTrackSwitch;
    reportInfo.i = result.appListVer;
    return reportInfo;
  }
  
  @Override
  public final boolean a(String log)
  {
    return b.a(log);
  }
  
  public static a_2 a(Context context)
  {
    if (context == null) {
      return null;
    }
    
    // Later calls return the first adapter, whatever context they pass.
    if (a == null) {
      b = com.alipay.security.mobile.module.a.b_2.a(context);
      a = new b_2();
    }
    
    return a;
  }
}
