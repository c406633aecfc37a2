/*
 * Hosts the post editor: a title field, a content field, and a ReplyFragment that addFragments
 * adds as the bottom action bar. initViews looks up the views and makes typed text black. It fills
 * both fields from initialTitle and initialContent, and registers touch listeners that hide the
 * action panel. The first time the fragment becomes visible, the content field is attached to the
 * action bar. In compact mode the input area is first shrunk to wrap its content, with a 150 dp
 * content box and a visible face button. getTitleText and getContentText return the field text
 * once it passes a length check, or an empty string.
 */
package com.garnorio.ccpay.community.detail;

import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.garnorio.ccpay.page.base.SwitchFragment;
import com.garnorio.ccpay.reply.ReplyFragment;
import com.garnorio.ccpay.utils.CommunityUtils;
import com.garnorio.ccpay.utils.DensityUtils;
import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.utils.KeyboardUtils;
import com.garnorio.ccpay.widget.reply.FitInputLayout;
import com.garnorio.ccpay.widget.reply.ReplyContentEditText;
import com.garnorio.pay.sdk.community.R;

import java.util.List;

/**
 * 帖子编辑界面
 */
public class PostEditFragment extends SwitchFragment implements View.OnTouchListener {

    /**
     * 底部操作栏
     */
    private ReplyFragment actionFragment;

    /**
     * 输入布局容器
     */
    private ViewGroup contentLayout;
    /**
     * 输入框
     */
    private ReplyContentEditText contentInput;
    /**
     * Title field; its text is checked for length and returned by getTitleText.
     */
    private EditText titleInput;

    /**
     * 表情按钮
     */
    private ImageView faceButton;

    /**
     * 初始化操作栏的时候使用
     */
    private boolean initialized;
    /**
     * 紧凑模式
     */
    private boolean compactMode;

    /**
     * Resized to wrap its content in compact mode.
     */
    private ViewGroup inputContainer;

    private FitInputLayout inputLayout;

    /**
     * Copied into the title and content fields at the end of initViews.
     */
    private String initialTitle;
    private String initialContent;

    @Override
    public boolean handleBack() {
        // The action bar gets the first chance to consume back; only if it declines does the base
        // class handle it.
        if (actionFragment != null) {
            if (actionFragment.handleBack()) {
                return true;
            }
        }
        return super.handleBack();
    }

    @Override
    public void addFragments() {
        actionFragment = new ReplyFragment();
        FragmentManager fragmentManager = mFragmentManager;
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.lion_activity_community_post_action, actionFragment);
        // commit() schedules the transaction, so the action bar is not attached the moment this
        // returns.
        fragmentTransaction.commit();
    }

    /**
     * Returns the photo paths picked in the action bar, or null before addFragments or after
     * releaseFragments.
     */
    public List getSelectedItems() {
        if (actionFragment != null) {
            return actionFragment.getPhotoPaths();
        }
        return null;
    }

    @Override
    public void releaseFragments() {
        // Each listener is removed before its reference is dropped, so the views no longer point
        // back to this fragment.
        if (inputLayout != null) {
            inputLayout.setOnFitInputLayoutTouchAction(null);
            inputLayout = null;
        }
        if (contentLayout != null) {
            contentLayout.removeAllViews();
            contentLayout = null;
        }
        faceButton = null;

        if (titleInput != null) {
            titleInput.setOnTouchListener(null);
            titleInput = null;
        }

        if (contentInput != null) {
            contentInput.setOnTouchListener(null);
            contentInput = null;
        }

        actionFragment = null;
    }

    @Override
    public void setSelection(int position, boolean m) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_activity_community_post_normal;
    }

    /**
     * 获取标题内容
     */
    public String getTitleText() {
        // 获取标题
        if (titleInput != null) {
            // 判断字符长度
            if (!CommunityUtils.checkTitleLength(titleInput)) {
                // A rejected title and an empty one both give an empty string, and the keyboard
                // stays open in that case.
                return "";
            }
            KeyboardUtils.hideKeyboard(activity, titleInput);
            return titleInput.getText().toString();
        }
        // Before initViews or after releaseFragments the field is null, and the result is empty.
        return "";
    }


    @Override
    public void initViews(View contentView) {
        super.initViews(contentView);
        inputLayout = contentView.findViewById(R.id.lion_layout_fit_input_layout);
        inputContainer = contentView.findViewById(R.id.lion_activity_community_post_input);
        titleInput = contentView.findViewById(R.id.lion_activity_community_post_input_title);
        contentLayout = contentView.findViewById(R.id.lion_activity_community_post_input_content_layout);
        contentInput = contentView.findViewById(R.id.lion_activity_community_post_input_content);
        faceButton = contentView.findViewById(R.id.lion_activity_community_post_input_face);
        // GlobalLayoutListener is called on every layout pass of the input layout's tree.
        inputLayout.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
        // 添加内容监听器
        InputViewUtils.addColorWatcher(titleInput, Color.BLACK);
        // The colour watchers from InputViewUtils keep entered text black in both fields.
        InputViewUtils.addColorWatcher(contentInput, Color.BLACK);
        // 添加触摸监听
        titleInput.setOnTouchListener(this);
        // Touching either field hides the action panel through onTouch.
        contentInput.setOnTouchListener(this);
        // 显示原有内容
        titleInput.setText(initialTitle);
        // The text is set after the watchers are added, so they also act on the initial text.
        contentInput.setText(initialContent);
    }

    /**
     * 获取内容内容
     */
    public String getContentText() {
        if (contentInput != null) {
            // 判断字符长度
            if (!CommunityUtils.checkContentLength(contentInput)) {
                return "";
            }
            KeyboardUtils.hideKeyboard(activity, contentInput);
            return contentInput.getText().toString();
        }
        return "";
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // 触摸的时候隐藏底部操作布局
        if (actionFragment != null) {
            actionFragment.hidePanel();
        }
        // Returning false leaves the event to the EditText, so focusing and cursor placement still
        // work.
        return false;
    }

    @Override
    public void onVisibilityChanged(boolean visibility) {
        super.onVisibilityChanged(visibility);
        if (visibility) {
            // The attach step runs once, on the first time the fragment becomes visible;
            // addFragments must have created actionFragment by then.
            if (!initialized) {
                if (!compactMode) {
                    actionFragment.attachEditText(contentInput);
                } else {
                    // These casts require inputLayout to sit in a FrameLayout, and inputContainer
                    // and contentLayout to sit in LinearLayouts.
                    FrameLayout.LayoutParams inputLayoutParams = (FrameLayout.LayoutParams) inputLayout.getLayoutParams();
                    inputLayoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                    inputLayout.setLayoutParams(inputLayoutParams);

                    LinearLayout.LayoutParams containerLayoutParams = (LinearLayout.LayoutParams) inputContainer.getLayoutParams();
                    containerLayoutParams.gravity = Gravity.NO_GRAVITY;
                    containerLayoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                    inputContainer.setLayoutParams(containerLayoutParams);

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
                    // The content box gets a fixed height of 150 dp, converted to pixels by
                    // DensityUtils.
                    layoutParams.height = DensityUtils.dip2px(activity, 150);
                    contentLayout.setLayoutParams(layoutParams);
                    faceButton.setVisibility(View.VISIBLE);
                    actionFragment.attachEditText(contentInput, faceButton);
                    inputLayout.updateLayout();
                }
                // Set only after attaching, so every later visibility change skips this block.
                initialized = true;
            }
        }
    }
}
