/*
 * Binds system messages (title, summary, time) into rows and opens a message through
 * SystemMsgClickListener on tap. A SystemMsgHolder stored as the view's tag caches the three
 * TextViews, so a recycled row skips the lookups.
 */
package com.garnorio.ccpay.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.bean.MsgBean;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.pay.sdk.msg.R;

import java.util.List;

public class MsgListAdapter extends BaseListAdapter {

    public MsgListAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public View newView(Context context, int position, View convertView) {
        // Inflates with the context passed in; the holder is attached later, in bindView.
        return ViewUtils.inflate(context, R.layout.lion_fragment_system_msg_item);
    }

    @Override
    public void bindView(final Context context, int position, View convertView) {
        MsgBean message = (MsgBean) items.get(position);

        SystemMsgHolder holder;
        // An untagged view is new: a holder is created, attached, then filled with the view
        // lookups. A tagged view reuses its holder's cached views.
        if(convertView.getTag() == null){
            holder = new SystemMsgHolder(this);
            convertView.setTag(holder);

            holder.titleView = (TextView) convertView.findViewById(R.id.lion_fragment_system_msg_item_title);
            holder.descView = (TextView) convertView.findViewById(R.id.lion_fragment_system_msg_item_desc);
            holder.timeView = (TextView) convertView.findViewById(R.id.lion_fragment_system_msg_item_time);

        }else{
            holder = (SystemMsgHolder) convertView.getTag();
        }
        holder.titleView.setText(message.title);
        holder.descView.setText(message.summary);
        holder.timeView.setText(message.time);
        // A new listener is set on every bind so the click always sees this position's message.
        convertView.setOnClickListener(new SystemMsgClickListener(this, message));
    }
}
