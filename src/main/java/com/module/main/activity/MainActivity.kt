/*
 * Hosts the app's four main tabs in one HomeTabView and keeps that tab bar in step with the rest
 * of the app. The cart tab's badge is set from event-bus messages and from the presenter's cart
 * count. The home tab's icon switches between a brand icon and a scroll icon based on scroll
 * offsets that fragments report. At start it asks the presenter for an app update, shows a popup
 * that cannot be dismissed, and downloads the APK when the popup calls back. initView must run
 * before initData and before any presenter result, because both rely on mHomeTabView and updatePop
 * being assigned.
 */
package com.module.main.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.manager.DownloadManager
import com.example.demo.presenter.MainContract
import com.lib.http.ErrorMessage
import com.lib.lib_base.base.BaseFragment
import com.lib.lib_base.entity.EventMessage
import com.lib.lib_base.entity.EventMessageCode
import com.lib.lib_base.entity.HomeTabEntity
import com.lib.lib_base.utils.StatusBarUtil
import com.lib.lib_base.utils.StringUtil
import com.lib.lib_base.utils.SystemUtil
import com.lib.lib_base.utils.ToastHelper
import com.lxj.xpopup.XPopup
import com.module.common.entity.AppUpdateBean
import com.module.common.mvp.BaseMvpActivity
import com.module.common.utils.AppUtil
import com.module.common.wedgets.HomeTabView
import com.module.common.wedgets.pop.UpdateAppPop
import com.module.main.R
import com.module.main.fragment.CategoryFragment
import com.module.main.fragment.HomeFragment
import com.module.main.fragment.MineFragment
import com.module.main.fragment.NewShopCarFragment
import com.module.main.presenter.MainPresenter
import com.module.main.utils.LocationUtils
import com.orhanobut.logger.Logger
import com.umeng.message.PushAgent

class MainActivity : BaseMvpActivity<MainPresenter>(), MainContract.MainView, BaseFragment.OnFragmentInteractionListener, UpdateAppPop.OnUpdateAppPopLisener {
    /**
     * Built with forced upgrade in initData and handed to the download manager in onInstallApp, so
     * initData must have run before an install is started.
     */
    private lateinit var configuration: UpdateConfiguration
    /**
     * Kept as a field so the tab click listener can call scrollTop on the same instance that was
     * added as tab 0.
     */
    private lateinit var mHOmeFragment: HomeFragment

    private lateinit var mHomeTabView: HomeTabView

    override fun getLayoutId(): Int {
        return R.layout.main_activity_main
    }

    companion object {
        /**
         * Action string that fragments pass to onFragmentInteraction, with the scroll offset as an
         * Int in the uri argument.
         */
        const val SCROLL_HOME = "1"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PushAgent.getInstance(this).onAppStart()
    }

    override fun onMessageEvent(event: EventMessage?) {
        super.onMessageEvent(event)
        event?.let {
            // Index 2 is the cart tab, because it is the third tab added in initData; LOGOUT
            // clears its badge to 0.
            when (event.code) {
                EventMessageCode.LOGOUT -> {
                    mHomeTabView.setNum(0, 2)
                }
                EventMessageCode.CART_NUM -> {
                    // Requires event.data to be an Int; a CART_NUM event with any other payload
                    // throws a ClassCastException here.
                    val num = event.data as Int
                    mHomeTabView.setNum(num, 2)
                }
                EventMessageCode.GO_LOGIN -> {
                    ARouter.getInstance().build("/login/LoginThirdPartyActivity").navigation()
                }
                EventMessageCode.BANK_INDEX -> {
                    Logger.i("回到首页")
                    // Switches the tab bar back to index 0, the home tab.
                    mHomeTabView.setCurrentItem(0)
                }
            }
        }
    }

    override fun initView() {
        mHomeTabView = this.findViewById(R.id.mHomeTabView)
        // The popup is created once and its callbacks are routed to this activity, so
        // requestUpdateAppSuccess and onInstallApp can use it later.
        updatePop = UpdateAppPop(this)
        updatePop.onUpdateAppPopLisener = this
    }

    override fun initData() {
        configuration = UpdateConfiguration()
                .setForcedUpgrade(true)
        mHOmeFragment = HomeFragment.newInstance()
        // The order of the add calls fixes the indices the rest of the class uses: 0 home, 1
        // category, 2 cart (badge type number, starting at 0), 3 mine.
        mHomeTabView.add(mHOmeFragment, HomeTabEntity("有品", R.drawable.main_home_brand_select,
                R.drawable.main_home_brand_unselect, R.color.main_text_black, R.color.main_text_black))
                .add(CategoryFragment.newInstance("分类"),
                        HomeTabEntity("分类", R.drawable.main_home_type_select,
                                R.drawable.main_home_type_unselect, R.color.main_text_black, R.color.main_text_black))
                .add(NewShopCarFragment.newInstance("购物车"),
                        HomeTabEntity("购物车", R.drawable.main_home_cart_select,
                                R.drawable.main_home_cart_unselect, R.color.main_text_black, R.color.main_text_black, HomeTabEntity.NUM_TYPE_NUMBER, 0))
                .add(MineFragment.newInstance("我的"),
                        HomeTabEntity("我的", R.drawable.main_home_me_select,
                                R.drawable.main_home_me_unselect, R.color.main_text_black, R.color.main_text_black))
                .build()
        LocationUtils(this)
        // Tapping the home tab while it shows the scroll icon scrolls the home page back to the top
        mHomeTabView.setClickTabListener { index ->
            if (0 == index) {
                // Acts only when home is already the current tab, so a tap that comes from another
                // tab just switches tabs.
                if (mHomeTabView.index == 0) {
                    val tabData = mHomeTabView.getItemData(index)!!
                    if (tabData.selectImg == R.drawable.main_home_scroll) {
                        mHOmeFragment.scrollTop()
                        // Resets the icon so that a second tap does not scroll again until the
                        // fragment reports a scroll offset past the threshold again.
                        tabData.selectImg = R.drawable.main_home_brand_select
                        mHomeTabView.notifyItemChanged(index)
                    }
                }
            }

        }
        reqeustAppUpdate()
    }

    override fun onResume() {
        super.onResume()
        // The cart count is fetched only for a logged-in user, but the city name is requested on
        // every resume.
        if (AppUtil.isLogin()) {
            presenter.getCartNum()
        }
        presenter.getIpCityName()
    }

    fun reqeustAppUpdate() {
        val params = HashMap<String, String>()
        // For example, a versionName of 1.2.0 is sent as "v1.2.0", along with channel "1".
        params["appVersion"] = "v" + SystemUtil.getVersionName(this)
        params["channel"] = "1"
        presenter.requestUpdateApp(params)
    }

    override fun setStatusBar() {
        StatusBarUtil.fullBar(this)
    }

    override fun onBackPressed() {
        // Sends the whole task to the background instead of finishing, so this activity and its
        // tabs stay alive.
        moveTaskToBack(true)
    }

    override fun createPresenter(): MainPresenter {
        return MainPresenter(this)
    }

    override fun setErrorMessage(error: ErrorMessage) {

    }

    override fun setCartNum(num: String) {
        // An empty string leaves the badge unchanged; any other value must parse as an Int, or
        // toInt throws.
        if (StringUtil.isNotEmpty(num)) {
            mHomeTabView.setNum(num.toInt(), 2)
        }

    }

    var appUpdateResult: AppUpdateBean? = null
    lateinit var updatePop: UpdateAppPop

    override fun requestUpdateAppSuccess(result: AppUpdateBean?) {
        // A null result shows nothing; otherwise the bean is kept for onInstallApp, and the popup
        // can be closed only from its own buttons, not by an outside tap or the back key.
        result?.let {
            appUpdateResult = result
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(updatePop).show()
            updatePop.setData(result.content, result.appVersion, result.forceUpdate)
        }
    }

    override fun onFragmentInteraction(uri: Any?, action: String?) {
        if (SCROLL_HOME == action) {
            // Expects the fragment to send the scroll offset as an Int.
            val scrollY = uri as Int
            val homeData = mHomeTabView.getItemData(0)!!
            // For example, scrollY 1600 sets the scroll icon and scrollY 1588 restores the brand
            // icon; notifyItemChanged runs only when the icon actually changes, so repeated scroll
            // reports do not redraw the tab.
            if (scrollY > 1588) {
                if (homeData.selectImg != R.drawable.main_home_scroll) {
                    homeData.selectImg = R.drawable.main_home_scroll
                    mHomeTabView.notifyItemChanged(0)
                }
            } else {
                if (homeData.selectImg != R.drawable.main_home_brand_select) {
                    homeData.selectImg = R.drawable.main_home_brand_select
                    mHomeTabView.notifyItemChanged(0)
                }
            }
        }
    }

    //去更新应用
    override fun onInstallApp() {
        // A null appUpdateResult or a null or blank URL falls through to the toast; the APK name
        // gets the current milliseconds so that each download has its own file name.
        if (appUpdateResult?.downUrl.isNullOrBlank().not()) {
            DownloadManager.getInstance(this)
                    .setApkName("youpin" + System.currentTimeMillis() + ".apk")
                    .setApkUrl(appUpdateResult?.downUrl)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setConfiguration(configuration)
                    .download()
        } else {
            ToastHelper.showDefaultToast("下载地址为空")
        }

    }
}
