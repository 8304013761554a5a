/*
 * Builds the sheet's view in code rather than from a layout: a heading, then tappable rows in a
 * vertical list. Each row starts an activity and closes the sheet. newInstance stores the source
 * argument. onCreateView reads it to pick the heading, to decide on the anonymous-profile row, and
 * to pass on as the doctor search's "launch_from".
 */
package com.ixrevio.ui.home

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrevio.R
import com.ixrevio.ui.auth.AnonymousProfileActivity
import com.ixrevio.ui.consultation.ChooseDocActivity
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity

/**
 * The home menu's sheet for a consultation: pick a speciality or search a doctor; to speak
 * privately, also set up the anonymous identity first. The "source" argument is one of the titles
 * below and is handed on to the doctor search as its "launch_from".
 */
class AppoinmentTypeListBottomSheetDialog : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws when the sheet was made without arguments, so create it through
        // newInstance. A missing source becomes empty, which gives the chat heading and no
        // anonymous row.
        val source = requireArguments().getString(ARG_SOURCE).orEmpty()
        val context = requireContext()
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // The intent is built only on tap; the sheet is dismissed right after the activity starts.
        fun row(text: String, open: () -> Intent) {
            list.addView(AppCompatTextView(context).apply {
                this.text = text
                gravity = Gravity.CENTER_VERTICAL
                // dp converts density-independent units to whole pixels, truncating: at density
                // 2.0, 56 gives 112 px.
                minHeight = dp(56)
                setPadding(dp(16), 0, dp(16), 0)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                setOnClickListener {
                    startActivity(open())
                    dismiss()
                }
            })
        }
        list.addView(AppCompatTextView(context).apply {
            text = getString(if (source == SPEAK_PRIVATELY_TITLE) R.string.fab_anonymous_consultation else R.string.fab_chat_with_doctor)
            setPadding(dp(16), dp(16), dp(16), dp(8))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        })
        // Only an exact match adds this row. CHAT_WITH_DOCTOR or any other string shows just the
        // speciality and search rows.
        if (source == SPEAK_PRIVATELY_TITLE) {
            row(getString(R.string.fab_anonymous_consultation)) { Intent(context, AnonymousProfileActivity::class.java) }
        }
        row(getString(R.string.select_speciality)) { Intent(context, ChooseDocActivity::class.java) }
        row(getString(R.string.fab_find_doctor)) {
            Intent(context, SearchDoctorActivity::class.java).putExtra("launch_from", source)
        }
        return list
    }

    private fun dp(value: Int) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    companion object {
        const val SPEAK_PRIVATELY_TITLE = "Speak privately"
        const val CHAT_WITH_DOCTOR = "Chat with doctor"
        private const val ARG_SOURCE = "source"

        fun newInstance(source: String) = AppoinmentTypeListBottomSheetDialog().apply {
            arguments = Bundle().apply { putString(ARG_SOURCE, source) }
        }
    }
}
