/*
 * Base for clickable links in tagged text; parseLink reads one <type=target>label</type> tag
 * starting at an offset and builds the subclass for its type, with start and end as offsets into
 * the raw text, which RichTextParser later remaps.
 */
package com.garnorio.ccpay.utils.links;

import android.content.Context;


public abstract class LinkSpan {
    /**
     * 相关操作
     */
    public abstract void onClick(Context context);

    public int start;
    public int end;
    public String target;
    public String label;

    public LinkSpan(String label, String target, int start, int end) {
        this.start = start;
        this.end = end;
        this.target = target;
        this.label = label;
    }

    public static LinkSpan parseLink(String text, int startOffset) {
        String[] typePrefixes = new String[]{"url", "subject_id", "gift_id", "user_id"};
        String str = text.substring(startOffset);
        for (int i = 0; i < typePrefixes.length; i++) {
            String prefix = "<" + typePrefixes[i] + "=";
            if (str.startsWith(prefix)) {
                String end = "</" + typePrefixes[i] + ">";
                int labelEndIndex = str.indexOf(end);
                if (labelEndIndex != -1) {
                    // The first '>' closes the opening tag, so a target cannot contain '>', and it
                    // must come before the closing tag or no link is returned.
                    int urlEndIndex = str.indexOf(">");
                    if (urlEndIndex != -1 && urlEndIndex <= labelEndIndex) {
                        // Example: at offset 1 in "a<url=x>go</url>b", str is "<url=x>go</url>b",
                        // '>' is at 6 and "</url>" at 9, giving target "x" and label "go".
                        String target = str.substring(typePrefixes[i].length() + 2, urlEndIndex)
                                .trim();
                        String label = str.substring(urlEndIndex + 1, labelEndIndex);
                        if (i == 0) {
                            // end adds the closing tag's length, 3 plus the type name, to the
                            // absolute label end: 9 + 1 + 3 + 3 = 16, just past "</url>" in the
                            // raw text.
                            return new UrlLink(label, target, startOffset, labelEndIndex + startOffset + 3
                                    + typePrefixes[i].length());
                        } else if (i == 1) {
                            return new TopicLink(label, target, startOffset, labelEndIndex + startOffset + 3
                                    + typePrefixes[i].length());
                        } else if (i == 2) {
                            return new GiftLink(label, target, startOffset, labelEndIndex + startOffset + 3
                                    + typePrefixes[i].length());
                        } else if (i == 3) {
                            return new MentionLink("@" + label, target, startOffset, labelEndIndex + startOffset + 3
                                    + typePrefixes[i].length());
                        }
                        break;
                    }
                }
            }
        }
        return null;
    }
}
