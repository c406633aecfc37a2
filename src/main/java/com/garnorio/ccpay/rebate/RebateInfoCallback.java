/*
 * Fills the apply form with the account returned by the server. It sets the account field, then
 * shows the phone row with the number or hides the row when there is no phone.
 */
package com.garnorio.ccpay.rebate;

import android.text.TextUtils;
import android.view.View;

import com.garnorio.ccpay.bean.AccountBean;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;

class RebateInfoCallback extends EmptyRequestListener {

        final GameRebateApplyFragment fragment;

        public RebateInfoCallback(GameRebateApplyFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(Object obj) {
            super.onSuccess(obj);
            // The result is cast before the finishing check. A response that is not a MutablePair
            // holding an AccountBean fails here even if the activity is closing.
            MutablePair result = (MutablePair) obj;
            AccountBean accountInfo = (AccountBean) result.second;
            // Once the activity is finishing, the views are left untouched and data loading stays
            // disabled.
            if (GameRebateApplyFragment.isActivityFinishing(this.fragment)) {
                return;
            }
            // Data loading is enabled as soon as any response arrives, even when the account is
            // null.
            GameRebateApplyFragment.setDataLoadEnabled(this.fragment, true);
            // A null account leaves the account and phone fields as they were.
            if (accountInfo != null) {
                // 显示账号
                GameRebateApplyFragment.getCcAccountInput(this.fragment).setText(accountInfo.ccAccount);
                // An empty or null phone hides the whole phone row, not just the input.
                if (TextUtils.isEmpty(accountInfo.phone)) {
                    GameRebateApplyFragment.getCcPhoneLayout(this.fragment).setVisibility(View.GONE);
                } else {
                    // 显示手机号
                    GameRebateApplyFragment.getCcPhoneInput(this.fragment).setText(accountInfo.phone);
                    GameRebateApplyFragment.getCcPhoneLayout(this.fragment).setVisibility(View.VISIBLE);
                }
            }
        }


    }
