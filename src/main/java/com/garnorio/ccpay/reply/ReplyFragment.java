/*
 * Runs the reply input bar: a text field, a send view, and photo and emoji buttons that toggle a
 * photo panel (position 0) and an emoji panel (position 1) stacked in one frame layout. Button
 * clicks, text touches, back presses and incoming photo data all go through setCurrentFragment,
 * with -1 meaning no panel, and setSelection shows or hides the matching panel and button.
 * Reply-target queries and comment events are passed on to the ReplyUserSpanSource set by the
 * caller.
 */
package com.garnorio.ccpay.reply;

import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import com.garnorio.ccpay.bean.CommentFloorBean;
import com.garnorio.ccpay.bean.CommentBean;
import com.garnorio.ccpay.bean.EmojiBean;
import com.garnorio.ccpay.bean.OrderInfo;
import com.garnorio.ccpay.sdk.event.DataDispatchHub;
import com.garnorio.ccpay.sdk.event.DataListener;
import com.garnorio.ccpay.page.base.BaseHandlerFragment;
import com.garnorio.ccpay.page.base.SwitchFragment;
import com.garnorio.ccpay.utils.KeyboardUtils;
import com.garnorio.ccpay.utils.comment.CommentEventListener;
import com.garnorio.ccpay.utils.comment.ReplyUserSpan;
import com.garnorio.ccpay.utils.comment.ReplyUserSpanSource;
import com.garnorio.ccpay.widget.reply.FitInputLayout;
import com.garnorio.ccpay.widget.reply.FitInputLayoutTouchAction;
import com.garnorio.ccpay.widget.reply.ReplyContentEditText;
import com.garnorio.ccpay.widget.reply.ReplyInputListener;
import com.garnorio.ccpay.widget.reply.ReplySendView;
import com.garnorio.ccpay.widget.reply.emoji.EmojiSelectListener;
import com.garnorio.pay.sdk.community.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论页面
 */
public class ReplyFragment extends SwitchFragment implements DataListener, ReplyUserSpanSource,
        CommentEventListener, ReplyInputListener, EmojiSelectListener,
        FitInputLayoutTouchAction {
    private ViewGroup bottomLayout;
    private ImageView photoButton;
    private ImageView emojiButton;
    private ReplyContentEditText contentEditText;
    private ReplySendView sendView;
    private FitInputLayout inputLayout;
    private ViewGroup auxLayout;
    /**
     * Handed to the send view in initData, so it must be set before then.
     */
    private String subjectId;
    /**
     * Receives the queries and comment events this fragment only forwards; while null those
     * queries answer false or null.
     */
    private ReplyUserSpanSource commentSource;
    private ReplyPhotoFragment photoPage;
    private EmojiPagerFragment emojiPage;
    /**
     * Read only in initViews, where true hides the photo button.
     */
    private boolean anonymous;

    /**
     * Built with the fragment itself so touches on the text field can close the open panel.
     */
    private View.OnTouchListener touchListener = new ReplyTouchListener(
            this);

    public static void selectPage(final ReplyFragment fragment,
                                  final int position) {
        fragment.setCurrentFragment(position);
    }

    /**
     * The button's state is flipped before it is read: tapping an unselected emoji button selects
     * it and opens position 1, tapping it again deselects it and passes -1.
     */
    private void toggleFragment(View view, int position) {
        KeyboardUtils.hideKeyboard(activity, contentEditText);

        view.setSelected(!view.isSelected());
        if (view.isSelected()) {
            setCurrentFragment(position);
        } else {
            setCurrentFragment(-1);
        }
    }

    private void setAuxVisible(boolean visible) {
        if (auxLayout != null) {
            auxLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Both panels go into the same frame layout and are hidden in one transaction, so neither
     * shows until setSelection shows one; the add order matches positions 0 and 1.
     */
    @Override
    public void addFragments() {
        photoPage = new ReplyPhotoFragment();
        emojiPage = new EmojiPagerFragment();
        emojiPage.setEmojiListener(this);

        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction
                .add(R.id.lion_layout_framelayout, photoPage);

        transaction
                .add(R.id.lion_layout_framelayout, emojiPage);

        transaction.hide(photoPage);
        transaction.hide(emojiPage);

        transaction.commit();
    }

    /**
     * Undoes initViews and initData: unregisters from the hub, detaches the listeners set on each
     * view and on the emoji pager, and drops the references.
     */
    @Override
    public void releaseFragments() {
        DataDispatchHub.getInstance().unregister(this);

        commentSource = null;

        if (inputLayout != null) {
            inputLayout.setOnFitInputLayoutTouchAction(null);
            inputLayout.removeAllViews();
            inputLayout = null;
        }

        if (bottomLayout != null) {
            bottomLayout.removeAllViews();
            bottomLayout = null;
        }

        if (photoButton != null) {
            photoButton.setOnClickListener(null);
            photoButton = null;
        }

        if (emojiButton != null) {
            emojiButton.setOnClickListener(null);
            emojiButton = null;
        }

        if (contentEditText != null) {
            contentEditText.setOnTouchListener(null);
            contentEditText = null;
        }

        if (sendView != null) {
            sendView.setOnReplyCommentAction(null);
            sendView = null;
        }

        if (auxLayout != null) {
            auxLayout.removeAllViews();
            auxLayout = null;
        }

        photoPage = null;

        if (emojiPage != null) {
            emojiPage.setEmojiListener(null);
            emojiPage = null;
        }

        subjectId = null;
    }

    /**
     * Closes the panel and hides the keyboard together, where hidePanel and hideKeyboard each do
     * one.
     */
    @Override
    public void onBack() {
        setCurrentFragment(-1);
        KeyboardUtils.hideKeyboard(activity, contentEditText);
    }

    public void hidePanel() {
        setCurrentFragment(-1);
    }

    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(activity, contentEditText);
    }

    public void clearPhotos() {
        if (photoPage != null) {
            photoPage.clear();
        }
    }

    @Override
    public boolean hasReplyTarget() {
        return commentSource != null ? commentSource.hasReplyTarget() : false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_fragment_reply;
    }

    @Override
    public ReplyUserSpan getReplyUserSpan() {
        return commentSource != null ? commentSource.getReplyUserSpan() : null;
    }

    /**
     * Relies on initViews having already found the send view and text field.
     */
    @Override
    public void initData() {
        super.initData();

        sendView.setReplyContentEditText(contentEditText);
        sendView.setSubjectId(subjectId);

        // Registered so onData can open the photo panel when chosen photos arrive.
        DataDispatchHub.getInstance().register(this);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        inputLayout = (FitInputLayout) view
                .findViewById(R.id.lion_layout_fit_input_layout);
        inputLayout.setOnFitInputLayoutTouchAction(this);

        bottomLayout = (ViewGroup) view
                .findViewById(R.id.lion_fragment_reply_bottom_layout);

        photoButton = (ImageView) view.findViewById(R.id.lion_fragment_reply_photo);
        emojiButton = (ImageView) view.findViewById(R.id.lion_fragment_reply_emoji);

        photoButton.setOnClickListener(this);
        emojiButton.setOnClickListener(this);

        auxLayout = (ViewGroup) view.findViewById(R.id.lion_fragment_reply_aux_action);

        setAuxVisible(false);

        contentEditText = (ReplyContentEditText) view
                .findViewById(R.id.lion_fragment_reply_content);
        contentEditText.setOnTouchListener(touchListener);

        sendView = (ReplySendView) view
                .findViewById(R.id.lion_fragment_reply_send);
        sendView.setOnReplyCommentAction(this);
        sendView.setOnReplyImgAction(this);

        if (anonymous) {
            photoButton.setVisibility(View.GONE);
        }
    }

    /**
     * The match is by reference, so an external button adopted in attachEditText is routed as the
     * emoji button.
     */
    @Override
    public void onClick(View view) {
        if (view.equals(photoButton)) {
            toggleFragment(view, 0);
        } else if (view.equals(emojiButton)) {
            toggleFragment(view, 1);
        }
    }

    /**
     * 设置回复监听器
     */
    public void setOnReplyCommentAction(ReplyUserSpanSource target) {
        this.commentSource = target;
    }

    /**
     * Position 0 pairs the photo button with the photo panel, 1 the emoji button with the emoji
     * panel, and any other position, such as -1, touches neither.
     */
    @Override
    public void setSelection(int position, boolean selected) {
        View button = null;
        BaseHandlerFragment fragment = null;

        if (position == 0) {
            button = photoButton;
            fragment = photoPage;
        } else if (1 == position) {
            button = emojiButton;
            fragment = emojiPage;
        }

        if (fragment != null) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            if (selected) {
                transaction.show(fragment);

                setAuxVisible(true);

            } else {
                transaction.hide(fragment);
            }
            transaction.commit();
        }

        if (button != null) {
            button.setSelected(selected);
        }

        setAuxVisible(selected && position == -1 ? false : true);
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    /**
     * Emoji with an empty code are ignored, and the field takes focus first so the edit lands in
     * it.
     */
    @Override
    public void onEmojiSelected(EmojiBean emoji) {
        String emojiTag = emoji.code;

        if (TextUtils.isEmpty(emojiTag)) {
            return;
        }

        if (!contentEditText.isFocused()) {
            contentEditText.requestFocus();
        }

        // Any code containing del acts as backspace: a down and up KEYCODE_DEL pair is sent to the
        // field, and nothing happens when the field is already empty.
        if (emojiTag.contains("del")) {
            if (contentEditText.getText().length() == 0)
                return;

            KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_DEL);
            contentEditText.dispatchKeyEvent(down);
            KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP,
                    KeyEvent.KEYCODE_DEL);
            contentEditText.dispatchKeyEvent(up);
        } else {
            // Other codes are wrapped in [*$ and *$] only while the fragment has an activity;
            // without one the bare code is inserted.
            if (activity != null) {
                emojiTag = "[*$" + emojiTag + "*$]";
            }
            if (contentEditText != null) {
                contentEditText.setEmoJiText(emojiTag);
            }

        }
    }

    /**
     * Collects one path per chosen photo in list order: the part after the scheme of a type 1
     * photo's URI, otherwise its url; with no photo panel or list the result is an empty list, not
     * null.
     */
    @Override
    public List<String> getPhotoPaths() {
        List<String> photoPaths = new ArrayList<String>();
        if (photoPage != null) {
            List<OrderInfo> photos = photoPage.getPhotos();
            if (photos != null) {
                for (OrderInfo photo : photos) {
                    if (1 == photo.type) {
                        photoPaths.add(Uri.parse(photo.uri)
                                .getSchemeSpecificPart());
                    } else {
                        photoPaths.add(photo.url);
                    }
                }
            }
        }
        return photoPaths;
    }

    /**
     * Opens the photo panel when photos already exist or the hub delivers at least one; an empty
     * delivery to an empty panel changes nothing.
     */
    @Override
    public void onData(OrderInfo... params) {
        if (photoPage != null && (!photoPage.isEmpty() || params.length > 0)) {
            setCurrentFragment(0);
        }
    }

    /**
     * The built-in field and send view go INVISIBLE, keeping their space, and the input layout is
     * pinned to the top and stops reporting touches; later emoji and inserted text go to the new
     * field.
     */
    public void attachEditText(ReplyContentEditText editText) {
        if (contentEditText != null) {
            contentEditText.setVisibility(View.INVISIBLE);
        }
        if (sendView != null) {
            sendView.setVisibility(View.INVISIBLE);
        }
        inputLayout.setGravity(Gravity.TOP);
        inputLayout.setOnFitInputLayoutTouchAction(null);
        inputLayout.resetLayout();
        contentEditText = editText;
    }

    /**
     * Hides the whole bottom bar instead, and needs initViews done because it reads bottomLayout
     * and emojiButton.
     */
    public void attachEditText(ReplyContentEditText editText, ImageView button) {
        bottomLayout.setVisibility(View.GONE);
        inputLayout.setGravity(Gravity.TOP);
        inputLayout.setOnFitInputLayoutTouchAction(null);
        inputLayout.resetLayout();
        contentEditText = editText;

        // The adopted button takes the old emoji button's id and this click listener, so onClick
        // routes it to the emoji panel.
        button.setId(emojiButton.getId());
        emojiButton = button;
        emojiButton.setOnClickListener(this);
    }

    @Override
    public void insertText(String actionName, String actionPageId,
                           String actionPageName) {
        if (contentEditText != null) {
            contentEditText.insertText(actionName, actionPageId, actionPageName);
        }
    }

    /**
     * Back first closes an open panel and consumes the press; only with no panel open does the
     * base class handle it.
     */
    @Override
    public boolean handleBack() {
        if (getCurrentItem() >= 0) {
            setCurrentFragment(-1);
            return true;
        } else {
            return super.handleBack();
        }
    }

    /**
     * 评论事件
     */
    @Override
    public void onComment(CommentFloorBean userInfo, CommentBean comment) {
        if (commentSource != null) {
            commentSource.onComment(userInfo, comment);
        }
    }
}
