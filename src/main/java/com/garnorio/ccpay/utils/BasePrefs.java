/*
 * Base for preference stores: a subclass names the file, and this class opens it once, lazily,
 * from the SDK's application context, then hands out editors and removals on it.
 */
package com.garnorio.ccpay.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;

import com.garnorio.ccpay.sdk.SDK;

public abstract class BasePrefs {
   private SharedPreferences sharedPrefs;
   
   public SharedPreferences.Editor edit2() {
      return getSharedPreferences().edit();
   }
   
   @TargetApi(9)
   public void remove2( String key ) {
	   
	   // commit writes synchronously, unlike the apply used by the BindPhonePrefs setters.
	   edit2().remove( key ).commit();
   }
   
   public SharedPreferences.Editor edit() {
      return edit2();
   }

   public void remove( String key ) {
      remove2( key );
   }

   public abstract String getFileName();
   
   /**
    * While a user is logged in, the user id becomes a prefix, e.g. user 42 and key token give
    * 42_token; when logged out, the key comes back unchanged.
    */
   public String userScopedKey( String key ) {
      String ret = key;
      
      SDK sdk = SDK.getInstance();
      if(sdk.isLogin())
         ret = sdk.getUserId() + "_" + key;
      
      return ret;
   }
   
   public SharedPreferences getSharedPreferences() {
      if (sharedPrefs == null) {
         Context context = SDK.getInstance().getApplication();
         sharedPrefs = context.getSharedPreferences(getFileName(), Context.MODE_PRIVATE);
      }
      
      return sharedPrefs;
   }
}
