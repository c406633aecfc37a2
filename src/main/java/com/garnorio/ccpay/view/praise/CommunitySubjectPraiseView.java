package com.garnorio.ccpay.view.praise;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garnorio.ccpay.bean.HeaderBean;
import com.garnorio.ccpay.utils.CommunityUtils;

/**
 * Praise count of a community subject (list row and detail header); selected while the user has
 * praised it.
 */
public class CommunitySubjectPraiseView extends TextView {
    private HeaderBean subject;

    public CommunitySubjectPraiseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The second value is the row's subject id in the list and the comment count in the detail
     * header; only the praise count and state are shown here.
     */
    public void setPraiseData(int praiseCount, Object extra, boolean praised, HeaderBean subject) {
        this.subject = subject;
        setText(CommunityUtils.formatCount(praiseCount, 999));
        setSelected(praised);
    }

    public HeaderBean getSubject() {
        return subject;
    }
}
