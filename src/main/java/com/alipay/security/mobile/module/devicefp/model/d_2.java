/*
 * Holds the inputs for one device data report as public fields, which the adapter reads directly,
 * putting each string through a_2.c and turning a null map into an empty one.
 */
package com.alipay.security.mobile.module.devicefp.model;

import java.util.HashMap;
import java.util.Map;

public final class d_2 {
  // os
  public String a;
  // apdid
  public String b;
  // public apdid
  public String c;
  // private apdid
  public String d;
  // token
  public String e;
  // umid token
  public String f;
  // version
  public String g;
  // last time
  public String h;
  // extra device data
  public Map<String, String> i;
  
  /**
   * Each getter returns its field through a_2.c, matching what goes into the request.
   */
  private String a()
  {
    return com.alipay.security.mobile.module.commonutils.a_2.c(a);
  }
  
  private String b() {
    return com.alipay.security.mobile.module.commonutils.a_2.c(b);
  }
  
  private String c() {
    return com.alipay.security.mobile.module.commonutils.a_2.c(c);
  }
  
  private String d() {
    return com.alipay.security.mobile.module.commonutils.a_2.c(d);
  }
  
  private String e() {
    return com.alipay.security.mobile.module.commonutils.a_2.c(e);
  }
  
  private String f() {
    return com.alipay.security.mobile.module.commonutils.a_2.c(f);
  }
  
  private String g() {
    return com.alipay.security.mobile.module.commonutils.a_2.c(g);
  }
  
  private String h() {
    return com.alipay.security.mobile.module.commonutils.a_2.c(h);
  }
  
  /**
   * A null map gives a new empty HashMap on each call, which is not stored; a non-null map is
   * returned itself, so edits to it change this object.
   */
  private Map<String, String> i() {
    if (i == null) {
      return new HashMap<>();
    }
    return i;
  }
  
  /**
   * Setter names do not match field letters: b(String) writes c, c writes d, and so on up to g
   * writing h, and no setter writes b.
   */
  private void a(String os) {
    this.a = os;
  }
  
  private void b(String pubApdid) {
    this.c = pubApdid;
  }
  
  private void c(String priApdid) {
    this.d = priApdid;
  }
  
  private void d(String token) {
    this.e = token;
  }
  
  private void e(String umidToken) {
    this.f = umidToken;
  }
  
  private void f(String version) {
    this.g = version;
  }
  
  private void g(String lastTime) {
    this.h = lastTime;
  }
  
  private void a(Map<String, String> dataMap) {
    this.i = dataMap;
  }
}
