package com.velnorio.tq.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.velnorio.tq.R
import com.velnorio.tq.ui.activity.setting.FeedbackActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    /**
     * JUnit makes a new instance for every test, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()

    private fun send(): Intent {
        activity.findViewById<TextView>(R.id.toolbar_action).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The email intent is wrapped in a chooser; the real one is carried in EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    /** The colour [view]'s background is drawn with at its middle, beneath the centred text. */
    private fun middlePixel(view: View): Int {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Only the background is drawn, at the view's size, so the centred text cannot cover the
        // sampled pixel.
        view.background.apply { setBounds(0, 0, view.width, view.height) }.draw(Canvas(bitmap))
        return bitmap.getPixel(view.width / 2, view.height / 2)
    }

    /**
     * Native graphics are needed for middlePixel to read real drawn colours.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun chosenCategoryAndTextMakeTheEmail() {
        assertEquals("意见反馈", activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals("发送", activity.findViewById<TextView>(R.id.toolbar_action).text.toString())
        val binding = activity.binding
        binding.sortStuck.performClick()
        // The chosen category gets the blue background and white text; the others keep the white
        // background.
        assertEquals(R.drawable.bg_rectangle_btn_blue, shadowOf(binding.sortStuck.background).createdFromResId)
        assertEquals(Color.WHITE, binding.sortStuck.currentTextColor)
        assertEquals(R.drawable.bg_rectangle_btn_white, shadowOf(binding.sortSuggest.background).createdFromResId)
        assertEquals(activity.getColor(R.color.colorPrimary), middlePixel(binding.sortStuck))
        assertEquals(Color.WHITE, middlePixel(binding.sortSuggest))
        binding.feedContent.setText("打开就卡住")
        binding.feedLink.setText("13800000000")

        val email = send()
        assertEquals(Intent.ACTION_SENDTO, email.action)
        // A plain "mailto:" with the recipient in EXTRA_EMAIL, so only mail apps answer
        // ACTION_SENDTO.
        assertEquals("mailto:", email.dataString)
        assertArrayEquals(arrayOf(activity.getString(R.string.contact_us_email)), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals(binding.sortStuck.text.toString(), email.getStringExtra(Intent.EXTRA_SUBJECT))
        // The body is the content, a newline, then the contact label and the typed contact.
        assertEquals("打开就卡住\n联系方式：13800000000", email.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun noCategoryGivesTheDefaultSubject() {
        // With nothing chosen, the subject is the suggestion category's text.
        assertEquals(activity.getString(R.string.sort_suggest_text), send().getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun counterFollowsTheTextUpTo500() {
        activity.binding.feedContent.setText("反馈")
        assertEquals("2/500", activity.binding.feedContentCount.text.toString())
        // 600 characters are typed; the field keeps 500 and the counter reads "500/500".
        activity.binding.feedContent.setText("字".repeat(600))
        assertEquals(500, activity.binding.feedContent.text.length)
        assertEquals("500/500", activity.binding.feedContentCount.text.toString())
    }
}
