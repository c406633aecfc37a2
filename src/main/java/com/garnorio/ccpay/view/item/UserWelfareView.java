/*
 * Text view that shows the welfare string with its HTML markup rendered. Its click listener is
 * removed when the lifecycle registry reports that the host activity is destroyed.
 */
package com.garnorio.ccpay.view.item;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garnorio.ccpay.sdk.event.ActivityDestroyListener;
import com.garnorio.ccpay.sdk.event.ActivityLifecycleRegistry;
import com.garnorio.pay.sdk.user.R;

public class UserWelfareView extends TextView implements ActivityDestroyListener {

    public UserWelfareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 文字
        String welfareText = context.getString(R.string.lion_text_user_welfare);
        // The resource is parsed as HTML so its tags render as styled text instead of showing
        // literally.
        setText(Html.fromHtml(welfareText));
        // 注册点击事件
        setOnClickListener(new WelfareClickListener(this));
        // Registering with the registry lets it deliver onActivityDestroy to this view for this
        // context.
        ActivityLifecycleRegistry.getInstance().register(context, this);
    }

    @Override
    public void onActivityDestroy() {
        // 销毁点击监听
        setOnClickListener(null);
    }
}
