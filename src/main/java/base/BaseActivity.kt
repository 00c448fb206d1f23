package base

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.base.mvp.LoadingView
import app.common2.LoadingDialog
import com.synonor.base.event.EventDispatcher
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import io.reactivex.ObservableTransformer
import lifecycle.LifecycleTransformers

/**
 * Activity template. onCreate runs the hooks in this order: initWindow, the layout from
 * getLayoutId/getContentViewId (0 means the subclass sets its own content), the intent/argument
 * hooks, EventBus registration when useEventBus(), the title-bar hooks, initPresenter, the view
 * hooks, then initData()/loadData(). Subclasses override whichever hooks they need.
 */
open class BaseActivity : RxAppCompatActivity(), LoadingView {

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val b = savedInstanceState
        initWindow(b)
        val layoutId = getLayoutId(b).takeIf { it != 0 } ?: getContentViewId(b)
        if (layoutId != 0) setContentView(layoutId)

        initData(b); initIntentData(b); readIntentExtras(b); initArgs(b); readArguments(b)
        readTitleExtra(b); initIntent(b); readIntent(b); initParams(b); readExtras(b)
        if (useEventBus()) EventDispatcher.getInstance().register(this)

        initTitleBar(); initToolbar(); setupTopBar(); initTitle(); initNavigationBar()
        setupTitle(); initBars(); initStatusBar(); showHintDialog(); getStatusBar()
        initPresenter()

        initView(); initViews(); setupViews(); setupContent(b); initContent(b); initFragment()
        initListener()
        initData(); loadData()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (hasToolbar() || isBackEnabled()) supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home && (hasToolbar() || isBackEnabled())) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        onResumeExtra()
    }

    override fun onDestroy() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
        if (useEventBus()) EventDispatcher.getInstance().unregister(this)
        super.onDestroy()
    }

    // layout
    open fun getLayoutId(savedInstanceState: Bundle?): Int = 0
    open fun getContentViewId(savedInstanceState: Bundle?): Int = 0
    open fun initWindow(savedInstanceState: Bundle?) {}

    // intent and arguments
    open fun initData(savedInstanceState: Bundle?) {}
    open fun initIntentData(savedInstanceState: Bundle?) {}
    open fun readIntentExtras(savedInstanceState: Bundle?) {}
    open fun initArgs(savedInstanceState: Bundle?) {}
    open fun readArguments(savedInstanceState: Bundle?) {}
    open fun readTitleExtra(savedInstanceState: Bundle?) {}
    open fun initIntent(savedInstanceState: Bundle?) {}
    open fun readIntent(savedInstanceState: Bundle?) {}
    open fun initParams(savedInstanceState: Bundle?) {}
    open fun readExtras(savedInstanceState: Bundle?) {}
    open fun useEventBus(): Boolean = false

    // title bar
    open fun initTitleBar() {}
    open fun initToolbar() {}
    open fun setupTopBar() {}
    open fun initTitle() {}
    open fun initHead() {}
    open fun initNavigationBar() {}
    /** The title bar hook; a screen that builds its own bar overrides it, the others get initHead's. */
    open fun setupTitle() { initHead() }
    open fun initBars() {}
    open fun initStatusBar() {}
    open fun showHintDialog() {}
    open fun getStatusBar() {}
    open fun hasToolbar(): Boolean = false
    open fun isBackEnabled(): Boolean = false

    // views and data
    open fun initPresenter() {}
    open fun initView() {}
    open fun initViews() {}
    open fun setupViews() {}
    open fun setupContent(savedInstanceState: Bundle?) {}
    open fun initContent(savedInstanceState: Bundle?) {}
    open fun initFragment() {}
    open fun initListener() {}
    open fun initData() {}
    open fun loadData() {}
    open fun onResumeExtra() {}

    /** Requests composed with this run on io, are observed on main and end with this activity. */
    fun <T> bindLifecycle(): ObservableTransformer<T, T> = LifecycleTransformers.bindLifecycle(this)

    fun getActivityContext(): Context = this

    /** Permissions that checkPermissions asks for, all together, with request code 123. */
    protected open val requiredPermissions: Array<String> =
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** True when every required permission is granted; otherwise asks for them if request is set. */
    fun checkPermissions(request: Boolean): Boolean {
        val granted = requiredPermissions.all {
            ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
        }
        if (!granted && request) ActivityCompat.requestPermissions(this, requiredPermissions, 123)
        return granted
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onPermissionsGranted(requestCode,
            permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED })
    }

    /** Called with the permissions of a request that were granted. */
    open fun onPermissionsGranted(requestCode: Int, perms: List<String>) {}

    override fun showLoading() {
        if (isFinishing) return
        val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    override fun hideLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }
}
