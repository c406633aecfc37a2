package com.garnorio.ccpay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Picture slot of the overseas real-name form (document photo, photo holding the document); the
 * chosen file path is kept in the view's tag.
 */
public class UserAuthIcon extends ImageView {

    public UserAuthIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
