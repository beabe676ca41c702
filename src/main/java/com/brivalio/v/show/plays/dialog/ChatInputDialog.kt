/*
 * Bottom-anchored dialog with a text field and a send button. Trimmed, non-empty text is passed to
 * the listener and the dialog then closes.
 */
package com.brivalio.v.show.plays.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.brivalio.v.show.R

/** Bottom input bar of the red-envelope group: a non-empty line goes to [OnInputListener.onSend]. */
class ChatInputDialog : DialogFragment() {

    interface OnInputListener {
        fun onSend(content: String)
    }

    /**
     * Kept only in this field, so a dialog that the system recreates has no listener until it is
     * set again.
     */
    private var listener: OnInputListener? = null

    fun setOnInputListener(listener: OnInputListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_chat_input, container, false)
        val input = root.findViewById<EditText>(R.id.et_chat_input)
        root.findViewById<View>(R.id.tv_chat_send).setOnClickListener {
            // Trimming makes whitespace-only input count as empty: nothing is sent and the dialog
            // stays open.
            val content = input.text.toString().trim()
            if (content.isNotEmpty()) {
                listener?.onSend(content)
                dismissAllowingStateLoss()
            }
        }
        return root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Set in onStart, when the dialog window exists: full width at the bottom, with the
            // keyboard requested visible.
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }
}
