/*
 * Lists game card entries and shows one name per row. On the first bind of a row view, bindView
 * stores a GameCardListViewHolder as the view tag and reuses it on later binds. It then sets the
 * holder's TextView to the GameCardBean's name.
 */
package com.garnorio.ccpay.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.bean.GameCardBean;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.pay.sdk.user.R;

import java.util.List;

public class GameCardListAdapter extends BaseListAdapter {


    public GameCardListAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public View newView(Context context, int position, View convertView) {
        return ViewUtils.inflate(context, R.layout.lion_layout_game_card_list_item);
    }

    @Override
    public void bindView(Context context, int position, View convertView) {
        GameCardListViewHolder viewHolder = null;
        //判断是否要创建viewHolder
        if (convertView.getTag() == null) {
            // Passing null selects the holder's non-private constructor; the ViewHolderMarker
            // argument is not read.
            viewHolder = new GameCardListViewHolder(this, null);
            // The tag is set right away, so the next bind of this view takes the else branch and
            // skips findViewById.
            convertView.setTag(viewHolder);
            //获取控件
            viewHolder.typeView = (TextView) convertView.findViewById(R.id.lion_layout_game_card_type);
        } else {
            //获取缓存的viewHolder
            viewHolder = (GameCardListViewHolder) convertView.getTag();
        }
        //获取对应的游戏资料
        GameCardBean cardBean = (GameCardBean) items.get(position);
        //设置描述
        viewHolder.typeView.setText(cardBean.name);
    }
}
