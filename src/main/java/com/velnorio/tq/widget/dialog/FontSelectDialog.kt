package com.velnorio.tq.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.widget.SeekBar

import com.velnorio.tq.databinding.FontSelectDialogBinding

class FontSelectDialog : Dialog {
    private var listener: ProgressCallback? = null
    /**
     * Inflated lazily on first access, which is setContentView in init(), using the dialog's own
     * layoutInflater.
     */
    private val binding: FontSelectDialogBinding by lazy { FontSelectDialogBinding.inflate(layoutInflater) }
    private var activity: Activity? = null

    constructor(context: Context) : super(context){
        init()
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId){
        init()
    }
    constructor(context: Context, activity: Activity) : super(context){
        this.activity = activity
        init()
    }

    fun setProgressCallback(listener: ProgressCallback){
        this.listener = listener
    }

    fun init() {
        setContentView(binding.root)
        // Centres the dialog on screen.
        window!!.attributes.gravity = Gravity.CENTER
        // The Yes button only dismisses the dialog.
        binding.btnYes.setOnClickListener { showFAdsInterstitial() }

        binding.progress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress : Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // Snap the released position to 0, 50 or 100
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val current = seekBar.progress
                when{
                    current in 1..24 -> seekBar.progress = 0
                    (current in 25..50) or (current in 51..75)  -> seekBar.progress = 50
                    (current in 75..100) -> seekBar.progress = 100
                }
                // Throws if setProgressCallback was not called before the user releases the bar.
                // Otherwise it reports the snapped value.
                listener!!.progressCallback(seekBar.progress)
            }

        })
    }


    private fun showFAdsInterstitial() {
        showFadsInterstitialImage()
    }

    private fun showFadsInterstitialImage(){
        dismiss()
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(listener)
    }


    interface ProgressCallback {
        fun progressCallback(progress : Int)
    }
}
