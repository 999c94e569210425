/*
 * Screen where the user reviews one purchased item: picks a good, middle or bad grade, rates three
 * scores with star widgets, writes text, optionally goes anonymous and attaches up to six photos.
 * initView binds views and listeners, and initData fills the item header from intent extras and
 * seeds the photo grid with an add tile; initView must run first. Chosen photos go through the
 * storage permission and album picker to the presenter one upload at a time, and each returned
 * address is stored in uploadPics and shown in datas. Submitting checks the input, builds a string
 * map and hands it to the presenter. Success and error callbacks close the progress dialog.
 */
package com.module.mine.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.demo.presenter.CommentDetailContract
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lib.http.ErrorMessage
import com.lib.lib_base.entity.EventMessage
import com.lib.lib_base.entity.EventMessageCode
import com.lib.lib_base.image.GlideUtil
import com.lib.lib_base.utils.GlideEngine
import com.lib.lib_base.utils.RxTextTool
import com.lib.lib_base.utils.ToastHelper
import com.lib.lib_base.wedgets.LevelView
import com.lib.lib_base.wedgets.TitleBarView
import com.module.common.mvp.BaseMvpActivity
import com.module.common.utils.AppUtil
import com.module.mine.R
import com.module.mine.adapter.CommentDetailProListAdapter
import com.module.mine.bean.CommentsProBean
import com.module.mine.presenter.CommentDetailPresenter
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 评价晒图
 */
class CommentDetailActivity : BaseMvpActivity<CommentDetailPresenter>(), View.OnClickListener,
    CommentDetailContract.CommentDetailView {
    lateinit var titleBarView: TitleBarView
    lateinit var ivPro: ImageView
    lateinit var tvPro: TextView
    lateinit var tvShop: TextView
    lateinit var tvGoodComment: TextView
    lateinit var ivGoodComment: ImageView
    lateinit var tvMiddleComment: TextView
    lateinit var ivMiddleComment: ImageView
    lateinit var tvBadComment: TextView
    lateinit var ivBadComment: ImageView
    lateinit var etComment: EditText
    lateinit var ivHint: ImageView
    lateinit var rvImg: RecyclerView
    lateinit var levelShop: LevelView
    lateinit var levelExpress: LevelView
    lateinit var levelService: LevelView
    lateinit var llNiMing: LinearLayout
    lateinit var ivNiMing: ImageView
    lateinit var tvCommentTips: TextView
    /**
     * Grid adapter over datas; child clicks delete a picture and item clicks on the add tile open
     * the album.
     */
    lateinit var commentProListAdapter: CommentDetailProListAdapter
    /**
     * Photo grid contents: uploaded pictures newest first, then the add tile (isAdd true), which
     * always stays last because new pictures are inserted at index 0.
     */
    lateinit var datas: MutableList<CommentsProBean>
    /**
     * Grade sent as gradeType: 1 good, 2 middle, 3 bad, matching the branches of
     * switchCommentType; starts as good.
     */
    var commentType: Int = 1
    lateinit var goodsId: String
    lateinit var goodsName: String
    /**
     * Character count at which the reward tip stops showing a countdown; with 4 typed characters
     * the tip shows 10 - 4 = 6.
     */
    var commentNum: Int = 10
    /**
     * Anonymous flag sent as "anonymous": 0 off, 1 on, toggled by switchNimingLayout.
     */
    var isNiMingComment: Int = 0
    //商品评分
    var goodsScore: Int = 0
    //物流评分
    var logisticsScore: Int = 0
    //服务评分
    var serviceScore: Int = 0
    /**
     * Storage permissions that must all be granted before the album picker opens.
     */
    var permissions = listOf(
        Permission.READ_EXTERNAL_STORAGE,
        Permission.WRITE_EXTERNAL_STORAGE
    )
    lateinit var goodsPicUrl: String
    lateinit var resultPhotos: ArrayList<Photo>
    /**
     * Addresses returned by successful uploads, oldest first, each stored with a trailing comma so
     * submitComment can join them by concatenation.
     */
    var uploadPics: ArrayList<String> = arrayListOf()
    override fun getLayoutId(): Int {
        return R.layout.mine_activity_commentdetail
    }



    /**
     * Binds views and listeners only; data-dependent setup happens in initData.
     */
    override fun initView() {
        titleBarView = findViewById(R.id.title_bar)
        // Left title button closes the screen without saving.
        titleBarView!!.setTitleBarClickListener(object :
            com.lib.lib_base.wedgets.TitleBarView.TitleBarLiftClickListener {
            override fun leftClick() {
                finish()
            }
        })

        // Right title button submits the review, same as the tv_right branch of onClick.
        titleBarView!!.setTitleBarClickListener(object : TitleBarView.TitleBarRightClickListener {
            override fun rightClick() {
                submitComment()

            }
        })
        ivPro = findViewById(R.id.iv_pro)
        tvPro = findViewById(R.id.tv_pro)
        tvShop = findViewById(R.id.tv_shop)

        tvGoodComment = findViewById(R.id.tv_goodcomment)
        tvGoodComment.setOnClickListener(this)
        ivGoodComment = findViewById(R.id.iv_goodcomment)
        ivGoodComment.setOnClickListener(this)

        tvMiddleComment = findViewById(R.id.tv_middlecomment)
        tvMiddleComment.setOnClickListener(this)
        ivMiddleComment = findViewById(R.id.iv_middlecomment)
        ivMiddleComment.setOnClickListener(this)

        tvBadComment = findViewById(R.id.tv_badcomment)
        tvBadComment.setOnClickListener(this)
        ivBadComment = findViewById(R.id.iv_badcomment)
        ivBadComment.setOnClickListener(this)
        ivHint = findViewById(R.id.iv_hint)

        etComment = findViewById(R.id.et_comment)
        // Stops the scrolling parent from taking touches while a finger is on the text box, so a
        // long comment scrolls inside the box.
        etComment.setOnTouchListener { view, event ->
            if (view.id == R.id.et_comment) {
                // 按下的如果是EditText的本身的id
                view.parent.requestDisallowInterceptTouchEvent(true)
                // On finger lift the parent may intercept again, so scrolling the page works after
                // the gesture.
                if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    // 若手指离开了屏幕
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false lets the EditText still handle the touch itself, so cursor placement
            // and focus keep working.
            false
        }
        etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Runs on every edit: refreshes the reward tip from the current length and shows the
            // hint image only while the box is empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    switchCommentTipsForNumbers(s.length)
                    if (s.isNotEmpty()) {
                        ivHint.visibility = View.GONE
                    } else {
                        ivHint.visibility = View.VISIBLE
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        tvCommentTips = findViewById(R.id.tv_comment_tips)
        rvImg = findViewById(R.id.rv_img)
        // Three pictures per row.
        rvImg.layoutManager = GridLayoutManager(this, 3)

        levelShop = findViewById(R.id.level_shop)
        // Each LevelView reports the chosen level into its own score field; a score stays 0 until
        // a level is picked, which submitComment rejects.
        levelShop.setOnListener(object : LevelView.OnLevelSelectListener {
            override fun onLevelSelect(num: Int) {
                goodsScore = num
            }
        })
        levelExpress = findViewById(R.id.level_express)
        levelExpress.setOnListener(object : LevelView.OnLevelSelectListener {
            override fun onLevelSelect(num: Int) {
                logisticsScore = num
            }
        })
        levelService = findViewById(R.id.level_service)
        levelService.setOnListener(object : LevelView.OnLevelSelectListener {
            override fun onLevelSelect(num: Int) {
                serviceScore = num
            }
        })
        llNiMing = findViewById(R.id.ll_niming)
        llNiMing.setOnClickListener(this)
        ivNiMing = findViewById(R.id.iv_niming)
    }

    /**
     * Reads the item's picture, id, name and shop from the intent, paints the header and starts
     * the tip at zero characters.
     */
    override fun initData() {
        goodsPicUrl = intent.getStringExtra("comment_goodspicturl").toString()
        goodsId = intent.getStringExtra("comment_goodsid").toString()
        goodsName = intent.getStringExtra("comment_goodsname").toString()
        // A missing shop name becomes an empty label.
        tvShop.text = intent.getStringExtra("comment_shop_name") ?: ""
        switchCommentTipsForNumbers(0)
        tvPro.text = goodsName
        GlideUtil.loadCircularAllImage(this, goodsPicUrl, ivPro, 4f)
        // The grid starts with only the add tile, so getSelectNum first allows 6 photos.
        datas = ArrayList()
        val bean = CommentsProBean("", true)
        datas.add(bean)
        commentProListAdapter = CommentDetailProListAdapter(datas, R.layout.mine_item_commentdetail_porimg)
        commentProListAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val id = view.id
                // Only the delete icon of a picture item removes it; taps elsewhere on a child
                // view do nothing.
                if (id == R.id.iv_delete) {
                    // pictures are shown newest first, uploadPics keeps them oldest first
                    uploadPics.removeAt(uploadPics.size - 1 - position)
                    // Removes the same picture from the displayed list so both lists stay in step;
                    // with pictures [C, B, A, add] and uploadPics [A, B, C], deleting position 0
                    // removes uploadPics[2], which is C.
                    datas.removeAt(position)
                    commentProListAdapter.notifyItemRemoved(position)
                }
            }
        })
        commentProListAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                val item = datas[position]

                // Tapping an uploaded picture does nothing; only the add tile opens the picker.
                if (item.isAdd) {
                    openCamera()
                }
            }
        })
        rvImg.adapter = commentProListAdapter
    }

    /**
     * Requests storage permission and, only when every requested permission is granted, opens the
     * album limited to the slots still free; picked photos go to uploads.
     */
    fun openCamera() {
        XXPermissions.with(this).permission(permissions)

            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        EasyPhotos.createAlbum(
                            this@CommentDetailActivity,
                            false,
                            true,
                            GlideEngine.getInstance()
                        ).setCount(getSelectNum())
                            .start(object : SelectCallback() {
                                override fun onResult(
                                    photos: ArrayList<Photo>,
                                    isOriginal: Boolean
                                ) {
                                    uploads(photos)
                                }

                                override fun onCancel() {}
                            })
                    }


                }

                // Denial falls through to the library's default handling; the picker is not
                // opened.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)

                }
            })
    }

    /**
     * Rebuilds the reward tip with the numbers highlighted in an accent colour.
     */
    fun switchCommentTipsForNumbers(num: Int) {
        if (num < 10) {
            // Remaining characters before the extra reward, e.g. 10 - 7 = 3.
            val remainingChars = commentNum!! - num
            RxTextTool.getBuilder("发布得", this)
                .append("20").setForegroundColor(resources.getColor(R.color.mine_color_ff670b))
                .append("探币，再写")
                .append(remainingChars.toString())
                .setForegroundColor(resources.getColor(R.color.mine_color_ff670b))
                .append("个字有机会获得星选追加")
                .append("100").setForegroundColor(resources.getColor(R.color.mine_color_ff670b))
                .append("探币")
                .into(tvCommentTips)

        } else {
            // At 10 or more characters the count is fixed at 10 instead of the real length.
            RxTextTool.getBuilder("发布得", this)
                .append("20").setForegroundColor(resources.getColor(R.color.mine_color_ff670b))
                .append("探币，已写")
                .append("10").setForegroundColor(resources.getColor(R.color.mine_color_ff670b))
                .append("个字有机会获得星选追加")
                .append("100").setForegroundColor(resources.getColor(R.color.mine_color_ff670b))
                .append("探币")
                .into(tvCommentTips)
        }
    }

    /**
     * Flips the anonymous flag and its icon together, so the icon always matches the value that
     * will be sent.
     */
    fun switchNimingLayout() {
        if (isNiMingComment == 1) {
            isNiMingComment = 0
            ivNiMing.setImageResource(R.drawable.mine_comment_niming_default)
        } else {
            isNiMingComment = 1
            ivNiMing.setImageResource(R.drawable.mine_comment_niming_select)

        }
    }

    /**
     * 切换评价状态
     */
    fun switchCommentType(type: Int) {
        // Stores the grade first, then highlights only the chosen option's icon and text; values
        // other than 1 to 3 change the field but leave the views as they were.
        commentType = type
        when (type) {
            1 -> {
                ivGoodComment.setImageResource(R.drawable.mine_comment_good_select)
                tvGoodComment.setTextColor(resources.getColor(R.color.mine_color_1a1a1a))
                ivMiddleComment.setImageResource(R.drawable.mine_comment_middle_default)
                tvMiddleComment.setTextColor(resources.getColor(R.color.mine_color_b3))
                ivBadComment.setImageResource(R.drawable.mine_comment_bad_default)
                tvBadComment.setTextColor(resources.getColor(R.color.mine_color_b3))
            }
            2 -> {
                ivGoodComment.setImageResource(R.drawable.mine_comment_good_default)
                tvGoodComment.setTextColor(resources.getColor(R.color.mine_color_b3))
                ivMiddleComment.setImageResource(R.drawable.mine_comment_middle_select)
                tvMiddleComment.setTextColor(resources.getColor(R.color.mine_color_1a1a1a))
                ivBadComment.setImageResource(R.drawable.mine_comment_bad_default)
                tvBadComment.setTextColor(resources.getColor(R.color.mine_color_b3))
            }
            3 -> {
                ivGoodComment.setImageResource(R.drawable.mine_comment_good_default)
                tvGoodComment.setTextColor(resources.getColor(R.color.mine_color_b3))
                ivMiddleComment.setImageResource(R.drawable.mine_comment_middle_default)
                tvMiddleComment.setTextColor(resources.getColor(R.color.mine_color_b3))
                ivBadComment.setImageResource(R.drawable.mine_comment_bad_select)
                tvBadComment.setTextColor(resources.getColor(R.color.mine_color_1a1a1a))
            }
        }

    }

    /**
     * 提交评价数据
     */
    fun submitComment() {
        // All request values, numbers included, are sent as strings.
        val map = HashMap<String, String>()
        val content = etComment.text.toString().trim()
        // Checks run in a fixed order and stop at the first failure with a toast: text, goods
        // score, logistics score, service score; the progress dialog appears only after all of
        // them pass.
        if (content.isBlank()) {

            ToastHelper.showDefaultToast(getString(R.string.mine_please_input_comment))
            return
        }
        if (goodsScore < 1) {
            ToastHelper.showDefaultToast("商品品质评分不能为0")
            return
        }
        if (logisticsScore < 1) {
            ToastHelper.showDefaultToast("发货速度评分不能为0")
            return
        }
        if (serviceScore < 1) {
            ToastHelper.showDefaultToast("服务态度评分不能为0")
            return
        }
        showCommonSubmitDialog(getString(R.string.mine_submitting))
        // Each entry already ends with a comma, so uploads "a," and "b," concatenate to "a,b," and
        // the trailing comma is trimmed to "a,b"; with no pictures the "pics" key is left out.
        if (uploadPics.size > 0) {
            var newStr: String = ""
            for (itms in uploadPics) {
                newStr = newStr + itms

            }
            if(newStr.endsWith(",")){
                newStr=newStr.substring(0,newStr.length-1)
            }

            map["pics"] = newStr
        }

        Logger.i("conetent:$content")
        map["anonymous"] = "$isNiMingComment"
        map["content"] = content
        map["goodsScore"] = "$goodsScore"
        map["gradeType"] = "$commentType"
        map["logisticsScore"] = "$logisticsScore"
        map["orderGoodsId"] = goodsId
        map["serviceScore"] = "$serviceScore"
        map["userId"] = AppUtil.getUserId()
        // The outcome arrives later through submitCommentDetailSuccess or setErrorMessage, and
        // both close the dialog opened above.
        presenter.submitCommentDetail(map)
    }

    /**
     * Shared click handler for the grade options, the anonymous row and the title buttons,
     * dispatched by view id.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.tv_right) {
            submitComment()

        } else if (id == R.id.iv_back) {
            finish()

        } else if (id == R.id.ll_niming) {
            switchNimingLayout()

        } else if (id == R.id.iv_goodcomment || id == R.id.tv_goodcomment) {
            switchCommentType(1)

        } else if (id == R.id.iv_middlecomment || id == R.id.tv_middlecomment) {
            switchCommentType(2)

        } else if (id == R.id.iv_badcomment || id == R.id.tv_badcomment) {
            switchCommentType(3)

        }
        // Reports each click to the analytics helper, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Starts one coroutine on the main thread and launches a child job per photo, each of which
     * passes the photo's file path to the presenter.
     */
    fun uploads(photos: ArrayList<Photo>) {
        MainScope().launch {
            for (item in photos) {
                async {
                    uploadImg(item.path)
                }
            }
            // Closes the progress dialog once the loop has launched the uploads.
            dismissCommonSubmiDialog();
        }

    }

    /**
     * 上图片
     */
    suspend fun uploadImg(fileName: String) {
        // The uploaded address comes back through uploadImgSuccess, and a failure comes back
        // through setErrorMessage.
        presenter.uploadImg(fileName)

    }

    override fun createPresenter(): CommentDetailPresenter? {
        return CommentDetailPresenter(this)
    }

    /**
     * Tells other screens a review was posted, then closes this screen and opens the success page.
     */
    override fun submitCommentDetailSuccess(result: Any?) {
        EventBus.getDefault().post(EventMessage(EventMessageCode.COMMENT_SUCCESS));
        dismissCommonSubmiDialog()
        finish()
        ARouter.getInstance().build("/mine/CommentSuccessActivity").navigation();

    }

    /**
     * Records the address for submission and puts its tile first in the grid, ahead of older
     * pictures and the add tile.
     */
    override fun uploadImgSuccess(result: String) {
        uploadPics.add(result + ",")
        val bean = CommentsProBean(result, false)
        datas.add(0, bean)
        // Full refresh because inserting at index 0 shifts every position.
        commentProListAdapter.notifyDataSetChanged()
        ToastHelper.showDefaultToast(getString(R.string.mine_uploadsuccess))
    }

    /**
     * Free photo slots: 6 minus the uploaded pictures in the grid, ignoring the add tile; with 4
     * pictures the album allows 2 more.
     */
    fun getSelectNum(): Int {
        var num = 0
        for (bean in datas) {
            if (!bean.isAdd) {
                num++
            }

        }
        return 6 - num

    }

    /**
     * Handles failures from both submitting and uploading: closes the progress dialog and shows
     * the message.
     */
    override fun setErrorMessage(error: ErrorMessage) {
        dismissCommonSubmiDialog()
        ToastHelper.showDefaultToast(error.message)
    }

}
