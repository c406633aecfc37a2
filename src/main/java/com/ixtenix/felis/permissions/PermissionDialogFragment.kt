/*
 * Dialog fragment that builds a permission message from its navigation arguments: a text, an
 * optional icon and optional positive and cancel buttons, each given as a resource id where 0
 * means absent. It sets the navigation result to 2 when it is created, before any button is
 * pressed. The positive button gets a DialogButtonClickListener with code 1 and the cancel button
 * one with code 2, the same value as the preset result. The view is inflated by hand and placed in
 * an AlertDialog with a transparent window background.
 */
package com.ixtenix.felis.permissions

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Barrier
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import app.permissions.DialogButtonClickListener
import app.permissions.PermissionDialogFragmentArgs
import com.ixtenix.felis.navigation.findNavigation
import com.ixtenix.talkingtomfriendsworld.cc.R

internal class PermissionDialogFragment: DialogFragment() {
    /**
     * Lazy because arguments exist only once the fragment is set up; requireArguments throws if
     * there are none.
     */
    private val args by lazy { PermissionDialogFragmentArgs.fromBundle(requireArguments()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findNavigation().setResult(2)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.fls_permission_dialog, null, false)
        val btnCancel = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_cancel)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_cancel)))
        val btnPositive = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_positive)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_positive)))
        // Only checked for presence; the barrier is not used afterwards.
        ViewBindings.findChildViewById<Barrier>(view, R.id.content_barrier)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.content_barrier)))
        val imgIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.img_icon)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.img_icon)))
        val tvText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_text)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_text)))
        val root = view as FrameLayout

        // A button id of 0 hides the button and gives it no click listener.
        if (args.positiveButtonId == 0) {
            btnPositive.visibility = View.GONE
        } else {
            btnPositive.setText(args.positiveButtonId)
            btnPositive.setOnClickListener(DialogButtonClickListener(this@PermissionDialogFragment, 1))
        }

        if (args.cancelButtonId == 0) {
            btnCancel.visibility = View.GONE
        } else {
            btnCancel.setText(args.cancelButtonId)
            btnCancel.setOnClickListener(DialogButtonClickListener(this@PermissionDialogFragment, 2))
        }

        // takeIf turns an id of 0 into null, so the when branches on whether there is an icon.
        when (val iconDrawableId = args.iconDrawableId.takeIf { it != 0 }) {
            null -> {
                imgIcon.visibility = View.GONE

                // With no icon, the top padding is replaced by the spacing dimension and the other
                // three sides are kept.
                tvText.setPadding(
                    tvText.paddingLeft,
                    resources.getDimensionPixelOffset(R.dimen.fls_permission_dialog_text_spacing),
                    tvText.paddingRight,
                    tvText.paddingBottom,
                    )
            }
            else -> imgIcon.setImageResource(iconDrawableId)
        }

        tvText.setText(args.textId)

        val alertDialog = AlertDialog.Builder(requireContext())
            .setView(root)
            .create()

        // Back presses and outside taps can dismiss the dialog only when it has a cancel button.
        isCancelable = args.cancelButtonId != 0
        // Transparent, so only the inflated root's own background shows around the content.
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        return alertDialog
    }

    internal companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
