/*
 * Dispatches a click by kind: kind 0 toggles the sound of a news video view and remembers the
 * choice in shared preferences, and any other kind navigates back from an age reminder fragment.
 */
package app.news;

import android.content.SharedPreferences;
import android.view.View;

import com.ixtenix.felis.loadingscreen.AgeReminderFragment;
import com.ixtenix.promo.news.ui.NewsVideoView;
import com.ixtenix.talkingtomfriendsworld.cc.R;

import com.ixtenix.felis.navigation.FindNavigationKt;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

public final class ClickHandler implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                final AgeReminderFragment ageReminderFragment = (AgeReminderFragment) this.target;
                Intrinsics.checkNotNullParameter(ageReminderFragment, "this$0");
                FindNavigationKt.findNavigation(ageReminderFragment).navigateBack();
                break;
            }
            case 0: {
                Logger logger = NewsVideoView.LOG;
                final NewsVideoView newsView = (NewsVideoView) this.target;
                // Mode 0 is MODE_PRIVATE, and a missing soundPreference counts as sound on.
                SharedPreferences pref = newsView.getContext().getSharedPreferences("NewsHelper.VideoNews", 0);
                boolean sound = pref.getBoolean("soundPreference", true);
                // Without a player the click does nothing, and the stored preference does not
                // change either.
                if (newsView.player != null) {
                    if (sound) {
                        // Muting sets volume 0, stores false and shows the sound-off icon;
                        // unmuting sets 0.8 and shows the sound-on icon, so the icon shows the new
                        // state.
                        newsView.player.setVolume(0f);
                        pref.edit().putBoolean("soundPreference", false).apply();
                        newsView.thumbnailView.setImageResource(R.drawable.news_sound_off);
                    } else {
                        newsView.player.setVolume(0.8f);
                        pref.edit().putBoolean("soundPreference", true).apply();
                        newsView.thumbnailView.setImageResource(R.drawable.news_sound_on);
                    }
                }
                break;
            }
        }
    }
}
