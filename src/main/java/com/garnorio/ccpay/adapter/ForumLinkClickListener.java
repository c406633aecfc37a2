/*
 * Opens an ActivityBean's target when tapped, chosen by its type: "forum_subject" goes to the
 * embedded forum, and "link" opens either in-app or as a plain URL. Any other type does nothing.
 */
package com.garnorio.ccpay.adapter;

import android.view.View;

import com.garnorio.ccpay.bean.ActivityBean;
import com.garnorio.ccpay.utils.ActivityLauncher;
import com.garnorio.ccpay.utils.launcher.LinkPageLauncher;

class ForumLinkClickListener implements View.OnClickListener{

    final ActivityListAdapter owner;
    final ActivityBean item;

    public ForumLinkClickListener(ActivityListAdapter owner, ActivityBean item){
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        // 点击公告事件
        if(item.type.equals("forum_subject")){
            // 内嵌论坛
            com.garnorio.ccpay.utils.launcher.CommunityRouter.openForum(owner.getContext(), item.title, item.link);
        }else if(item.type.equals("link")){
            // 链接
            if (item.link.contains("#ccplay_client_link_in")){
                // Links containing the "#ccplay_client_link_in" marker open with their title
                // through LinkPageLauncher; every other link goes to ActivityLauncher.openUrl
                // without a title.
                LinkPageLauncher.openLink(owner.getContext(), item.title, item.link);
            }else {
                ActivityLauncher.openUrl(owner.getContext(), item.link);
            }
        }
    }
}
