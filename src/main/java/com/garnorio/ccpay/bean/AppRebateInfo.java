package com.garnorio.ccpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * 游戏返利活动（v3.app.activity.list）。时间为毫秒；isForever 为长期活动，isValid 为活动时间已不限定。
 */
public class AppRebateInfo implements Parcelable {
    public int appId;
    public String packageName;
    public String title;
    public String content;
    public long startTime;
    public long endTime;
    public boolean forever;
    public boolean valid;
    public double limitCharge;
    public int applyType;
    public int state;
    public int status;
    public String takeTime;
    public String takeWay;

    public AppRebateInfo() {
    }

    public AppRebateInfo(JSONObject json) {
        if (json == null) {
            return;
        }
        appId = json.optInt("appId");
        packageName = json.optString("packageName", "");
        title = json.optString("title", "");
        content = json.optString("content", "");
        startTime = json.optLong("startTime");
        endTime = json.optLong("endTime");
        forever = json.optBoolean("isForever");
        valid = json.optBoolean("isValid");
        limitCharge = json.optDouble("limitCharge", 0);
        applyType = json.optInt("applyType");
        state = json.optInt("state");
        status = json.optInt("status");
        takeTime = json.optString("takeTime", "");
        takeWay = json.optString("takeWay", "");
    }

    protected AppRebateInfo(Parcel in) {
        appId = in.readInt();
        packageName = in.readString();
        title = in.readString();
        content = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        forever = in.readByte() != 0;
        valid = in.readByte() != 0;
        limitCharge = in.readDouble();
        applyType = in.readInt();
        state = in.readInt();
        status = in.readInt();
        takeTime = in.readString();
        takeWay = in.readString();
    }

    public boolean isForever() {
        return forever;
    }

    public boolean isValid() {
        return valid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(appId);
        dest.writeString(packageName);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeByte((byte) (forever ? 1 : 0));
        dest.writeByte((byte) (valid ? 1 : 0));
        dest.writeDouble(limitCharge);
        dest.writeInt(applyType);
        dest.writeInt(state);
        dest.writeInt(status);
        dest.writeString(takeTime);
        dest.writeString(takeWay);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppRebateInfo> CREATOR = new Creator<AppRebateInfo>() {
        @Override
        public AppRebateInfo createFromParcel(Parcel in) {
            return new AppRebateInfo(in);
        }

        @Override
        public AppRebateInfo[] newArray(int size) {
            return new AppRebateInfo[size];
        }
    };
}
