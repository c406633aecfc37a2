/*
 * Lists either card types or the card values of one chosen type, depending on the index passed to
 * setData. Callers set the data, title and listener before the views are built. initViews creates
 * the matching adapter, and CardChoiceItemListener forwards the tapped position to the listener.
 * dismiss unbinds the list and clears the listener, both adapters and the title.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garnorio.ccpay.adapter.GameCardListAdapter;
import com.garnorio.ccpay.adapter.GameCardTypeAdapter;
import com.garnorio.ccpay.bean.GameCardType;
import com.garnorio.pay.sdk.user.R;

import java.util.List;

/**
 * 卡面类型选择界面 / 选择面值界面
 */
public class CardChoiceDialog extends BaseDialog {

    /**
     * 标题
     */
    private String title;
    /**
     * 数据集合
     */
    private List items;
    /**
     * 当前被选中位置
     */
    private int selectedIndex;

    /**
     * 卡面类型列表适配器
     */
    private GameCardTypeAdapter listAdapter;
    /**
     * 卡券面值列表适配器
     */
    private GameCardListAdapter cardAdapter;

    private OnCardChoiceListener listener;

    private ListView listView;

    public CardChoiceDialog(Context context) {
        super(context);
    }

    /**
     * Static accessor used by CardChoiceItemListener; returns null after dismiss.
     */
    public static OnCardChoiceListener getListener(CardChoiceDialog dialog) {
        return dialog.listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_game_card_choice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setListener(OnCardChoiceListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        listener = null;
        if (listView != null) {
            // Detaching the adapter and item listener removes the list's references to this dialog
            // and its data.
            listView.setAdapter(null);
            listView.setOnItemClickListener(null);
            listView = null;
        }
        cardAdapter = null;
        listAdapter = null;
        title = null;
    }

    @Override
    public void initViews(View rootView) {
        TextView titleView = rootView.findViewById(R.id.lion_dlg_title);
        // A null or empty title keeps the title text from the layout.
        if (!TextUtils.isEmpty(title)) titleView.setText(title);

        listView = rootView.findViewById(R.id.lion_dlg_game_card_choice_list);
        // selectedIndex is 0 unless setData set it, so it shows the values of the first type, not
        // the type list.
        if (selectedIndex == -1) {
            // 显示内容为卡面类型
            listAdapter = new GameCardTypeAdapter(mContext, items);
            listView.setAdapter(listAdapter);
        } else {
            // 显示内容为卡券面值
            GameCardType gameCardType = (GameCardType) items.get(selectedIndex);
            cardAdapter = new GameCardListAdapter(mContext, gameCardType.cards);
            listView.setAdapter(cardAdapter);
        }
        listView.setOnItemClickListener(new CardChoiceItemListener(this));
    }

    /**
     * 填充数据
     *
     * @param items         列表
     * @param selectedIndex 当前被选中数据
     */
    public void setData(List items, int selectedIndex) {
        this.items = items;
        // 如果是-1则为选择卡面类型
        this.selectedIndex = selectedIndex;
    }
}
