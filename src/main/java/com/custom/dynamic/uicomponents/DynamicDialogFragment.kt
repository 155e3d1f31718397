package com.custom.dynamic.uicomponents

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A dialog with a title, a message and up to two buttons; a button with no text is left out.
 */
class DynamicDialogFragment : DialogFragment() {
    /**
     * Kept in a field, not in the arguments. After the fragment is recreated it is null, and the
     * positive button then only closes the dialog.
     */
    private var onPositive: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // AlertDialog leaves out a button whose text is null.
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(args.getCharSequence(TITLE))
            .setMessage(args.getCharSequence(MESSAGE))
            .setPositiveButton(args.getCharSequence(POSITIVE)) { _, _ -> onPositive?.invoke() }
            .setNegativeButton(args.getCharSequence(NEGATIVE), null)
            .create()
        // The message view exists only once the dialog is shown, so links, such as those made by
        // DialogMessageBuilder, are made tappable here.
        dialog.setOnShowListener {
            dialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
        }
        return dialog
    }

    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val POSITIVE = "positive"
        private const val NEGATIVE = "negative"

        @JvmStatic
        fun newInstance(
            title: CharSequence, message: CharSequence, positive: CharSequence?, negative: CharSequence?,
            onPositive: (() -> Unit)?
        ): DynamicDialogFragment = DynamicDialogFragment().apply {
            // Title, message and button texts are in the arguments, so they survive recreation.
            arguments = Bundle().apply {
                putCharSequence(TITLE, title)
                putCharSequence(MESSAGE, message)
                putCharSequence(POSITIVE, positive)
                putCharSequence(NEGATIVE, negative)
            }
            this.onPositive = onPositive
        }
    }
}
