package com.utils.library.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.custom.dynamic.uicomponents.DynamicDialogFragment
import com.utils.library.R
import com.utils.library.refresh.listener.OnCLoadMoreListener
import com.utils.library.refresh.listener.OnCRefreshListener
import com.utils.library.utils.StatusBarUtil
import com.utils.library.utils.isEmptyOrNull
import com.utils.library.utils.ktxGetColor
import com.utils.library.viewmodel.AbstractViewModel
import com.utils.library.widget.dialogPop.SimpleProgressDialog
import kotlin.LazyThreadSafetyMode

/**
 * Base screen that wires a view binding and a view model of type VM, and routes clicks, refresh
 * and load-more to one place.
 */
abstract class AbstractBaseActivity<VB : ViewBinding, VM : AbstractViewModel> : AppCompatActivity(), View.OnClickListener,
    BaseContract.BaseView, OnCRefreshListener, OnCLoadMoreListener {

    var persuadeDialog: DynamicDialogFragment? = null
    var simple_loading_dialog: SimpleProgressDialog? = null

    protected val EXTRA_PARENT_ACTIVITY_CLASS_NAME: String = "Base_Extra_ParentActivityClassName"
    protected val PAGESIZE = 20
    /**
     * The callback returns false, so messages still reach the default handling. Pending work is
     * cleared in onDestroy.
     */
    val mHandler: Handler = Handler(Looper.getMainLooper()) { false }

    /** toolbar相关控件 */
    protected val mToolbar: Toolbar by lazy(LazyThreadSafetyMode.NONE) { findViewById<Toolbar>(R.id.m_toolbar) }
    /**
     * Views are looked up once, on first use, and only from the main thread. Using them before
     * setContentView fails because the view is not yet in the layout.
     */
    protected val mToolbarBack: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.toolbar_back) }
    protected val mToolbarRight: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.toolbar_action) }
    protected val mToolbarTitle: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.toolbar_title) }

    protected var isRefresh = true


    /**
     * Resolved on first access and scoped to this activity, so it outlives configuration changes.
     */
    val mViewmodel: VM by lazy { ViewModelProvider(this@AbstractBaseActivity).get(getViewModel()) }
    val binding: VB by lazy { setBindinglayout() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading binding here is what calls setBindinglayout, so the layout is inflated only
        // after super.onCreate. The toolbar lookups below depend on this content view.
        setContentView(binding.root)

        observeViewmodelEvent()
        onCreated(savedInstanceState)
    }


    private fun observeViewmodelEvent() {
    }


    protected abstract fun onCreated(savedInstanceState: Bundle?)

    protected abstract fun getViewModel(): Class<VM>

    override fun onClick(v: View) {}

    protected abstract fun setBindinglayout():VB

    protected fun getRightToolbarIcon(): TextView {
        // Reading the action view also makes it visible.
        mToolbarRight.visibility = View.VISIBLE
        return mToolbarRight
    }

    protected fun setToolbarStatusColor(resColor: Int) {
        mToolbar.setBackgroundColor(ktxGetColor(this, resColor))
        setStatusbarThemeColor(resColor)
        mToolbarTitle.setTextColor(ktxGetColor(this, R.color.white))
    }


    /**
     * 透明化状态栏
     */
    protected open fun translucentStatusBar(needTranslucentStatus: Boolean = true) {
        if (needTranslucentStatus) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Cutout mode exists only from API 28. SHORT_EDGES lets content draw into the cutout
            // area.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = window.attributes
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = lp
            }
        } else {
            setStatusBarTheme()
        }
    }

    protected fun getStatusBarHeight(): Int {
        var result = 0
        // The result stays 0 if the platform has no such dimen.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    //set status bar theme with the default status color
    protected open fun setStatusBarTheme() {
        setStatusbarThemeColor()
    }

    //translucent the navigation bar
    protected open fun translucentNavigationBar() {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }

    /**
     * set the status bar color,if android OS is below LOLLIPOP,do nothing.
     *
     * @param colorResource Must be color resource id, 0 for colorPrimary
     */
    protected fun setStatusbarThemeColor(colorResource: Int = 0) {
        // API 23 and up also switch to dark status bar text. API 21–22 only get the color, and
        // older versions get nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏底色颜色
            StatusBarUtil.setColor(this,ktxGetColor(this,if(colorResource == 0) R.color.colorPrimary else colorResource),1)
            //设置状态栏字体颜色
            StatusBarUtil.setDarkMode(this)
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            StatusBarUtil.setColor(this,ktxGetColor(this,if(colorResource == 0) R.color.colorPrimary else colorResource),1)
        }
    }

    override fun onRefresh() {
        // Subclasses read isRefresh to tell a pull-to-refresh from a load-more.
        isRefresh = true
    }

    override fun onLoadMore() {
        isRefresh = false
    }

    protected fun initToolbar(titleResourceStr: String = "", isNeedBack: Boolean = true, titleResourceId: Int = 0) {
        // A positive resource id wins over the string. The default 0 means the string is used.
        val titleResourceStr = if (titleResourceId > 0) getString(titleResourceId) else titleResourceStr
        initToolbar(titleResourceStr, isNeedBack)
    }

    private fun initToolbar(titleResource: String, isNeedBack: Boolean) {
        mToolbarTitle.text = titleResource
        // Without a back listener, tapping the back icon does nothing here.
        if (isNeedBack) {
            mToolbarBack.setOnClickListener { finish() }
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.remove("Android:support:fragments")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every queued runnable and message so nothing runs after the screen is gone.
        mHandler.removeCallbacksAndMessages(null)
    }

    protected fun setViewClickListener(vararg views: View) {
        for (view in views) {
            view.setOnClickListener(this)
        }
    }

    override fun startActivity(intent: Intent?) {
        if (intent!=null){
            // Every launch records the launching class's simple name, which
            // getFromActivityClassName reads on the other side.
            intent.putExtra(EXTRA_PARENT_ACTIVITY_CLASS_NAME, this.javaClass.simpleName)
        }
        super.startActivity(intent)
    }

    fun startActivityWithFinished(clz: Class<out AppCompatActivity>) {
        // The new intent also becomes this activity's own intent. The name extra that
        // startActivity adds ends up on it too.
        setIntent(Intent(this, clz))
        startActivity(intent)
        finish()
    }

    protected fun getFromActivityClassName(): String {
        val parentActivity: String? = intent.getStringExtra(EXTRA_PARENT_ACTIVITY_CLASS_NAME)
        // Gives "" when the extra is missing or empty.
        return if (isEmptyOrNull(parentActivity)) "" else parentActivity!!
    }

}
