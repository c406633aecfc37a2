/*
 * Shows FAQ groups as expandable rows, each with a group title and one text block holding all of
 * that group's questions and answers. bindView caches the row's views in a HelpViewHolder kept as
 * the view tag. It builds the text with questions at 14dp and answers reshaped by formatText. It
 * then attaches a HelpToggleListener that shows or hides the text block.
 */
package com.garnorio.ccpay.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.pay.sdk.help.R;

import java.util.List;

/**
 * 帮助
 */
public class HelpAdapter extends BaseListAdapter {
    public HelpAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public View newView(Context context, int position, View contentView) {
        return ViewUtils.inflate(context, R.layout.lion_layout_help_item);
    }

    @Override
    public void bindView(Context context, int position, View view) {
        com.garnorio.ccpay.bean.FaqGroupBean entity = (com.garnorio.ccpay.bean.FaqGroupBean) items.get(position);
        HelpViewHolder holder;
        // A null tag marks a freshly inflated row; recycled rows reuse the holder saved here, so
        // the findViewById lookups run once per row view.
        if (view.getTag() == null) {
            holder = new HelpViewHolder(this, null);
            view.setTag(holder);
            holder.titleView = (TextView) view.findViewById(R.id.lion_layout_title_help);
            holder.contentView = (TextView) view.findViewById(R.id.lion_layout_content_help);
            holder.divider = view.findViewById(R.id.lion_layout_line_help);
            holder.arrowView = (ImageView) view.findViewById(R.id.lion_layout_arrow_help);
        } else {
            holder = (HelpViewHolder) view.getTag();
        }
        holder.titleView.setText(entity.groupName);
        List<com.garnorio.ccpay.bean.FaqItemBean> helpEntryList = entity.items;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Empty questions and answers are skipped, so a group whose entries are all empty leaves
        // the content text empty.
        for (com.garnorio.ccpay.bean.FaqItemBean helpEntry : helpEntryList) {
            if (!TextUtils.isEmpty(helpEntry.question)) {
                builder.append("\n");
                SpannableString string = new SpannableString(helpEntry.question);
                // The true flag makes 14 a dip size rather than pixels.
                string.setSpan(new AbsoluteSizeSpan(14, true), 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(string);
                builder.append("\n");
            }
            if (!TextUtils.isEmpty(helpEntry.answer)) {
                builder.append(formatText(helpEntry.answer));
            }
        }
        holder.contentView.setText(builder);

        view.setOnClickListener(new HelpToggleListener(this, holder));
    }

    /**
     * Splits the answer at line breaks, drops blank lines, and puts a blank line after each
     * remaining line, after a leading newline. For "a\n\n b" the parts are "a", "" and " b", which
     * build "\na\n\n b\n\n"; removing the last character gives "\na\n\n b\n".
     */
    private String formatText(String content) {
        // 解析字符串
        String text = content;
        String[] contentArray = text.split("\n");
        StringBuffer sb = new StringBuffer();
        sb.append("\n");
        for (String item : contentArray) {
            if (!TextUtils.isEmpty(item) && item.trim().length() != 0) {
                sb.append(item);
                sb.append("\n\n");
            }
        }
        // A length of 1 means only the leading newline was written because every line was blank;
        // that case returns "\n" unchanged.
        if (sb.length() > 1) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }
}
