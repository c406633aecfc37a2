package com.alipay.security.mobile.module.devicefp.model;

/**
 * App list data with its version, as copied from the server reply.
 */
public final class a_2
  extends b_2
{
  // app list data
  public String a;
  // app list version
  public String b;
  
  public a_2(String appListData, String appListVer)
  {
    this.a = appListData;
    this.b = appListVer;
  }
}
