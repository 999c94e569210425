/*
 * Opens a page of a WeChat mini program from the app through the WeChat Open SDK. toWxPath picks
 * the mini program's origin id from an app-type constant and checks through isWxAppInstalled that
 * WeChat is present, which shows a toast if it is missing. Only then does it build a
 * WXLaunchMiniProgram request for the release build and send it. The path constants are page
 * routes that callers pass in as the path argument; PATH_TESTRECORD, PATH_GOTEST and PATH_DM_TEST
 * hold the same string, so they all open the same page.
 */
package com.module.common.utils

import android.content.Context
import android.widget.Toast
import com.module.common.R
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object  WxJumpUtil {

    /**
     * Only WXAPP_HEITANSHANGCHE is tested in toWxPath; WXAPP_YOUPIN, and any other int such as 5,
     * falls through to the default origin id.
     */
    const val WXAPP_YOUPIN =0
    const val WXAPP_HEITANSHANGCHE =1

    //    消息列表
    const val PATH_MY_TEST = "/exhibitionPage/myEvent/myEvent"

    //    商品详情
    const val PATH_GOODS_DETAIL = "/pages/product/info/info"

    //    代码填写 兑换 页面
    const val PATH_HEITAN_SHANGCHE = "/pages/redeemCode/redeemCode"

    //    代码回复
    const val PATH_REBACK = "/homePage/opinionList/opinionList"


    /*
        首页一二三级菜单
    */
    //    水单授权
    const val PATH_PLAY_AUTH = "/meituan/addAuthorizationScript/index"

    //    人员管理
    const val PATH_PRESON_MANAGER = "/meituan/staffManage/staffManage"

    //    店铺管理
    const val PATH_SHOP_MANAGER = "/meituan/storeManagement/storeManagement"

    //    防伪查询
    const val PATH_LEGAL = "/meituan/genuineStore/index"

    //    真伪查询
    const val PATH_LEGAL_QUERY = "/homePage/theOriginal/theOriginal"

    //    授权之后
    const val PATH_TESTRECORD = "/homePage/DMexam/DMexam"

    //    未授权直接测试
    const val PATH_GOTEST = "/homePage/DMexam/DMexam"

//    升级VIP
    const val PATH_OPEN_VIP ="/homePage/openVip"

    //    店铺编辑详情
    const val PATH_SHOP_DETAIL ="/meituan/storeData/storeData"

    //    跳转验证
    const val PAHT_DM_AUTH ="/homePage/DMauthentication/DMauthentication"

    //    跳转测试
    const val PATH_DM_TEST ="/homePage/DMexam/DMexam"

    //    切换用户
    const val PATH_CHANGE_SHOP = "/projectConfig/user"

    //    授权店铺
    const val PATH_SHOP_AUTH="/meituan/storeCertification/storeCertification"


    //    关于防伪
    const val PATH_QUESTION = "/homePage/commonProblem"


    //    登录注册界面
    const val PATH_LOGIN_INDEX ="/homePage/login/index"

    //    受益商品页
    const val PATH_GOODSLIST_COUPON ="/homePage/toUse"

    /**
     * 跳转微信小程序
     * type  小程序类型
     * path  小程序路径
     * query
     */
    fun toWxPath(context: Context, wxAppType: Int, path: String, query: String) {
        // The origin id sets which mini program opens, while appID below identifies the calling
        // app to WeChat.
        val mOriginId = if (wxAppType == WXAPP_HEITANSHANGCHE) {
            "YOUR_MINI_PROGRAM_ORIGIN_ID_1"
        } else {
            //  小程序原始 id
            "YOUR_MINI_PROGRAM_ORIGIN_ID_0"
        }
        val appID = "YOUR_WX_APP_ID"
        // When WeChat is missing the user sees the toast and no request is built or sent.
        if (!isWxAppInstalled(context, appID)) {
            return
        }
        val api = WXAPIFactory.createWXAPI(context, appID)
        // The query is appended with no separator, so callers include their own, e.g.
        // PATH_GOODS_DETAIL with query "?id=7" gives "/pages/product/info/info?id=7".
        val req = WXLaunchMiniProgram.Req()
        //小程序原始id
        req.userName = mOriginId
        //拉起小程序页面的可带参路径
        req.path = path + query
        // 可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api.sendReq(req)
    }


    /**
     * Makes its own IWXAPI with a null id and registers wxAppId on it before asking whether WeChat
     * is installed, so it does not depend on the instance toWxPath creates afterwards.
     */
    fun isWxAppInstalled(context: Context, wxAppId: String): Boolean {
        val api = WXAPIFactory.createWXAPI(context, null)
        //重新注册当前 appId
        api.registerApp(wxAppId)
        val bInstall = api.isWXAppInstalled
        if (!bInstall) {
            ToastNotInstalled(context)
        }
        return bInstall
    }

    /**
     * The message comes from a string resource, so it follows the app's locale.
     */
    private fun ToastNotInstalled(context: Context) {
        Toast.makeText(
            context,
            context.getString(R.string.common_please_install_wx),
            Toast.LENGTH_SHORT
        ).show()
    }


}
