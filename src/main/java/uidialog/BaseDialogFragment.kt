package uidialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment whose content is a view binding: [initialize] names the binding's inflate
 * function, and [binding] holds the bound views while the fragment has its view.
 */
abstract class BaseDialogFragment<VB : BaseDialogFragment.Binding> : DialogFragment() {

    /** A bound layout: its [root] is the fragment's view. */
    interface Binding {
        val root: View
    }

    private var _binding: VB? = null

    val binding: VB
        get() = checkNotNull(_binding) { "The binding is read outside the lifetime of the fragment's view" }

    /** The binding's inflate(inflater, parent, attachToParent) function. */
    abstract fun initialize(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        initialize()(inflater, container, false).also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
