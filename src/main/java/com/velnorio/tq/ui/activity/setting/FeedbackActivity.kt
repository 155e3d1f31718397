package com.velnorio.tq.ui.activity.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.velnorio.tq.R
import com.velnorio.tq.databinding.ActivityFeedbackBinding
import com.velnorio.tq.utils.common.Throttler
import com.utils.library.ui.AbstractBaseActivity
import com.utils.library.viewmodel.AbstractViewModel

import java.text.MessageFormat

/**
 * This screen sends feedback by email. It only uses the base view model and keeps no state beyond
 * the chosen category and the tap counter.
 */
class FeedbackActivity : AbstractBaseActivity<ActivityFeedbackBinding, AbstractViewModel>() {
    // 防抖工具
    private val throttler = Throttler(Throttler.DURATION_TEST)

    /**
     * This stays null until a category is tapped; contactUs() then falls back to the suggestion
     * label, so an email is never sent without a subject.
     */
    private var emailSubject: String? = null
    override fun setBindinglayout(): ActivityFeedbackBinding {
        return ActivityFeedbackBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): Class<AbstractViewModel> {
        return AbstractViewModel::class.java
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        initToolbar(titleResourceId = R.string.feedback)
        getRightToolbarIcon().setText(R.string.default_toolbar_action)
        // The toolbar's right action sends the feedback by email; there is no separate submit
        // button.
        mToolbarRight.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                contactUs()
            }
        })

        // The five category buttons are routed to onClick below by their view ids.
        setViewClickListener(
            binding.sortSuggest,
            binding.sortStuck,
            binding.sortDelete,
            binding.sortClean,
            binding.sortOther
        )

        binding.feedContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // MessageFormat groups large numbers (1000 would show as "1,000"), but the
                // LengthFilter below keeps the length at most 500, so the counter always reads
                // plainly, e.g. "42/500".
                binding.feedContentCount.text = MessageFormat.format(
                    "{0}/500",
                    binding.feedContent.text.length)
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
        // This caps both typed and pasted text at 500 characters, which keeps the "/500" counter
        // above accurate.
        binding.feedContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(500))
    }

    private var num = 0

    /**
     * Each branch makes one category blue with white text and the other four white with black
     * text, so exactly one looks selected. Adding a category means updating every branch. The
     * subject is the button's own label, so it follows the displayed language.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.sort_suggest -> {
                binding.sortSuggest.background = ContextCompat.getDrawable(this,
                    R.drawable.bg_rectangle_btn_blue)
                binding.sortClean.background = ContextCompat.getDrawable(this,
                    R.drawable.bg_rectangle_btn_white)
                binding.sortDelete.background = ContextCompat.getDrawable(this,
                    R.drawable.bg_rectangle_btn_white)
                binding.sortOther.background = ContextCompat.getDrawable(this,
                    R.drawable.bg_rectangle_btn_white)
                binding.sortStuck.background = ContextCompat.getDrawable(this,
                    R.drawable.bg_rectangle_btn_white)
                binding.sortSuggest.setTextColor(resources.getColor(R.color.white))
                binding.sortClean.setTextColor(resources.getColor(R.color.black))
                binding.sortDelete.setTextColor(resources.getColor(R.color.black))
                binding.sortOther.setTextColor(resources.getColor(R.color.black))
                binding.sortStuck.setTextColor(resources.getColor(R.color.black))
                emailSubject = binding.sortSuggest.text.toString()
            }
            R.id.sort_other -> {
                binding.sortOther.background = ContextCompat.getDrawable(this,
                    R.drawable.bg_rectangle_btn_blue)
                binding.sortClean.background = ContextCompat.getDrawable(this,
                    R.drawable.bg_rectangle_btn_white)
                binding.sortDelete.background = ContextCompat.getDrawable(this,
                    R.drawable.bg_rectangle_btn_white)
                binding.sortSuggest.background = ContextCompat.getDrawable(this,
                    R.drawable.bg_rectangle_btn_white)
                binding.sortStuck.background = ContextCompat.getDrawable(this,
                    R.drawable.bg_rectangle_btn_white)
                binding.sortOther.setTextColor(resources.getColor(R.color.white))
                binding.sortClean.setTextColor(resources.getColor(R.color.black))
                binding.sortDelete.setTextColor(resources.getColor(R.color.black))
                binding.sortSuggest.setTextColor(resources.getColor(R.color.black))
                binding.sortStuck.setTextColor(resources.getColor(R.color.black))
                emailSubject = binding.sortOther.text.toString()
                // num counts consecutive taps on the "other" category while isTestFrequent()
                // returns true; it wraps back to 0 after passing 10, and one tap where it returns
                // false also resets it to 0.
                if (throttler.isTestFrequent()) {
                    num += 1
                    if (num > 10) {
                        num = 0
                    }
                } else {
                    num = 0
                }
            }
            R.id.sort_clean -> {
                binding.sortClean.background = ContextCompat.getDrawable(this,
                    R.drawable.bg_rectangle_btn_blue)
                binding.sortDelete.background = ContextCompat.getDrawable(this,
                    R.drawable.bg_rectangle_btn_white)
                binding.sortSuggest.background = ContextCompat.getDrawable(this,
                    R.drawable.bg_rectangle_btn_white)
                binding.sortOther.background = ContextCompat.getDrawable(this,
                    R.drawable.bg_rectangle_btn_white)
                binding.sortStuck.background = ContextCompat.getDrawable(this,
                    R.drawable.bg_rectangle_btn_white)
                binding.sortClean.setTextColor(resources.getColor(R.color.white))
                binding.sortSuggest.setTextColor(resources.getColor(R.color.black))
                binding.sortDelete.setTextColor(resources.getColor(R.color.black))
                binding.sortOther.setTextColor(resources.getColor(R.color.black))
                binding.sortStuck.setTextColor(resources.getColor(R.color.black))
                emailSubject = binding.sortClean.text.toString()
            }
            R.id.sort_delete -> {
                binding.sortDelete.background = ContextCompat.getDrawable(this,
                    R.drawable.bg_rectangle_btn_blue)
                binding.sortClean.background = ContextCompat.getDrawable(this,
                    R.drawable.bg_rectangle_btn_white)
                binding.sortSuggest.background = ContextCompat.getDrawable(this,
                    R.drawable.bg_rectangle_btn_white)
                binding.sortOther.background = ContextCompat.getDrawable(this,
                    R.drawable.bg_rectangle_btn_white)
                binding.sortStuck.background = ContextCompat.getDrawable(this,
                    R.drawable.bg_rectangle_btn_white)
                binding.sortDelete.setTextColor(resources.getColor(R.color.white))
                binding.sortClean.setTextColor(resources.getColor(R.color.black))
                binding.sortSuggest.setTextColor(resources.getColor(R.color.black))
                binding.sortOther.setTextColor(resources.getColor(R.color.black))
                binding.sortStuck.setTextColor(resources.getColor(R.color.black))
                emailSubject = binding.sortDelete.text.toString()
            }
            R.id.sort_stuck -> {
                binding.sortStuck.background = ContextCompat.getDrawable(this,
                    R.drawable.bg_rectangle_btn_blue)
                binding.sortClean.background = ContextCompat.getDrawable(this,
                    R.drawable.bg_rectangle_btn_white)
                binding.sortDelete.background = ContextCompat.getDrawable(this,
                    R.drawable.bg_rectangle_btn_white)
                binding.sortOther.background = ContextCompat.getDrawable(this,
                    R.drawable.bg_rectangle_btn_white)
                binding.sortSuggest.background = ContextCompat.getDrawable(this,
                    R.drawable.bg_rectangle_btn_white)
                binding.sortStuck.setTextColor(resources.getColor(R.color.white))
                binding.sortClean.setTextColor(resources.getColor(R.color.black))
                binding.sortDelete.setTextColor(resources.getColor(R.color.black))
                binding.sortOther.setTextColor(resources.getColor(R.color.black))
                binding.sortSuggest.setTextColor(resources.getColor(R.color.black))
                emailSubject = binding.sortStuck.text.toString()
            }
            else -> {}
        }
    }

    private fun contactUs() {
        // isEmpty covers both null (nothing picked yet) and a button whose label is empty.
        if (TextUtils.isEmpty(emailSubject)) {
            emailSubject = getString(R.string.sort_suggest_text)
        }
        // Any exception while building or launching the intent shows a toast instead of crashing
        // the screen.
        try {
            val sendIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:") // only email apps should handle this
                putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.contact_us_email)))
                putExtra(Intent.EXTRA_SUBJECT, emailSubject)
                // The fields are passed as arguments, not as part of the pattern, so quotes or
                // braces typed by the user appear verbatim. Empty fields still produce the line
                // break and the contact label.
                putExtra(Intent.EXTRA_TEXT, MessageFormat.format(
                    "{0}\n联系方式：{1}",
                    binding.feedContent.text.toString(),
                    binding.feedLink.text.toString()))
            }

            // The chooser lets the user pick among the mail apps that match the mailto: data.
            startActivity(Intent.createChooser(sendIntent,
                getString(R.string.create_chooser_title)))
        } catch (e: Exception) {
            Toast.makeText(this, R.string.email_client_not_available, Toast.LENGTH_LONG).show()
        }
    }
}
