/*
 * Extends the community list with a header of plate notices. The first page is not fetched: it is
 * handed in through addData, which fills the items and notices lists. loadData moves the items
 * into the list and shows either the content or an empty message. It enables load-more on a full
 * batch of 10, then builds one header row per notice, or removes the header when there are none.
 * Later pages still come from the inherited loadMore.
 */
package com.garnorio.ccpay.community.detail;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.garnorio.ccpay.bean.NoticeBean;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.pay.sdk.community.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 贴吧页面
 */
public class PlateNoticeFragment extends CommunityListFragment {

    /**
     * 公告view
     */
    private LinearLayout noticeContainer;
    /**
     * 公告数据
     */
    private List notices = new ArrayList();
    /**
     * 加载的数据实体
     */
    private List items = new ArrayList();

    /**
     * Lets NoticeClickListener reach this fragment's activity when a notice row is tapped.
     */
    public static Activity getHostActivity(PlateNoticeFragment fragment) {
        return fragment.activity;
    }

    /**
     * 将公告添加到view当中
     */
    private void addNoticeViews() {
        // Rows go into the container that setupListView attached as a list header.
        if (!notices.isEmpty()) {
            for (int i = 0; i < notices.size(); i++) {
                NoticeBean noticeBean = (NoticeBean) notices.get(i);
                addNoticeItem(noticeBean);
            }
        } else {
            // With no notices the whole header is removed, leaving only the list.
            removeHeader(noticeContainer);
        }
    }

    @Override
    public void releaseCustom() {
        super.releaseCustom();
        if (items != null) {
            items.clear();
            items = null;
        }
    }

    @Override
    public void loadData(Context context) {
        // Uses the subjects collected by addData instead of sending a request.
        addAllItems(items);
        if (isEmpty())
            showMessage("");
        else {
            // 判断是否需要加载更多
            showContent();
            // A full batch of 10 may be followed by more pages, so load-more scrolling is enabled;
            // with fewer items, for example 7, it stays off.
            if (getItemCount() == 10)
                bindScroll();
            notifyDataSetChanged();
        }
        // Notices are added after the list state is set, whether or not the list is empty.
        addNoticeViews();
    }

    // 添加数据
    public void addData(List subjectBeans, List noticeBeans) {
        items.addAll(subjectBeans);
        notices.addAll(noticeBeans);
    }

    @Override
    public void setupListView(ListView listView) {
        super.setupListView(listView);
        // The header container is created empty and filled later by addNoticeViews; setting
        // hasHeader makes the adapter show update times.
        noticeContainer = new LinearLayout(activity);
        noticeContainer.setOrientation(LinearLayout.VERTICAL);
        noticeContainer.setBackgroundResource(R.drawable.lion_common_frame_two_nor);
        listView.addHeaderView(noticeContainer);
        hasHeader = true;
    }

    /**
     * Each notice adds a divider line and then a row with the title trimmed and the arrow hidden;
     * a tap opens the notice.
     */
    private void addNoticeItem(NoticeBean noticeBean) {
        // 添加分隔线
        View lineView = ViewUtils.inflate(activity, R.layout.lion_layout_line);
        noticeContainer.addView(lineView);
        // 添加公告
        View inflate = ViewUtils.inflate(activity, R.layout.lion_activity_community_plate_detail_notice_item);
        TextView textView = (TextView) inflate.findViewById(R.id.lion_activity_community_plate_detail_notice_item_title);
        ImageView imgView = (ImageView) inflate.findViewById(R.id.lion_activity_community_plate_detail_notice_item_arrow);
        // 填充数据
        textView.setText(noticeBean.title.trim());
        imgView.setVisibility(View.GONE);
        // 设置点击事件
        inflate.setOnClickListener(new NoticeClickListener(this, noticeBean));
        noticeContainer.addView(inflate);
    }

}
