package com.garnorio.ccpay.app;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garnorio.ccpay.app.base.BaseTitleFragmentActivity;
import com.garnorio.ccpay.bean.AppRebateInfo;
import com.garnorio.ccpay.bean.RebateInfo;
import com.garnorio.ccpay.rebate.GameRebateApplyFragment;
import com.garnorio.pay.sdk.welfare.R;

/**
 * 申请返利 / 修改返利: hosts GameRebateApplyFragment. Extras: "id" (game), "name" (its title),
 * "need_user_id" (role id required when above 0), "data" (AppRebateInfo, the rebate's dates) and
 * "rebate" (RebateInfo, an application being changed).
 */
public class GameBtRebateActivity extends BaseTitleFragmentActivity {

    @Override
    public int getLayoutId() {
        return R.layout.lion_layout_framelayout;
    }

    @Override
    public void initData() {
        setTitle(getIntent().hasExtra("rebate") ? "修改返利" : getString(R.string.lion_text_apply_rebate));
    }

    @Override
    public void initViews_BaseTitleFragmentActivity() {
        Fragment restored = mFragmentManager.findFragmentById(R.id.lion_layout_framelayout);
        GameRebateApplyFragment fragment = restored instanceof GameRebateApplyFragment ? (GameRebateApplyFragment) restored : new GameRebateApplyFragment();
        fragment.setGameName(getIntent().getStringExtra("id"));
        fragment.setGameTitle(getIntent().getStringExtra("name"));
        fragment.setRoleIdFlag(getIntent().getIntExtra("need_user_id", 0));
        AppRebateInfo rebateTimeInfo = getIntent().getParcelableExtra("data");
        fragment.setRebateTimeInfo(rebateTimeInfo);
        fragment.setRebateInfo(getIntent().getExtras() != null ? (RebateInfo) getIntent().getExtras().get("rebate") : null);
        fragment.attachHost(this);
        if (fragment == restored) {
            return;
        }
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.lion_layout_framelayout, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void release_BaseTitleFragmentActivity() {
    }
}
