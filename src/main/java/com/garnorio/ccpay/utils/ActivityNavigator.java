/*
 * Static helpers that each build an explicit Intent for one screen, attach arguments as extras
 * under fixed string keys, and pass it to the startActivity method inherited from ContextStarter.
 * No state is kept, and every call uses the caller's Context both to build and to launch the
 * Intent. GameBtRebateActivity is reached from three helpers with different extras: id, name and
 * need_user_id; those plus data; or only rebate.
 */
package com.garnorio.ccpay.utils;

import android.content.Context;
import android.content.Intent;

import com.garnorio.ccpay.app.ActivityAndRebateActivity;
import com.garnorio.ccpay.app.GameBtRebateActivity;
import com.garnorio.ccpay.app.GiftDetailActivity;
import com.garnorio.ccpay.app.MyGiftActivity;
import com.garnorio.ccpay.app.MyRebateDetailActivity;
import com.garnorio.ccpay.app.MyRebateListActivity;
import com.garnorio.ccpay.app.RebateDetailActivity;
import com.garnorio.ccpay.app.WelfareActivity;
import com.garnorio.ccpay.bean.AppRebateInfo;
import com.garnorio.ccpay.bean.RebateInfo;
import com.garnorio.ccpay.utils.l.ContextStarter;

/**
 * 打开activity
 */
public class ActivityNavigator extends ContextStarter {

	/**
	 * 打开礼包详情页
	 * @param context
	 * @param giftId
	 */
	public static void openGiftDetail(Context context, String giftId) {
		Intent intent = new Intent(context, GiftDetailActivity.class);
		// The id goes under the key gift_id, not id as in the rebate helpers.
		intent.putExtra("gift_id", giftId);
		startActivity(context, intent);
	}

	/**
	 * 打开游戏下载续充
	 * @param context
	 * @param id
	 * @param name
	 * @param needUserId
	 */
	public static void openGameRebate(Context context, String id, String name, int needUserId) {
		Intent intent = new Intent(context, GameBtRebateActivity.class);
		intent.putExtra("id", id);
		intent.putExtra("name", name);
		// needUserId is stored as an int extra, so the receiver must read it as an int; reading it
		// as a String returns null.
		intent.putExtra("need_user_id", needUserId);
		startActivity(context, intent);
	}
	
	/**
	 * 打开续充详情页
	 * @param context
	 * @param data
	 */
	public static void openMyRebateDetail(Context context, int data) {
		Intent intent = new Intent(context, MyRebateDetailActivity.class);
		// Here data is an int, while openRebateDetail uses the same key data for a whole
		// AppRebateInfo on a different screen.
		intent.putExtra("data", data);
		startActivity(context, intent);
	}
	
	/**
	 * 打开福利页面
	 * @param context
	 */
	public static void openWelfare(Context context) {
		Intent intent = new Intent(context, WelfareActivity.class);
		startActivity(context, intent);
	}
	
	/**
	 * 打开活动页
	 * @param context
	 */
	public static void startActivityAndRebateActivity(Context context) {
		Intent intent = new Intent(context, ActivityAndRebateActivity.class);
		startActivity(context, intent);
	}

	/**
	 * 打开福利中心
	 * @param context
	 */
	public static void openWelfareCenter(Context context) {
		// Same target and no extras, exactly like openWelfare, so both calls open the same
		// WelfareActivity.
		Intent intent = new Intent(context, WelfareActivity.class);
		startActivity(context, intent);
	}
	
	/**
	 * 打开我的礼包
	 * @param context
	 */
	public static void openMyGift(Context context) {
		Intent intent = new Intent(context, MyGiftActivity.class);
		startActivity(context, intent);
	}

	/**
	 * 打开我的续充
	 * @param context
	 */
	public static void openMyRebateList(Context context) {
		Intent intent = new Intent(context, MyRebateListActivity.class);
		startActivity(context, intent);
	}
	
	/**
	 * 打开游戏下载续充
	 * @param context
	 * @param data
	 * @param needUserId
	 */
	public static void openGameRebateWithData(Context context, AppRebateInfo data, int needUserId) {
		Intent intent = new Intent(context, GameBtRebateActivity.class);
		// appId is turned into a String so the id extra has the same type as in openGameRebate; a
		// null data throws a NullPointerException here, before anything is started.
		intent.putExtra("id", String.valueOf(data.appId));
		intent.putExtra("name", data.packageName);
		intent.putExtra("need_user_id", needUserId);
		// The bean is also attached whole, which putExtra only accepts for a Parcelable or
		// Serializable type.
		intent.putExtra("data", data);
		startActivity(context, intent);
	}
	
	public static void openRebate(Context context,RebateInfo data){
		Intent intent = new Intent(context, GameBtRebateActivity.class);
		// Only the rebate extra is set; id, name and need_user_id are absent on this path.
		intent.putExtra("rebate", data);
		startActivity(context, intent);
	}
	
	public static void openRebateDetail(Context context,AppRebateInfo data){
		Intent intent = new Intent(context, RebateDetailActivity.class);
		intent.putExtra("data", data);
		startActivity(context, intent);
	}
	
}
