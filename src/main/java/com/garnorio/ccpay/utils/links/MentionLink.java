/*
 * Link type for user_id tags; parseLink already prefixes its label with @, and clicking does
 * nothing.
 */
package com.garnorio.ccpay.utils.links;

import android.content.Context;

/**
 * Description: @用户
 */
public class MentionLink extends LinkSpan {

    public MentionLink(String label, String target, int start, int end) {
        super(label, target, start, end);
    }

    @Override
    public void onClick(Context context) {

    }
}
