/*
 * Binds coupon rows from CouponBean: the code, time, game title, amount used, expiry styling and a
 * collapsible usage-notice panel toggled by CouponNoticeToggleListener. The showUseNotice flag,
 * set from outside, hides the notice toggle and moves the notice text to the bottom-start corner.
 * The first bind of a row saves the original text colours of the name and game title in view tags,
 * so a valid coupon can restore them after the row showed an expired one.
 */
package com.garnorio.ccpay.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnorio.ccpay.bean.CouponBean;
import com.garnorio.ccpay.utils.DateUtils2;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.pay.sdk.user.R;

import java.util.List;

public class UserCouponAdapter extends BaseListAdapter {

    /**
     * 是否显示使用注意事项
     */
    private boolean showUseNotice;

	public UserCouponAdapter(Context context, List list) {
		super(context, list);
	}

	@Override
	public View newView(Context context, int position, View convertView) {
		View view = ViewUtils.inflate(mContext,R.layout.lion_activity_user_coupon_item);
		return view;
	}

    /**
     * Takes effect on the next bind of each row; this setter does not refresh the list itself.
     */
    public void setShowUseNotice(boolean showUseNotice) {
        this.showUseNotice = showUseNotice;
    }

    @Override
	public void bindView(Context context, int position, View convertView) {
		CouponBean couponBean = (CouponBean) items.get(position);
		TextView couponName;
		TextView couponTime;
		TextView couponGameName;
		TextView couponHowManyUse;
		ImageView couponStatus;
		TextView couponWeb;
		TextView couponHowManyUseUp;
		View couponUseUpLayout;
		TextView couponUseUpTxt;
		View leftView;

		couponName = (TextView) convertView.findViewById(R.id.lion_activity_user_coupon_item_name);
		couponTime = (TextView) convertView.findViewById(R.id.lion_activity_user_coupon_item_time);
		couponGameName = (TextView) convertView.findViewById(R.id.lion_activity_user_coupon_item_game_name);
		couponHowManyUse = (TextView) convertView.findViewById(R.id.lion_activity_user_coupon_item_use_notice);
		couponStatus = (ImageView) convertView.findViewById(R.id.lion_activity_user_coupon_item_status);
		couponHowManyUseUp = (TextView) convertView.findViewById(R.id.lion_activity_user_coupon_item_notice);
		couponWeb = (TextView) convertView.findViewById(R.id.lion_activity_user_coupon_item_notice_use);
		couponUseUpLayout = convertView.findViewById(R.id.layout_game_coupon_item_use_notice_layout);
		couponUseUpTxt = (TextView) convertView.findViewById(R.id.lion_activity_user_coupon_item_notice_tv);
		leftView = convertView.findViewById(R.id.lion_activity_user_coupon_item_left);
		couponName.setText(context.getResources().getString(R.string.lion_text_game_coupon_1, couponBean.code));

		// 优惠卷的时间
		long time = couponBean.time;
		// time goes through DateUtils2.formatDateTime with true and then into the coupon time
		// template.
		String timeString = mContext.getString(R.string.lion_text_game_coupon_2, DateUtils2.formatDateTime(time,true));
		couponTime.setText(timeString);
		couponGameName.setText(couponBean.packageTitle);
        // 已使用
        String useCount = !TextUtils.isEmpty(couponBean.useCount) ? couponBean.useCount : "0.0";
        // An empty or null useCount is replaced by "0.0" before it goes into the used-amount
        // template.
        couponHowManyUse.setText(mContext.getString(R.string.lion_text_how_many_use, useCount));
		// 动态设置充值额度的位置
		if(couponBean.noticeHidden) {
			// INVISIBLE rather than GONE keeps the space the text occupies, so the surrounding
			// layout does not shift.
			couponHowManyUseUp.setVisibility(View.INVISIBLE);
		} else {
			couponHowManyUseUp.setVisibility(View.VISIBLE);
		}
        if (showUseNotice){
            couponWeb.setVisibility(View.INVISIBLE);
        }else {
            couponWeb.setVisibility(View.VISIBLE);
        }
        if (showUseNotice){
            // New wrap-content params with bottom and start gravity replace the text's layout
            // params; this relies on its parent being a FrameLayout.
            FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params1.gravity = Gravity.BOTTOM | Gravity.START;
            couponHowManyUseUp.setLayoutParams(params1);
        }
		// The tags store the original ColorStateLists once per row view; later binds reuse them,
		// so a row that was greyed can return to its first colours.
		if (couponName.getTag(R.id.lion_activity_user_coupon_item_name) == null) {
			couponName.setTag(R.id.lion_activity_user_coupon_item_name, couponName.getTextColors());
			couponGameName.setTag(R.id.lion_activity_user_coupon_item_game_name, couponGameName.getTextColors());
		}
		// 状态：2已过期
		switch (couponBean.status) {
		// Status 0: no status image, saved colours restored and the left strip unselected.
		case 0:
			couponStatus.setImageResource(0);
			couponName.setTextColor((ColorStateList) couponName.getTag(R.id.lion_activity_user_coupon_item_name));
			couponGameName.setTextColor((ColorStateList) couponGameName.getTag(R.id.lion_activity_user_coupon_item_game_name));
			leftView.setSelected(false);
			break;
		// Status 2 (expired): expired image, grey name and game text, and the left strip selected.
		case 2:
			couponStatus.setImageResource(R.drawable.lion_user_coupon_be_out_data);
			couponGameName.setTextColor(mContext.getResources().getColor(R.color.lion_common_text_gray));
			couponName.setTextColor(mContext.getResources().getColor(R.color.lion_common_text_gray));
			leftView.setSelected(true);
			break;
		}
		couponUseUpTxt.setText(couponBean.useNotice);
		// The arrow follows the panel's current visibility, so a recycled row whose panel is open
		// shows it pointing up.
		if (couponUseUpLayout.getVisibility()==View.VISIBLE){
			couponWeb.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.lion_arrow_small_top_gray,0);
		}else {
			couponWeb.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.lion_arrow_small_bottom_gray,0);
		}
		// The new listener holds this row's own panel and arrow, so toggling affects only this
		// row.
		couponWeb.setOnClickListener(new CouponNoticeToggleListener(this, couponUseUpLayout, couponWeb));

	}
}
