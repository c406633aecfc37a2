/*
 * Builds a confirmation dialog from navigation arguments, setting title and message, and shows
 * each button only when its label argument differs from the literal "Destination.DEFAULT_VALUE".
 * The positive button sets a navigation result and then dismisses, while the negative button only
 * dismisses. Hiding either button also hides the spacer, and hiding both hides the whole button
 * row.
 */
package com.ixtenix.felis.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.ixtenix.felis.navigation.findNavigation
import com.ixtenix.talkingtomfriendsworld.cc.R
import confirmation.ConfirmationArgs
import databinding.FlsUiConfirmationDialogBinding

open class ConfirmationDialogFragment : DialogFragment() {
    /**
     * Parsed on first access in onCreateDialog, so the fragment needs an arguments bundle;
     * requireArguments throws otherwise.
     */
    private val args by lazy { ConfirmationArgs.fromBundle(requireArguments()) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.fls_ui_confirmation_dialog, null, false)
        val binding = FlsUiConfirmationDialogBinding.bind(view)
        binding.tvTitle.text = args.title
        binding.tvMessage.text = args.message
        // A label equal to the literal means no positive button, so that case hides the button and
        // the spacer between the buttons.
        val btnPositive = args.btnPositive.takeIf { it != "Destination.DEFAULT_VALUE" }
        if (btnPositive != null) {
            binding.btnPositive.text = btnPositive
            binding.btnPositive.setOnClickListener {
                // Result 1 (as app.usersupport2.DialogClickListener sets it) reaches the caller's
                // request code, e.g. the sign-in error dialog's retry.
                findNavigation().setResult(1)
                dismiss()
            }
        } else {
            binding.btnPositive.isVisible = false
            binding.buttonSpace.isVisible = false
        }

        val btnNegative = args.btnNegative.takeIf { it != "Destination.DEFAULT_VALUE" }
        if (btnNegative != null) {
            binding.btnNegative.text = btnNegative
            binding.btnNegative.setOnClickListener {
                dismiss()
            }
        } else {
            binding.btnNegative.isVisible = false
            binding.buttonSpace.isVisible = false
        }

        if (!binding.btnPositive.isVisible && !binding.btnNegative.isVisible) {
            binding.buttonsContainer.isVisible = false
        }
        val dialog = AlertDialog.Builder(requireContext()).setView(binding.root).create()
        isCancelable = args.cancelable
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    companion object {
        const val NO_VALUE = 0
    }
}
