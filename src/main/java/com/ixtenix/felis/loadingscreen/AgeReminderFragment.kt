package com.ixtenix.felis.loadingscreen

import androidx.fragment.app.Fragment

/**
 * The age reminder screen of the loading screen. Its back button is an app.news.ClickHandler of
 * any kind but 0 and 1, which goes back one screen through the activity's navigation.
 */
class AgeReminderFragment : Fragment()
