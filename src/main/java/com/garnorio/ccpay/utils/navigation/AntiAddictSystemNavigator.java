package com.garnorio.ccpay.utils.navigation;

import android.content.Context;
import android.content.Intent;

import com.garnorio.ccpay.app.OrderInfoBaseActivity;
import com.garnorio.ccpay.app.HelpActivity;
import com.garnorio.ccpay.app.MessageActivity;
import com.garnorio.ccpay.app.user.MyCouponActivity;
import com.garnorio.ccpay.app.user.MyWalletChangeLogActivity;
import com.garnorio.ccpay.app.user.UserCenterActivity;
import com.garnorio.ccpay.app.user.UserOverSeasAntiAddictSystemActivity;
import com.garnorio.ccpay.app.user.GetGameCouponActivity;
import com.garnorio.ccpay.app.user.MyOrderForRechargeCCActivity;
import com.garnorio.ccpay.app.welfare.WelfareCardBuyActivity;
import com.garnorio.ccpay.bean.CouponOrder;
import com.garnorio.ccpay.bean.OrderItem;
import com.garnorio.ccpay.utils.ActivityLauncher;
import com.garnorio.ccpay.utils.UrlConfig;
import com.garnorio.ccpay.utils.l.ContextStarter;
import com.garnorio.ccsdk.SdkOrderInfo;

/**
 * 用户中心内的页面跳转：防沉迷说明、代金券、福利卡、钱包明细与代金券购买的支付页。
 */
public class AntiAddictSystemNavigator extends ContextStarter {

    /**
     * 防沉迷系统说明页。
     */
    public static void navigate(Context context) {
        ActivityLauncher.openWebPage(context, "防沉迷系统", UrlConfig.antiAddictUrl);
    }

    /**
     * 领取代金券页。
     */
    public static void openCouponPage(Context context) {
        startActivity(context, new Intent(context, GetGameCouponActivity.class));
    }

    public static void startCouponActivity(Context context) {
        openCouponPage(context);
    }

    /**
     * 我的代金券页。
     */
    public static void openMyCoupon(Context context) {
        startActivity(context, new Intent(context, MyCouponActivity.class));
    }

    /**
     * 用户中心。
     */
    public static void openUserCenter(Context context) {
        startActivity(context, new Intent(context, UserCenterActivity.class));
    }

    /**
     * 帮助中心（常见问题与反馈）。
     */
    public static void openHelp(Context context) {
        startActivity(context, new Intent(context, HelpActivity.class));
    }

    /**
     * 消息中心。
     */
    public static void openMessage(Context context) {
        startActivity(context, new Intent(context, MessageActivity.class));
    }

    /**
     * 海外实名认证页；modify 为 true 时重新填写认证。
     */
    public static void openOverseasAuth(Context context, boolean modify) {
        Intent intent = new Intent(context, UserOverSeasAntiAddictSystemActivity.class);
        intent.putExtra("is_modify_auth", modify);
        startActivity(context, intent);
    }

    /**
     * 钱包明细。
     */
    public static void openChangeLog(Context context) {
        startActivity(context, new Intent(context, MyWalletChangeLogActivity.class));
    }

    public static void startWelfareCardActivity(Context context) {
        Intent intent = new Intent(context, WelfareCardBuyActivity.class);
        intent.putExtra("title", "省钱卡");
        intent.putExtra("url", UrlConfig.welfareCardUrl);
        startActivity(context, intent);
    }

    /**
     * 钱包流水项：打开充值记录页。
     */
    public static void openOrderItem(Context context, OrderItem item) {
        Intent intent = new Intent(context, MyOrderForRechargeCCActivity.class);
        intent.putExtra("type", item != null ? item.typeName : "");
        startActivity(context, intent);
    }

    /**
     * 购买代金券：打开支付页，商品为 goodsId，数量 count。
     */
    public static void showBuyCoupon(Context context, String goodsId, int count) {
        Intent intent = new Intent(context, OrderInfoBaseActivity.class);
        intent.putExtra("goods", goodsId);
        intent.putExtra("num", String.valueOf(count));
        startActivity(context, intent);
    }

    /**
     * 已创建的代金券订单：打开支付页。
     */
    public static void showCouponOrder(Context context, CouponOrder order) {
        SdkOrderInfo info = new SdkOrderInfo();
        info.orderId = order.transactionNo;
        info.price = order.money;
        info.productName = order.name;
        Intent intent = new Intent(context, OrderInfoBaseActivity.class);
        intent.putExtra("money", order.money);
        intent.putExtra("name", order.name);
        intent.putExtra("data", info);
        intent.putExtra("goods", order.goodsId);
        intent.putExtra("num", String.valueOf(order.quantity));
        startActivity(context, intent);
    }
}
