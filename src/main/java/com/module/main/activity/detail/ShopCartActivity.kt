/*
 * Shows the shopping cart screen, opened by ARouter path; it only sets its layout and a full
 * status bar, while initData and initView do nothing.
 */
package com.module.main.activity.detail

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.lib_base.base.BaseActivity
import com.lib.lib_base.utils.StatusBarUtil
import com.module.main.R

@Route(path = "/main/ShopCartActivity")
class ShopCartActivity : BaseActivity() {

    companion object {
        fun startAction() {
            ARouter.getInstance().build("/main/ShopCartActivity").navigation()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.main_activity_shop_cart
    }

    override fun initData() {


    }

    override fun initView() {

    }

    /**
     * Replaces the base status bar handling with StatusBarUtil.fullBar.
     */
    override fun setStatusBar() {
        StatusBarUtil.fullBar(this)
    }

}
