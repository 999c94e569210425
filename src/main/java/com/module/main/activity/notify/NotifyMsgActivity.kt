/*
 * Message centre screen. The title bar's left action closes it, and one click listener handles
 * three rows, each opening its message list by route path through the router.
 */
package com.module.main.activity.notify

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.lib_base.base.BaseActivity
import com.lib.lib_base.wedgets.TitleBarView
import com.module.main.R

/**
 * desc   : 消息中心
 */
class NotifyMsgActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned in initView; reading it before then throws, since it is lateinit.
     */
    lateinit var titleBarView: TitleBarView

    override fun getLayoutId(): Int {
        return R.layout.main_activity_notifymsg
    }

    override fun initView() {
        titleBarView = findViewById(R.id.titlebar)
        titleBarView.setTitleBarClickListener(object : TitleBarView.TitleBarLiftClickListener {
            override fun leftClick() {
                finish()
            }
        })
        findViewById<View>(R.id.rl_system).setOnClickListener(this)
        findViewById<View>(R.id.rl_platform).setOnClickListener(this)
        findViewById<View>(R.id.rl_express).setOnClickListener(this)
    }

    override fun initData() {
    }

    override fun onClick(v: View?) {
        // A click from any other view, or a null view, matches no branch and does nothing.
        when (v?.id) {
            R.id.rl_system -> ARouter.getInstance().build("/main/SystemMsgActivity").navigation()
            R.id.rl_platform -> ARouter.getInstance().build("/main/PlatformMsgActivity").navigation()
            R.id.rl_express -> ARouter.getInstance().build("/main/ExpressMsgActivity").navigation()
        }
    }
}
