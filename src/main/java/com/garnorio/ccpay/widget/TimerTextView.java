/*
 * Label for an activity's start time that counts down to the start and then shows started or ended
 * text. setEntityActivityBean stores the bean and listener and renders once. While a coming-soon
 * bean has time left, the view registers with TickDispatcher, and each onTick recomputes
 * remainingTime from startTime and redraws. When the count reaches zero, the view unregisters and
 * tells the listener the activity has started.
 */
package com.garnorio.ccpay.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garnorio.ccpay.bean.ActivityBean;
import com.garnorio.ccpay.sdk.event.ListenerBase;
import com.garnorio.ccpay.utils.FormatUtils;
import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.utils.tick.TickDispatcher;
import com.garnorio.pay.sdk.welfare.R;

@SuppressLint("HandlerLeak")
public class TimerTextView extends TextView implements com.garnorio.ccpay.utils.tick.TickListener {
    protected ActivityBean activityBean;
    protected String timeFormat;
    protected ActivityTimerListener listener;

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onTick(long now) {
        // The difference is divided by 1000; for example, startTime 125000 and now 5000 give
        // remainingTime 120. The result is written back into the shared bean.
        activityBean.remainingTime = (activityBean.startTime - now) / 1000L;
        updateText();
    }

    public void updateText() {
        // Status strings must match exactly. A "commingsoon" bean whose remainingTime is 0 or less
        // is shown as started, and its tick registration is removed.
        if ("commingsoon".equals(activityBean.status) && activityBean.remainingTime > 0L) {
            timeFormat = getResources().getString(R.string.lion_text_find_activity_time);
            setText(String.format(timeFormat, FormatUtils.formatDuration(activityBean.remainingTime)));
            // Staying registered keeps onTick calls coming until the next branch removes the
            // registration.
            TickDispatcher.getInstance().addTickListener(this);
            setBackgroundResource(R.drawable.lion_shape_activity_running);
        } else if ("ing".equals(activityBean.status) || "commingsoon".equals(activityBean.status)) {
            TickDispatcher.getInstance().removeTickListener(this);
            setText(getContext().getResources().getString(R.string.lion_text_find_activity_start));
            if (ListenerBase.isNotNull(listener)) {
                listener.onActivityStart();
            }
            setBackgroundResource(R.drawable.lion_shape_activity_running);
        } else if ("expired".equals(activityBean.status)) {
            setText(getContext().getResources().getString(R.string.lion_text_find_activity_end));
            setBackgroundResource(R.drawable.lion_shape_activity_end);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The tick registration is removed only when the activity is finishing; a detach at any
        // other time keeps the view registered.
        if (InputViewUtils.isActivityFinishing(getContext())) {
            TickDispatcher.getInstance().removeTickListener(this);
        }
    }

    /**
     * Call this before any tick reaches the view, because onTick and updateText read activityBean
     * without a null check.
     */
    public void setEntityActivityBean(ActivityBean activityBean, ActivityTimerListener listener) {
        this.activityBean = activityBean;
        this.listener = listener;
        updateText();
    }
}
