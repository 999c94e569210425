/*
 * Shows the after-sale details of one order item. initData reads the item id from the launching
 * intent and asks AfterDetailPresenter for the record, and the presenter answers through
 * getAfterDetailSuccess or setErrorMessage, both of which close the waiting dialog opened in
 * requestDetail. getAfterDetailSuccess stores the record, fills the text rows, builds an adapter
 * for each non-empty list and hides the section of each empty one, then lets the source field
 * override which sections stay visible. Clicks copy text, open paths through WxJumpUtil.toWxPath,
 * or start DownloadManager downloads after storage permissions are granted, and a receiver
 * registered in initView and unregistered in onDestroy reports each finished download.
 */
package com.module.mine.activity

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.example.demo.presenter.AfterDetailContract
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lib.http.ErrorMessage
import com.lib.lib_base.utils.StringUtil
import com.lib.lib_base.utils.SystemUtil
import com.lib.lib_base.utils.ToastHelper
import com.lib.lib_base.wedgets.TitleBarView
import com.module.common.mvp.BaseMvpActivity
import com.module.common.utils.AppUtil
import com.module.common.utils.WxJumpUtil
import com.module.mine.R
import com.module.mine.adapter.AfterSaleCanZhanAdapter
import com.module.mine.adapter.AfterSaleImgsAdapter
import com.module.mine.adapter.AfterSaleKaiBenAdapter
import com.module.mine.adapter.AfterSaleKaoShiMaAdapter
import com.module.mine.bean.AfterSaleRecord
import com.module.mine.bean.ExamCode
import com.module.mine.bean.ExhibitionCode
import com.module.mine.bean.PosterFile
import com.module.mine.bean.MaterialFile
import com.module.mine.presenter.AfterDetailPresenter
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import java.util.HashMap

/**
 * Acts as its own View.OnClickListener for the text rows; the presenter comes from createPresenter
 * and reports back through the AfterDetailView methods.
 */
class AfterSaleDetailActivity : BaseMvpActivity<AfterDetailPresenter>(), AfterDetailContract.AfterDetailView, View.OnClickListener {
    /**
     * Set in initData from the intent extra and sent as orderGoodsId, so initData must run before
     * requestDetail.
     */
    lateinit var goodsId: String
    lateinit var rlKaiBen: RelativeLayout
    lateinit var rlWangPan: RelativeLayout
    lateinit var tvWx: TextView
    lateinit var tvKaiben: TextView
    lateinit var tvWangPan: TextView
    lateinit var tvDuiHuanMaTips: TextView
    lateinit var rvImgs: RecyclerView
    lateinit var rvKaiBen: RecyclerView
    lateinit var rvKaoshima: RecyclerView
    lateinit var rvDuihuanma: RecyclerView
    lateinit var llImgs: LinearLayout
    lateinit var llKaiBen: LinearLayout
    lateinit var llKaoshima: LinearLayout
    lateinit var llDuihuama: LinearLayout
    /**
     * These four adapters are assigned only when their list in the response is non-empty, so
     * reading one after an empty list would throw UninitializedPropertyAccessException.
     */
    lateinit var imgsAdapter: AfterSaleImgsAdapter
    lateinit var kaiBenAdapter: AfterSaleKaiBenAdapter
    lateinit var kaoShiMaAdapter: AfterSaleKaoShiMaAdapter
    lateinit var canZhanAdapter: AfterSaleCanZhanAdapter
    /**
     * Obtained in initData; downLoadUri enqueues with it and the receiver queries status with it.
     */
    lateinit var downloadManager: DownloadManager
    lateinit var titleBarView: TitleBarView
    /**
     * Runtime permissions asked for before each download.
     */
    var permissions = listOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
    /**
     * Null until the first successful response; onClick reads it with safe calls, so a tap before
     * then copies nothing but still shows the toast.
     */
    var afterSaleRecord: AfterSaleRecord? = null
    override fun getLayoutId(): Int {
        return R.layout.mine_activity_aftersaledetail
    }

    /**
     * Unregisters the receiver registered in initView; the two calls must stay paired, because
     * unregistering a receiver that was never registered throws IllegalArgumentException.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(receiver)
    }

    override fun initView() {
        // Registered before any download can be enqueued, so no completion broadcast for a
        // download started here arrives without a listener.
        registerReceiver(
            receiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
        titleBarView = findViewById(R.id.title_bar)
        titleBarView.setTitleBarClickListener(object : TitleBarView.TitleBarLiftClickListener {
            override fun leftClick() {
                finish()
            }
        })
        rlKaiBen = findViewById(R.id.rl_kaiben)
        rlWangPan = findViewById(R.id.rl_wangpan)
        tvWx = findViewById(R.id.tv_wx)
        tvKaiben = findViewById(R.id.tv_kaiben)
        tvWangPan = findViewById(R.id.tv_wangpan)
        // tv_wangpan and tv_duihuanma_tips get click handlers at once, while tv_wx only gets one
        // once the response holds a non-blank wx value.
        tvWangPan.setOnClickListener(this)
        tvDuiHuanMaTips = findViewById(R.id.tv_duihuanma_tips)
        tvDuiHuanMaTips.setOnClickListener(this)
        rvImgs = findViewById(R.id.rv_imgs)
        // Images are laid out in a grid three columns wide.
        rvImgs.layoutManager = GridLayoutManager(this, 3)
        rvKaiBen = findViewById(R.id.rv_kaiben)
        rvKaiBen.layoutManager = LinearLayoutManager(this)
        rvKaoshima = findViewById(R.id.rv_kaoshima)
        rvKaoshima.layoutManager = LinearLayoutManager(this)
        rvDuihuanma = findViewById(R.id.rv_duihuanma)
        rvDuihuanma.layoutManager = LinearLayoutManager(this)
        llImgs = findViewById(R.id.ll_imgs)
        llKaiBen = findViewById(R.id.ll_kaiben)
        llKaoshima = findViewById(R.id.ll_kaoshima)
        llDuihuama = findViewById(R.id.ll_duihuanma)
    }

    override fun initData() {
        downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        goodsId = intent.getStringExtra("afterdetail_goodsid").toString()
        requestDetail()
    }

    /**
     * 网络请求
     */
    fun requestDetail() {
        // Sends goodsId and the current user id to the presenter and shows a waiting dialog that
        // getAfterDetailSuccess or setErrorMessage dismisses.
        val map = HashMap<String, String>()
        map["orderGoodsId"] = goodsId
        map["userId"] = AppUtil.getUserId()
        presenter.getAfterDetail(map)
        showCommonSubmitDialog(resources.getString(R.string.mine_waiting))
    }

    /**
     * Asks for storage permissions, then saves the file at uri into the public Downloads directory
     * under the current time in milliseconds plus the last piece of the URL split on dots; a URL
     * ending in notes.pdf fetched at 1700000000000 is saved as 1700000000000.pdf.
     */
    fun downLoadUri(uri: String) {
        XXPermissions.with(this)
            .permission(permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    all: Boolean
                ) {
                    // Enqueues only when every requested permission was granted; a partial grant
                    // starts nothing.
                    if (all) {
                        ToastHelper.showDefaultToast("开始下载:" + AppUtil.getAppDownFile())
                        val request = DownloadManager.Request(Uri.parse(uri))
                        val split: Array<String> = StringUtil.convertStrToArray(uri, "\\.")
                        val fileName =
                            System.currentTimeMillis().toString() + "." + split[split.size - 1]
                        request.setDestinationInExternalPublicDir(
                            Environment.DIRECTORY_DOWNLOADS,
                            fileName
                        )
                        // The returned id is not kept; the receiver takes the id from the
                        // completion broadcast instead.
                        downloadManager.enqueue(request)
                    }
                }

                // A denial only runs the library's default handling; no download starts.
                override fun onDenied(
                    permissions: MutableList<String>,
                    never: Boolean
                ) {
                    super.onDenied(permissions, never)
                }
            })

    }

    override fun onClick(v: View?) {
        // Dispatches on view id; views without a case fall through to the tracking call below,
        // which runs for every click.
        when (v?.id) {
            R.id.tv_wx -> {
                afterSaleRecord?.wx?.let { SystemUtil.copyStr(this, it) }
                ToastHelper.showDefaultToast("复制成功")
            }
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_wangpan -> {
                afterSaleRecord?.tip?.let { SystemUtil.copyStr(this, it) }
                ToastHelper.showDefaultToast("复制成功")
            }
            R.id.tv_duihuanma_tips -> {
                // Opens the target with an empty path and an empty query.
                WxJumpUtil.toWxPath(this, WxJumpUtil.WXAPP_HEITANSHANGCHE, "", "")
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun createPresenter(): AfterDetailPresenter {
        return AfterDetailPresenter(this)
    }

    override fun getAfterDetailSuccess(it: AfterSaleRecord) {
        // Closes the dialog from requestDetail before anything else, then keeps the record for
        // onClick.
        dismissCommonSubmiDialog()
        afterSaleRecord = it
        tvDuiHuanMaTips.setOnClickListener(this)
        tvWx.text = it.wx
        Logger.i("it.wx:${it.wx} content:${it.content} tips${it.tip}")
        // tv_wx becomes clickable only when wx is non-blank, so there is no copy action for an
        // empty value.
        if (it.wx != null && !it.wx.isBlank()) {
            tvWx.setOnClickListener(this)
        }
        if (it.content == null || !it.content.isBlank()) {
            tvKaiben.text = it.content
        } else {
            rlKaiBen.visibility = View.GONE
        }

        if (it.tip == null || !it.tip.isBlank()) {
            tvWangPan.text = it.tip
        } else {
            rlWangPan.visibility = View.GONE
        }
        // Each list below follows the same rule: a non-empty list gets an adapter on its
        // RecyclerView, an empty one hides its whole section.
        if (it.hb.size > 0) {
            imgsAdapter = AfterSaleImgsAdapter(it.hb as MutableList<PosterFile>, R.layout.mine_item_aftersale_imgs)
            rvImgs.adapter = imgsAdapter
        } else {
            llImgs.visibility = View.GONE
        }

        if (it.exhibitionCodes.size > 0) {
            canZhanAdapter = AfterSaleCanZhanAdapter(
                it.exhibitionCodes as MutableList<ExhibitionCode>,
                R.layout.mine_item_aftersale_duihuanma
            )
            // position indexes into the exhibitionCodes of the record captured here, so clicks
            // always read the response that built this adapter.
            canZhanAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    when (view.id) {
                        R.id.tv_canzhan -> {
                            // The code is passed as the query string, e.g. code A1 gives ?code=A1.
                            WxJumpUtil.toWxPath(
                                this@AfterSaleDetailActivity,
                                WxJumpUtil.WXAPP_HEITANSHANGCHE,
                                "/pages/redeemCode/redeemCode",
                                "?code=" + it.exhibitionCodes[position].code
                            )
                        }
                        R.id.tv_copy -> {
                            SystemUtil.copyStr(this@AfterSaleDetailActivity, it.exhibitionCodes[position].code)
                            ToastHelper.showDefaultToast("复制成功")
                        }
                    }
                }
            })
            rvDuihuanma.adapter = canZhanAdapter
        } else {
            llDuihuama.visibility = View.GONE
        }

        if (it.zl.size > 0) {
            kaiBenAdapter = AfterSaleKaiBenAdapter(it.zl as MutableList<MaterialFile>, R.layout.mine_item_aftersale_kaiben)
            rvKaiBen.adapter = kaiBenAdapter
            kaiBenAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    if (view.id == R.id.tv_down) {
                        // A blank url only shows a toast and never triggers the permission
                        // request.
                        if (it.zl[position].url.isBlank()) {
                            ToastHelper.showDefaultToast("下载地址为空，无法下载")
                        } else {
                            Logger.i("下载地址：${it.zl[position].url}")
                            downLoadUri(it.zl[position].url)
                        }
                    }
                }
            })
        } else {
            llKaiBen.visibility = View.GONE
        }

        if (it.examCodes.size > 0) {
            kaoShiMaAdapter =
                AfterSaleKaoShiMaAdapter(it.examCodes as MutableList<ExamCode>, R.layout.mine_item_aftersale_kaoshima)
            rvKaoshima.adapter = kaoShiMaAdapter
            kaoShiMaAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    when (view.id) {
                        R.id.tv_copy -> {
                            SystemUtil.copyStr(this@AfterSaleDetailActivity, it.examCodes[position].code)
                            ToastHelper.showDefaultToast("复制成功")
                        }
                        // tv_kaoshi and tv_kaoshi_record both open the same path with an empty
                        // query.
                        R.id.tv_kaoshi -> {
                            WxJumpUtil.toWxPath(this@AfterSaleDetailActivity,WxJumpUtil.WXAPP_YOUPIN,"/homePage/DMexam/DMexam","")
                        }
                        R.id.tv_kaoshi_record -> {
                            WxJumpUtil.toWxPath(this@AfterSaleDetailActivity,WxJumpUtil.WXAPP_YOUPIN,"/homePage/DMexam/DMexam","")
                        }
                    }
                }
            })
        } else {
            llKaoshima.visibility = View.GONE
        }
        // Runs after every check above, so source values 1 to 4 override the visibility those
        // checks set, while any other value keeps it; with source 2 llKaiBen is shown even when zl
        // was empty and it was hidden above.
        when (it.source) {
            1 -> {
                // Source 1 shows rlKaiBen with fixed text, replacing any content set earlier.
                tvKaiben.text = "暂无资料"
                llKaiBen.visibility = View.GONE
                rlWangPan.visibility = View.GONE
                rlKaiBen.visibility = View.VISIBLE
            }
            2 -> {
                llKaiBen.visibility = View.VISIBLE
                rlWangPan.visibility = View.GONE
                rlKaiBen.visibility = View.GONE
            }
            3 -> {
                llKaiBen.visibility = View.GONE
                rlKaiBen.visibility = View.GONE
                rlWangPan.visibility = View.VISIBLE
            }
            4 -> {
                llKaiBen.visibility = View.GONE
                rlWangPan.visibility = View.GONE
                rlKaiBen.visibility = View.VISIBLE
                // Source 4 reuses rlKaiBen to show tip instead of content.
                tvKaiben.text = it.tip
            }
        }
    }

    override fun setErrorMessage(error: ErrorMessage) {
        // Closes the waiting dialog and shows the error message from the request.
        dismissCommonSubmiDialog()
        ToastHelper.showDefaultToast(error.message)
    }

    /**
     * Listens for download-complete broadcasts, which can arrive while the activity is between
     * initView and onDestroy.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.getAction()) {
                // Falls back to id 0 when the broadcast carries no id, which then takes part in
                // the status query like any other id.
                val downId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
                checkDownloadStatus(downId)
            }
        }

        /**
         * 主动查询下载状态
         */
        private fun checkDownloadStatus(downloadId: Long) {
            // Looks up the download by id; only successful and failed statuses show a toast, while
            // other statuses or a cursor with no row stay silent.
            val query = DownloadManager.Query()
            query.setFilterById(downloadId)
            val cursor = downloadManager.query(query)
            if (cursor.moveToFirst()) {
                // The status column index is read from the cursor itself rather than assumed.
                val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                when (cursor.getInt(columnIndex)) {
                    DownloadManager.STATUS_SUCCESSFUL -> ToastHelper.showDefaultToast("下载成功，已保存到相册")
                    DownloadManager.STATUS_FAILED -> ToastHelper.showDefaultToast("下载失败")
                }
            }
        }
    }
}
