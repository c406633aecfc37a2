package com.garnorio.ccsdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 游戏下单信息，经 Intent 交给支付页面（OrderInfoBaseActivity 的 "data"）。
 */
public class SdkOrderInfo implements Parcelable {
    public String orderId;
    public String extraData;
    public String productId;
    public String price;
    public String productName;
    public int serverId;
    public String serverName;
    public String roleId;
    public String roleName;

    public SdkOrderInfo() {
    }

    protected SdkOrderInfo(Parcel in) {
        orderId = in.readString();
        extraData = in.readString();
        productId = in.readString();
        price = in.readString();
        productName = in.readString();
        serverId = in.readInt();
        serverName = in.readString();
        roleId = in.readString();
        roleName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(extraData);
        dest.writeString(productId);
        dest.writeString(price);
        dest.writeString(productName);
        dest.writeInt(serverId);
        dest.writeString(serverName);
        dest.writeString(roleId);
        dest.writeString(roleName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SdkOrderInfo> CREATOR = new Creator<SdkOrderInfo>() {
        @Override
        public SdkOrderInfo createFromParcel(Parcel in) {
            return new SdkOrderInfo(in);
        }

        @Override
        public SdkOrderInfo[] newArray(int size) {
            return new SdkOrderInfo[size];
        }
    };
}
