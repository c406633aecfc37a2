/*
 * Fragment that registers a back-press listener for its own lifecycle when it is created; the
 * listener returns true for every back press.
 */
package com.ixtenix.felis.navigation.impl

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ixtenix.felis.navigation.findNavigation

internal class CustomDestinationFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findNavigation().observeBackPressed(this) { true }
    }
}
