package com.garnorio.ccpay.app;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.app.base.BaseTitleFragmentActivity;
import com.garnorio.ccpay.bean.OrderInfo;
import com.garnorio.ccpay.community.detail.PostEditFragment;
import com.garnorio.ccpay.dialog.PostProgressDialog;
import com.garnorio.ccpay.forum.post.ForumSubjectPostTask;
import com.garnorio.ccpay.forum.post.PostTaskListener;
import com.garnorio.ccpay.sdk.event.DataDispatchHub;
import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.ccpay.utils.router.CommunityRouter;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.ccpay.widget.actionbar.menu.ActionbarMenuTextView;

import java.util.List;

/**
 * 发帖: the post editor (PostEditFragment, title, content, emoji and photos) for the plate of the
 * extra "plate_id"; the menu posts it with ForumSubjectPostTask while PostProgressDialog shows the
 * photo uploads. A posted subject closes the page with RESULT_OK.
 */
public class CommunityPostActivity extends BaseTitleFragmentActivity {

    private PostEditFragment editFragment;
    private PostProgressDialog progressDialog;
    private boolean posting;

    @Override
    public int getLayoutId() {
        return R.layout.lion_layout_framelayout;
    }

    @Override
    public void initData() {
        setTitle("发帖");
    }

    @Override
    public void addActionbarMenus() {
        super.addActionbarMenus();
        ActionbarMenuTextView menu = (ActionbarMenuTextView) ViewUtils.inflate(mContext, R.layout.lion_layout_actionbar_menu_text);
        menu.setText("发表");
        addMenuItem(menu);
    }

    @Override
    public void initViews_BaseTitleFragmentActivity() {
        Fragment restored = mFragmentManager.findFragmentById(R.id.lion_layout_framelayout);
        editFragment = restored instanceof PostEditFragment ? (PostEditFragment) restored : new PostEditFragment();
        editFragment.attachHost(this);
        if (editFragment == restored) {
            return;
        }
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.lion_layout_framelayout, editFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onMenuAction(int itemId) {
        super.onMenuAction(itemId);
        if (posting || editFragment == null) {
            return;
        }
        String title = editFragment.getTitleText();
        if (TextUtils.isEmpty(title)) {
            return;
        }
        String content = editFragment.getContentText();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        List photos = editFragment.getSelectedItems();
        posting = true;
        new ForumSubjectPostTask(getIntent().getStringExtra("plate_id"), title, content, photos, new PostListener()).start2();
    }

    /**
     * Photos chosen in the album (CommunityRouter.choosePhotos) go to the photo panel.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CommunityRouter.REQUEST_CHOOSE_PHOTOS && resultCode == RESULT_OK
                && data != null && data.getData() != null) {
            OrderInfo photo = new OrderInfo();
            photo.type = 1;
            photo.uri = data.getData().toString();
            photo.cX = photo.uri;
            DataDispatchHub.getInstance().dispatch(photo);
        }
    }

    /**
     * The task reports from its own thread; the page changes on the main thread.
     */
    private class PostListener implements PostTaskListener {

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(final int uploadCount, final int totalCount) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog == null) {
                    progressDialog = new PostProgressDialog(mContext, "正在上传图片...");
                    progressDialog.show();
                }
                progressDialog.setProgress(totalCount == 0 ? 100 : uploadCount * 100 / totalCount);
            }
        });
    }

    @Override
    public void onSuccess(Object obj) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShortToast(mContext, "发表成功");
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onFailure(final String imagePath) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShortToast(mContext, TextUtils.isEmpty(imagePath) ? "发表失败" : imagePath);
            }
        });
    }

    @Override
    public void onFinish() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                posting = false;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        });
    }

    }

    @Override
    public void release_BaseTitleFragmentActivity() {
        editFragment = null;
    }
}
