package com.garnorio.ccpay.widget.community;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorio.ccpay.utils.DensityUtils;
import com.garnorio.ccpay.utils.ImageLoaderHelper;

/**
 * The author line of a subject: avatar, name with level, title or honour, the time, and the view
 * count when there is one.
 */
public class CommunitySubjectUserInfoLayout extends LinearLayout {

    private ImageView iconView;
    private TextView nameView;
    private TextView titleView;
    private TextView timeView;
    private TextView viewsView;
    private String userId;

    public CommunitySubjectUserInfoLayout(Context context) {
        super(context);
        buildViews(context);
    }

    public CommunitySubjectUserInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        buildViews(context);
    }

    private void buildViews(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = DensityUtils.dip2px(context, 36);
        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(iconView, new LayoutParams(size, size));
        LinearLayout textLayout = new LinearLayout(context);
        textLayout.setOrientation(VERTICAL);
        textLayout.setPadding(DensityUtils.dip2px(context, 8), 0, 0, 0);
        LinearLayout nameLine = new LinearLayout(context);
        nameLine.setOrientation(HORIZONTAL);
        nameView = new TextView(context);
        titleView = new TextView(context);
        titleView.setPadding(DensityUtils.dip2px(context, 6), 0, 0, 0);
        nameLine.addView(nameView);
        nameLine.addView(titleView);
        timeView = new TextView(context);
        textLayout.addView(nameLine);
        textLayout.addView(timeView);
        addView(textLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        viewsView = new TextView(context);
        addView(viewsView);
    }

    /**
     * The subject header's form: level, title and flag as the user info carries them, and the
     * view count.
     */
    public void setCommunitySubjectUserInfo(String userId, String icon, int level, String name,
                                            String title, int flag, String time, int viewCount) {
        setCommunitySubjectUserInfo(userId, icon, level, name, title, flag, time,
                viewCount > 0 ? String.valueOf(viewCount) : "");
    }

    /**
     * The subject list's form: VIP level, the user level and the honour; an empty view text hides
     * the count.
     */
    public void setCommunitySubjectUserInfo(String userId, String avatar, int vipLevel, String name,
                                            int level, String honor, String time, String views) {
        setCommunitySubjectUserInfo(userId, avatar, level, name, honor, vipLevel, time, views);
    }

    private void setCommunitySubjectUserInfo(String userId, String icon, int level, String name,
                                             String title, int flag, String time, String views) {
        this.userId = userId;
        ImageLoaderHelper.displayImage(icon, iconView, ImageLoaderHelper.getDefaultRoundedOptions());
        nameView.setText(level > 0 ? name + " Lv." + level : name);
        nameView.setSelected(flag != 0);
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        timeView.setText(time);
        viewsView.setText(views);
        viewsView.setVisibility(TextUtils.isEmpty(views) ? View.GONE : View.VISIBLE);
    }

    public String getUserId() {
        return userId;
    }
}
