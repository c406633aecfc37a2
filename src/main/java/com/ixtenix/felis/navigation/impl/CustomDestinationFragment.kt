package com.ixtenix.felis.navigation.impl

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.phone.CoreUtils

internal class CustomDestinationFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returns true for every back press observed while this fragment is the lifecycle owner.
        CoreUtils.getNavigation(this).observeBackPressed(this) { true }
    }
}
