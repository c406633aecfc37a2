package com.garnorio.ccpay.app.user;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garnorio.ccpay.app.base.BaseTitleFragmentActivity;
import com.garnorio.ccpay.bean.GameCardBean;
import com.garnorio.ccpay.bean.GameCardType;
import com.garnorio.ccpay.dialog.CardChoiceDialog;
import com.garnorio.ccpay.dialog.OnCardChoiceListener;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.request.coupon.CardRechargeRequest;
import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.pay.sdk.user.R;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * 点卡支付: the card type and face value (each from CardChoiceDialog), the card number and
 * password, then CardRechargeRequest for the order (extras "transaction_no", "method" and the
 * card types as "data"). The result goes back to the pay page as "pay_result"
 * (success / fail / cancel).
 */
public class GameCardPayActivity extends BaseTitleFragmentActivity implements View.OnClickListener {

    private final List<GameCardType> cardTypes = new ArrayList<>();
    private int typeIndex = -1;
    private GameCardBean card;

    private TextView typeView;
    private TextView moneyView;
    private EditText numberView;
    private EditText passwordView;

    @Override
    public int getLayoutId() {
        return R.layout.lion_activity_game_card_pay;
    }

    @Override
    public void initConfig() {
        super.initConfig();
        try {
            JSONArray list = new JSONArray(getIntent().getStringExtra("data"));
            for (int i = 0; i < list.length(); i++) {
                cardTypes.add(new GameCardType(list.optJSONObject(i)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        setTitle("点卡支付");
    }

    @Override
    public void initViews_BaseTitleFragmentActivity() {
        typeView = (TextView) findViewById(R.id.lion_activity_game_card_type_choice);
        moneyView = (TextView) findViewById(R.id.lion_activity_game_card_money_choice);
        numberView = (EditText) findViewById(R.id.lion_activity_user_recharge_card_no);
        passwordView = (EditText) findViewById(R.id.lion_activity_user_recharge_card_pwd);
        typeView.setOnClickListener(this);
        moneyView.setOnClickListener(this);
        findViewById(R.id.lion_activity_game_card_commit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.lion_activity_game_card_type_choice) {
            showChoice(-1);
        } else if (id == R.id.lion_activity_game_card_money_choice) {
            if (typeIndex < 0) {
                ToastUtils.showShortToastRes(mContext, R.string.lion_toast_user_recharge_choice_one);
                return;
            }
            showChoice(typeIndex);
        } else {
            commit();
        }
    }

    /**
     * -1 lists the card types, a type's index lists its face values.
     */
    private void showChoice(final int index) {
        CardChoiceDialog dialog = new CardChoiceDialog(mContext);
        dialog.setTitle(index == -1 ? "选择点卡类型" : "选择点卡面额");
        dialog.setData(cardTypes, index);
        dialog.setListener(new OnCardChoiceListener() {
            @Override
            public void onChoice(int position) {
                if (index == -1) {
                    typeIndex = position;
                    card = null;
                    typeView.setText(cardTypes.get(position).name);
                    moneyView.setText("");
                } else {
                    card = cardTypes.get(index).cards.get(position);
                    moneyView.setText(card.name);
                }
            }
        });
        dialog.show();
    }

    private void commit() {
        String number = numberView.getText().toString().trim();
        String password = passwordView.getText().toString().trim();
        if (typeIndex < 0 || card == null) {
            ToastUtils.showShortToastRes(mContext, R.string.lion_toast_user_recharge_choice_one);
            return;
        }
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(password)) {
            ToastUtils.showShortToastRes(mContext, R.string.lion_user_card_error);
            return;
        }
        new CardRechargeRequest(mContext, getIntent().getStringExtra("transaction_no"), cardTypes.get(typeIndex).code,
                card.value, number, password, getIntent().getStringExtra("method"), new EmptyRequestListener() {
            @Override
            public void onStart() {
                showDlgLoading("正在支付...");
            }

            @Override
            public void onFinish() {
                closeDlgLoading();
            }

            @Override
            public void onSuccess(Object data) {
                finishWith("success");
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShortToast(mContext, msg);
            }
        }).postRequest();
    }

    private void finishWith(String payResult) {
        Intent data = new Intent();
        data.putExtra("pay_result", payResult);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackAction() {
        finishWith("cancel");
    }

    @Override
    public void onBackPressed() {
        finishWith("cancel");
    }

    @Override
    public void release_BaseTitleFragmentActivity() {
        cardTypes.clear();
    }
}
