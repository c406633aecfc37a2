/*
 * Card for one activity entry. After inflation it finds its name, summary, timer and cover views,
 * and setEntityData fills them from an ActivityBean. The timer view receives a listener tied to
 * this card. The item click listener must be set before setEntityData, because it is only attached
 * there.
 */
package com.garnorio.ccpay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garnorio.ccpay.bean.ActivityBean;
import com.garnorio.ccpay.utils.ImageLoaderHelper;
import com.garnorio.ccpay.view.RatioImageView;
import com.garnorio.pay.sdk.welfare.R;

public class ActivityItemLayout extends FrameLayout {
    private TextView nameText;
    private TextView infoText;
    private TimerTextView timerText;
    private RatioImageView coverImage;
    private OnClickListener activityClickListener;

    public ActivityItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void bindViews(View root) {
        nameText = (TextView) root.findViewById(R.id.lion_activity_item_name);
        infoText = (TextView) root.findViewById(R.id.lion_activity_item_info);
        timerText = (TimerTextView) root.findViewById(R.id.lion_activity_item_timer);
        coverImage = (RatioImageView) root.findViewById(R.id.lion_activity_item_cover);
        // Keeps the cover at a 335 by 182 width-to-height ratio.
        coverImage.setRatio(335.0F, 182.0F);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        bindViews(this);
    }

    public void setEntityData(ActivityBean activityBean) {
        // Passes null when setOnActivityItemClickListener has not been called yet.
        setOnClickListener(activityClickListener);
        nameText.setText(activityBean.title);
        infoText.setText(activityBean.summary);
        // The timer view renders the bean's countdown or status immediately and reports the start
        // through ActivityItemTimerListener.
        timerText.setEntityActivityBean(activityBean, new ActivityItemTimerListener(this));
        // The cover loads from coverUrl with a rounded-corner option of 6.
        ImageLoaderHelper.displayImage(activityBean.coverUrl, coverImage,
                ImageLoaderHelper.getRoundedOptions(6.0F));
    }

    /**
     * Takes effect only on the next setEntityData call.
     */
    public void setOnActivityItemClickListener(OnClickListener listener) {
        activityClickListener = listener;
    }

}
