package com.ixtenix.felis.loadingscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.news.ClickHandler
import com.ixtenix.talkingtomfriendsworld.cc.R

/**
 * The age reminder screen of the loading screen. Its back button is an app.news.ClickHandler of
 * any kind but 0 and 1, which goes back one screen through the activity's navigation. It is a
 * full-screen dialog, so it shows over the loading screen.
 */
class AgeReminderFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fls_ls_age_reminder, container, false)
        view.findViewById<View>(R.id.btnBack).setOnClickListener(ClickHandler(2, this))
        return view
    }
}
