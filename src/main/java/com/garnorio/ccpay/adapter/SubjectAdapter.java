/*
 * Lists community subjects, choosing one of three row layouts by each HeaderBean's type: 1 adds an
 * image strip, 2 adds a video cover, and any other value gives a text-only row. bindView fills the
 * shared fields (author, title with an optional essence icon, content, plate label, praise and
 * comment counts) before the type-specific part. It attaches listeners that open the subject or
 * its plate through CommunityRouter. setShowUpdateTime and setHidePlate affect later binds.
 */
package com.garnorio.ccpay.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnorio.ccpay.bean.CommentItemBean;
import com.garnorio.ccpay.bean.HeaderBean;
import com.garnorio.ccpay.utils.CommunityUtils;
import com.garnorio.ccpay.utils.ImageLoaderHelper;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.ccpay.view.praise.CommunitySubjectPraiseView;
import com.garnorio.ccpay.widget.community.CommunitySubjectUserInfoLayout;
import com.garnorio.ccpay.widget.reply.PostContentView;
import com.garnorio.pay.sdk.community.R;

import java.util.List;

/**
 * 帖子列表
 */
public class SubjectAdapter extends BaseListAdapter {

    /**
     * Picks update time over post time in the header; it is read at bind time, so changes show
     * only on rows bound afterwards.
     */
    private boolean showUpdateTime;
    private boolean hidePlate;
    /**
     * Only assigned at its declaration, so every bind gives the plate label a click listener.
     */
    private boolean plateClickable = true;

    @Override
    public View newView(Context context, int i, View convertView) {
        View view;
        // Types 1 and 2 get their own layouts; any other value, 0 included, falls to the default
        // layout.
        int type = getItemViewType(i);
        switch (type) {
            case 1:
                view = ViewUtils.inflate(mContext, R.layout.lion_layout_subject_item_2);
                break;
            case 2:
                view = ViewUtils.inflate(mContext, R.layout.lion_layout_subject_item_3);
                break;
            default:
                view = ViewUtils.inflate(mContext, R.layout.lion_layout_subject_item_1);
                break;
        }
        return view;
    }

    public void setHidePlate(boolean hidePlate) {
        this.hidePlate = hidePlate;
    }

    public void setShowUpdateTime(boolean showUpdateTime) {
        this.showUpdateTime = showUpdateTime;
    }

    public SubjectAdapter(Context context, List items) {
        super(context, items);
    }

    /**
     * The item's type is returned unchanged, so it must stay within the three view types that
     * getViewTypeCount declares, 0 to 2.
     */
    @Override
    public int getItemViewType(int position) {
        HeaderBean item = (HeaderBean) items.get(position);
        return item.type;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    /**
     * Fills image slots in order from item.images. With 2 images and 4 slots, slots 0 and 1 load
     * urls while 2 and 3 turn INVISIBLE; images beyond the slot count are not shown.
     */
    public void bindImages(Context context, HeaderBean item, View view) {
        List images = item.images;
        int count = images.size();
        ViewGroup imgGroup = (ViewGroup) view.findViewById(R.id.lion_layout_subject_item_imgs);
        for (int i = 0; i < imgGroup.getChildCount(); i++) {
            ImageView imageView = (ImageView) imgGroup.getChildAt(i);
            // INVISIBLE keeps the slot's space, and the VISIBLE reset matters because a reused row
            // may have hidden this slot before.
            if (i >= count) {
                imageView.setVisibility(View.INVISIBLE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                CommentItemBean info = (CommentItemBean) images.get(i);
                ImageLoaderHelper.displayImage(info.url, imageView, ImageLoaderHelper.getDefaultOptions());
            }
        }

    }

    public void bindVideo(Context context, HeaderBean item, View convertView) {
        ImageView video = (ImageView) convertView.findViewById(R.id.lion_layout_subject_item_video);
        ImageLoaderHelper.displayImage(item.videoCover, video, ImageLoaderHelper.getDefaultOptions());
    }

    @Override
    public void bindView(Context context, int i, View view) {
        // The shared fields are bound for every type before the type-specific part.
        int type = getItemViewType(i);
        HeaderBean item = (HeaderBean) items.get(i);
        bindSubjectInfo(context, item, view);
        if (1 == type) {
            bindImages(mContext, item, view);
        } else if (2 == type) {
            bindVideo(context, item, view);
        }
        view.setOnClickListener(new SubjectItemClickListener(this, item));
    }

    public void bindSubjectInfo(Context context, HeaderBean item, View view) {
        CommunitySubjectUserInfoLayout userInfoLayout = (CommunitySubjectUserInfoLayout) view.findViewById(R.id.lion_layout_subject_item_customer);
        TextView title = (TextView) view.findViewById(R.id.lion_layout_subject_item_title);
        PostContentView content = (PostContentView) view.findViewById(R.id.lion_layout_subject_item_content);
        TextView plateName = (TextView) view.findViewById(R.id.lion_layout_subject_item_info_plate_name);
        CommunitySubjectPraiseView likeNum = (CommunitySubjectPraiseView) view.findViewById(R.id.lion_layout_subject_item_info_like_num);
        TextView commentNum = (TextView) view.findViewById(R.id.lion_layout_subject_item_info_community_num);
        // Only the chosen string is built, each embedding the time as formatted by
        // CommunityUtils.formatTime.
        String time = showUpdateTime ? mContext.getString(R.string.lion_text_community_update_time, CommunityUtils.formatTime(item.updateTime)) : mContext.getString(R.string.lion_text_community_post_time, CommunityUtils.formatTime(item.postTime));
        userInfoLayout.setCommunitySubjectUserInfo(
                item.userId, item.user.avatar, item.user.vipLevel, item.user.displayName, item.user.level, item.user.honor, time, "");
        SpannableStringBuilder tt = new SpannableStringBuilder();
        if (item.essence) {
            // A three-space placeholder carries the icon on its first character only; the other
            // two spaces separate the icon from the title.
            SpannableString placeHolder = new SpannableString("   ");
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.lion_icon_jing);
            // The ImageSpan draws the drawable at the bounds set here, its intrinsic size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan iconSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            placeHolder.setSpan(iconSpan, 0, 1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            tt.append(placeHolder);
        }
        tt.append(item.title);
        title.setText(tt);
        // The content arrives as HTML and is converted to styled text before display.
        content.setContent(Html.fromHtml(item.content), false, 5);
        content.setOnClickListener(new SubjectContentClickListener(this, item));
        plateName.setText(item.plate.name);
        // A hidden plate label stays INVISIBLE, keeping its space, and still gets its click
        // listener.
        plateName.setVisibility(hidePlate ? View.INVISIBLE : View.VISIBLE);
        if (plateClickable)
            plateName.setOnClickListener(new PlateClickListener(this, item));
        likeNum.setPraiseData(item.praiseCount, item.subjectId, item.praised, item);
        commentNum.setText(CommunityUtils.formatCount(item.commentCount, 999));
    }
}
