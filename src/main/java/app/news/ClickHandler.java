package app.news;

import android.content.SharedPreferences;
import android.view.View;

import com.ixtenix.felis.loadingscreen.AgeReminderFragment;
import com.ixtenix.promo.news.ui.NewsVideoView;
import com.ixtenix.talkingtomfriendsworld.cc.R;

import app.phone.CoreUtils;

import bj.j_2;

import logging.Logger;

/**
 * kind 0 toggles video sound, 1 resets audio track selection in the control view, and any other
 * kind navigates back from the age reminder.
 */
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
                j_2.f(ageReminderFragment, "this$0");
                CoreUtils.getNavigation(ageReminderFragment).navigateBack();
                break;
            }
            case 0: {
                Logger logger = NewsVideoView.LOG;
                final NewsVideoView newsView = (NewsVideoView) this.target;
                // The preference defaults to on. It flips only when a player exists, so without
                // one a tap changes nothing. The player gets 0 when muting and 0.8 when unmuting,
                // and the icon follows.
                SharedPreferences pref = newsView.getContext().getSharedPreferences("NewsHelper.VideoNews", 0);
                boolean sound = pref.getBoolean("soundPreference", true);
                if (newsView.player != null) {
                    if (sound) {
                        newsView.player.o0(0f);
                        pref.edit().putBoolean("soundPreference", false).apply();
                        newsView.thumbnailView.setImageResource(R.drawable.news_sound_off);
                    } else {
                        newsView.player.o0(0.8f);
                        pref.edit().putBoolean("soundPreference", true).apply();
                        newsView.thumbnailView.setImageResource(R.drawable.news_sound_on);
                    }
                }
                break;
            }
            case 1: {
                // Acts only when p0 is set and G(29) holds. It removes type-1 (audio) overrides,
                // keeps audio enabled, writes the auto label into f.e[1] and dismisses k.
                final androidx.media3.ui.c_2 controlView = ((androidx.media3.ui.c_2.a_2) this.target).this$0$;
                if (controlView.p0 != null && controlView.p0.G(29)) {
                    controlView.p0.j(controlView.p0.P().buildUpon().clearOverridesOfType(1).setTrackTypeDisabled(1, false).build());
                    controlView.f.e[1] = controlView.getResources().getString(R.string.exo_track_selection_auto);
                    controlView.k.dismiss();
                }
                break;
            }
        }
    }
}
