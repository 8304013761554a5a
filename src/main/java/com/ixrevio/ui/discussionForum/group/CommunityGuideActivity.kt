package com.ixrevio.ui.discussionForum.group

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import app.callbacks2.BaseActivity
import app.ui.binding.CommunityGuideBinding

/**
 * The forum's community guidelines, opened from the groups screen's info button: the
 * "community-guidelines" static page, shown as formatted text with working links.
 */
class CommunityGuideActivity : BaseActivity() {
    lateinit var binding: CommunityGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CommunityGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        staticPage("community-guidelines") { page ->
            binding.progressBar.visibility = View.GONE
            binding.contentText.text = HtmlCompat.fromHtml(page.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }
}
