/*
 * Performs one of three click actions chosen by kind: closing the main screen, navigating up, or
 * copying text to the clipboard. For each action, target and arg are cast to the types it needs. A
 * kind whose types don't match the passed objects fails with a ClassCastException.
 */
package handlers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

import app.dalbetix.R
import app.dalbetix.ui.main.MainActivity
import app.dalbetix.widget.LetterEditTextView

import feedback.CopyFeedback

class ActionClickListener(
    private val kind: Int,
    private val target: Any,
    private val arg: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                val mainActivity = this.target as MainActivity
                val overlay = this.arg as OverlayController
                val container = mainActivity.findViewById<ViewGroup>(R.id.container_main)
                // Empties the container and marks the overlay hidden before the activity finishes.
                container.removeAllViews()
                overlay.isShowing = false
                mainActivity.finish()
            }
            1 -> NavigationUI.navigateUp(
                this.target as NavController,
                this.arg as AppBarConfiguration,
            )
            else -> {
                val text = (this.target as LetterEditTextView).editText.text.toString()
                val context = this.arg as Context
                (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("Safety numbers", text))
                Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show()
                if (context is AppCompatActivity) CopyFeedback.onTextCopied(context)
                com.zipoapps.premiumhelper.d.a_2.a().j.q("text_copied")
            }
        }
    }
}
