/*
 * Fragment with two radio groups: one picks a change-log type (all, recharge, expense as indices 0
 * to 2) and one picks a time span (last day, week, month, three months as 0 to 3). initViews wires
 * both groups to the single onCheckedChanged handler and fills the button arrays in index order.
 * loadData then checks the buttons at the stored indices, which round-trips through
 * onCheckedChanged. The host reads the choice through the index getters, and a click reaching the
 * root view asks the listener to hide the filter. releaseContent detaches all of this.
 */
package com.garnorio.ccpay.changelog;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garnorio.ccpay.page.base.BaseHandlerFragment;
import com.garnorio.pay.sdk.user.R;

public class ChangeLogFilterView extends BaseHandlerFragment implements RadioGroup.OnCheckedChangeListener {

    private RadioGroup typeGroup;
    private RadioGroup timeGroup;
    private View rootView;

    /**
     * Array slots match the indices kept in typeIndex and timeIndex, so slot order must follow the
     * mapping in onCheckedChanged.
     */
    private RadioButton[] typeButtons = new RadioButton[3];
    private RadioButton[] timeButtons = new RadioButton[4];
    private int typeIndex = 0;
    private int timeIndex = 0;

    private ChangeLogFilterListener listener;

    /**
     * Static accessor used by ChangeLogFilterClickListener; it returns null before setListener or
     * after releaseContent.
     */
    public static ChangeLogFilterListener getListener(ChangeLogFilterView view) {
        return view.listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_activity_wallet_change_log_type;
    }

    @Override
    public void initViews(View v) {
        typeGroup = (RadioGroup) v.findViewById(R.id.lion_activity_choice_type_log);
        timeGroup = (RadioGroup) v.findViewById(R.id.lion_activity_choice_type_time);

        typeGroup.setOnCheckedChangeListener(this);
        timeGroup.setOnCheckedChangeListener(this);

        typeButtons[0] = (RadioButton) v.findViewById(R.id.lion_activity_type_all);
        typeButtons[1] = (RadioButton) v.findViewById(R.id.lion_activity_type_recharge_log);
        typeButtons[2] = (RadioButton) v.findViewById(R.id.lion_activity_type_expense_log);

        timeButtons[0] = (RadioButton) v.findViewById(R.id.lion_activity_last_day);
        timeButtons[1] = (RadioButton) v.findViewById(R.id.lion_activity_last_week);
        timeButtons[2] = (RadioButton) v.findViewById(R.id.lion_activity_last_month);
        timeButtons[3] = (RadioButton) v.findViewById(R.id.lion_activity_last_three_month);

        rootView = v;
        rootView.setOnClickListener(new ChangeLogFilterClickListener(this));
    }

    @Override
    public void loadData(Context context) {
        // Relies on initViews having filled the arrays; an index outside 0-2 or 0-3, stored
        // through the setters, throws ArrayIndexOutOfBoundsException here.
        typeButtons[typeIndex].setChecked(true);
        timeButtons[timeIndex].setChecked(true);
    }

    @Override
    public void releaseContent() {
        if (typeGroup != null) {
            typeGroup.setOnCheckedChangeListener(null);
            typeGroup = null;
        }
        if (timeGroup != null) {
            timeGroup.setOnCheckedChangeListener(null);
            timeGroup = null;
        }
        if (rootView != null) {
            rootView.setOnClickListener(null);
            rootView = null;
        }
        listener = null;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.lion_activity_type_all) {
            typeIndex = 0;
        } else if (checkedId == R.id.lion_activity_type_recharge_log) {
            typeIndex = 1;
        } else if (checkedId == R.id.lion_activity_type_expense_log) {
            typeIndex = 2;
        } else if (checkedId == R.id.lion_activity_last_day) {
            timeIndex = 0;
        } else if (checkedId == R.id.lion_activity_last_week) {
            timeIndex = 1;
        } else if (checkedId == R.id.lion_activity_last_month) {
            timeIndex = 2;
        } else if (checkedId == R.id.lion_activity_last_three_month) {
            timeIndex = 3;
        }
    }

    public int getTypeIndex() {
        return typeIndex;
    }

    public void setTypeIndex(int index) {
        typeIndex = index;
    }

    public int getTimeIndex() {
        return timeIndex;
    }

    public void setTimeIndex(int index) {
        this.timeIndex = index;
    }

    public void setListener(ChangeLogFilterListener listener) {
        this.listener = listener;
    }
}
