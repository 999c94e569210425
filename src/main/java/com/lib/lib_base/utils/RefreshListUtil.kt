/*
 * Registers app-wide default header and footer builders for SmartRefreshLayout. Layouts built
 * afterwards get a classic header with no last-refresh time, and a classic footer with no finish
 * delay.
 */
package com.lib.lib_base.utils

import android.content.Context
import com.module.lib_base.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader

/**
 * description: 上拉刷新
 */
object RefreshListUtil {

    fun initRefresh() {
        // The creators are static on SmartRefreshLayout, so this must run before layouts are
        // built, as BaseLibHelper.staticLib does.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.lib_white, R.color.lib_base_black)//全局设置主题颜色
            ClassicsHeader(context)
                .setEnableLastTime(false) //不显示刷新时间
        }

        // 设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context)
                .setFinishDuration(0) //加载完成延迟为0
        }
    }


}
