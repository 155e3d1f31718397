package com.velnorio.tq.ui

import android.content.Intent
import com.calvitro.cblibrary.activity.CBSplashActivity
import com.velnorio.tq.R
import com.velnorio.tq.utils.PolicyUtil

/**
 * Both the Huawei and the normal dialog variants show the same user and privacy links from
 * PolicyUtil.
 */
class SplashActivity : CBSplashActivity() {
    override fun showDialogMessage(): String {
        return getString(R.string.splash_permission_title)
    }

    override fun showDialogMessageLink(): String {
        return getString(R.string.splash_permission_text)
    }

    override fun showDialogNormalUserLink(): String {
        return PolicyUtil.getUser(this)
    }

    override fun showDialogHuaweiUserLink(): String {
        return PolicyUtil.getUser(this)
    }

    override fun showDialogNormalPrivacypolicyLink(): String {
        return PolicyUtil.getPrivacy(this)
    }

    override fun showDialogHuaweiPrivacypolicyLink(): String {
        return PolicyUtil.getPrivacy(this)
    }

    override fun agreeTermsPolicy() {
        startMainActivity()
    }

    private fun startMainActivity() {
        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
        // Finishing removes the splash screen, so Back from MainActivity does not return to it.
        finish()
    }

}
