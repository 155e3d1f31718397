package com.calvitro.cblibrary.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.calvitro.cblibrary.R
import com.calvitro.cblibrary.cache.MmkvDefaultUtil
import com.calvitro.cblibrary.databinding.ActivitySplashBinding

/**
 * First screen: until the user has agreed to the terms it shows the consent dialog, whose
 * 《用户协议》 and 《隐私政策》 links open the agreement pages (the Huawei ones when the manifest's
 * CHANNEL is huawei). Agreeing is remembered and calls [agreeTermsPolicy]; disagreeing closes the
 * screen. Once agreed, later starts go straight to [agreeTermsPolicy].
 */
abstract class CBSplashActivity : AppCompatActivity() {

    /**
     * Inflated on first use, which is setContentView in onCreate, once layoutInflater is ready.
     */
    private val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }

    abstract fun showDialogMessage(): String

    abstract fun showDialogMessageLink(): String

    abstract fun showDialogNormalUserLink(): String

    abstract fun showDialogHuaweiUserLink(): String

    abstract fun showDialogNormalPrivacypolicyLink(): String

    abstract fun showDialogHuaweiPrivacypolicyLink(): String

    abstract fun agreeTermsPolicy()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The flag is written only by the agree button. It defaults to false, so a fresh install
        // sees the dialog.
        if (MmkvDefaultUtil.INSTANCES_MMKV.getBoolean(KEY_AGREED, false)) {
            agreeTermsPolicy()
        } else {
            showConsentDialog()
        }
    }

    private fun showConsentDialog() {
        val huawei = isHuaweiChannel()
        // Links are placed by finding USER_MARK and PRIVACY_MARK in this text. A mark missing from
        // the text gets no link.
        val text = SpannableString(showDialogMessageLink())
        linkTo(text, USER_MARK, if (huawei) showDialogHuaweiUserLink() else showDialogNormalUserLink())
        linkTo(text, PRIVACY_MARK, if (huawei) showDialogHuaweiPrivacypolicyLink() else showDialogNormalPrivacypolicyLink())
        // Not cancelable: back and outside taps do nothing, so agree or disagree are the only ways
        // out.
        val dialog = AlertDialog.Builder(this)
            .setTitle(showDialogMessage())
            .setMessage(text)
            .setCancelable(false)
            .setPositiveButton(R.string.splash_agree) { _, _ ->
                MmkvDefaultUtil.INSTANCES_MMKV.putBoolean(KEY_AGREED, true)
                // The flag goes in before agreeTermsPolicy runs, so later starts skip the dialog.
                agreeTermsPolicy()
            }
            .setNegativeButton(R.string.splash_disagree) { _, _ -> finish() }
            .show()
        // This has to come after show(), because the message TextView exists only then. Without
        // LinkMovementMethod the ClickableSpans ignore taps.
        dialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun linkTo(text: SpannableString, mark: String, url: String) {
        // Only the first occurrence of the mark becomes a link.
        val start = text.indexOf(mark)
        if (start < 0) return
        // The page title is the mark without its brackets: 《用户协议》 gives 用户协议.
        val title = mark.substring(1, mark.length - 1)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = CbWebViewActivity.start(this@CBSplashActivity, url, title)
        }, start, start + mark.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun isHuaweiChannel(): Boolean {
        val info = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        // If the meta-data or the key is missing, this counts as not huawei and the normal links
        // are used.
        return info.metaData?.getString("CHANNEL") == "huawei"
    }

    companion object {
        const val KEY_AGREED = "CB_SPLASH_AGREED_TERMS"
        private const val USER_MARK = "《用户协议》"
        private const val PRIVACY_MARK = "《隐私政策》"
    }
}
