package com.ixrevio.ui.lab

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import app.callbacks2.BaseActivity
import com.ixrevio.R

/**
 * The lab list's filter screen, opened from its filter icon. The laboratories request takes only a
 * page and a search text, so the screen offers no other option: it shows its bar and goes back.
 */
class LabFilterActivity : BaseActivity() {
    private lateinit var actionBar: RelativeLayout
    private lateinit var ivBackArrow: AppCompatImageButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lab_filter)
        actionBar = findViewById<RelativeLayout>(R.id.lab_filter_action_bar)!!
        ivBackArrow = findViewById<AppCompatImageButton>(R.id.lab_filter_back)!!
        ivBackArrow.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    override fun onStart() {
        super.onStart()
        changeStatusBar(actionBar, ivBackArrow)
    }
}
