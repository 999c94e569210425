/*
 * A dialog that assembles a shareable goods poster and saves a picture of it to the phone album.
 * setData fills the poster from the goods entity, the AppUtil user avatar and name, the studio
 * details and a QR image URL, loading pictures through GlideUtil. Tapping save renders layoutAll
 * into a bitmap, hands it to BitmapUtils.saveBitmapAlbum and closes the dialog. The saved image
 * holds exactly what the views inside layoutAll show at the moment of the tap.
 */
package com.module.main.dialog

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lib.lib_base.dialog.BaseDialog
import com.lib.lib_base.image.GlideUtil
import com.lib.lib_base.utils.BitmapUtils
import com.lib.lib_base.utils.StringUtil
import com.module.common.utils.AppUtil
import com.module.main.R
import com.module.main.entity.GoodsDetailsEntity
import com.module.main.wedgets.PriceTextView

/**
 * 描述：生成海报弹框
 */
class PosterDialog(context: Context) : BaseDialog(context) {

    /**
     * Root of the captured poster: only views inside it appear in the saved image, so the close
     * and save controls are left out only if they sit outside it.
     */
    private val layoutAll by lazy { findViewById<ConstraintLayout>(R.id.layout_all) }// 全部内容
    private val ivBg by lazy { findViewById<ImageView>(R.id.iv_bg) } // 分享背景图
    private val ivAvatar by lazy { findViewById<ImageView>(R.id.iv_avatar) } // 头像
    private val tvUsername by lazy { findViewById<TextView>(R.id.tv_username) } // 用户名
    private val ivDelete by lazy { findViewById<ImageView>(R.id.iv_delete) } // 关闭
    private val layoutBg by lazy { findViewById<RelativeLayout>(R.id.layout_bg) } // 内容背景
    private val ivGoodsBg by lazy { findViewById<ImageView>(R.id.iv_goods_bg) } // 商品背景
    private val layoutRank by lazy { findViewById<ConstraintLayout>(R.id.layout_rank) } // 排行榜
    private val ivBg2 by lazy { findViewById<ImageView>(R.id.iv_bg2) } // 雨滴背景
    private val ivBg1 by lazy { findViewById<ImageView>(R.id.iv_bg1) } // 背景飞机
    private val tvHey by lazy { findViewById<TextView>(R.id.tv_hey) } // Hey
    private val tvHeyRank by lazy { findViewById<TextView>(R.id.tv_hey_rank) } // Hey排行
    private val layoutContent by lazy { findViewById<LinearLayout>(R.id.layout_content) } // 内容区域
    private val tvGoodsName by lazy { findViewById<TextView>(R.id.tv_goods_name) } // 商品名称
    private val tvGoodsDes by lazy { findViewById<TextView>(R.id.tv_goods_des) } // 商品描述
    private val tvGoodsPrice by lazy { findViewById<PriceTextView>(R.id.tv_goods_price) } // 商品价格
    private val ivStudio by lazy { findViewById<ImageView>(R.id.iv_studio) } // 团头像
    private val tvStudioName by lazy { findViewById<TextView>(R.id.tv_studio_name) } // 团名称
    private val ivQr by lazy { findViewById<ImageView>(R.id.iv_qr) } // 二维码
    private val tvSave by lazy { findViewById<TextView>(R.id.tv_save) } // 保存到手机

    // 设置布局
    override fun getLayoutId(): Int {
        return R.layout.main_dialog_poster
    }

    override fun initView() {
        ivDelete.setOnClickListener {
            dismiss()
        }

        // The bitmap is taken while the dialog is still showing, and dismiss runs only after
        // saveBitmapAlbum returns, so the capture always precedes closing.
        tvSave.setOnClickListener {
            // 生成截图
            var bitmap: Bitmap = BitmapUtils.getViewBitmap(layoutAll)
            // 保存到手机
            BitmapUtils.saveBitmapAlbum(context, bitmap)

            dismiss()
        }
    }

    /**
     * The avatar and user name come from AppUtil rather than from goods, so the same goods data
     * gives a different poster for each user; qrcodeUrl is loaded like any other remote image.
     */
    fun setData(goods: GoodsDetailsEntity, qrcodeUrl: String) {
        // 头像
        GlideUtil.loadCircleImage(context, AppUtil.getUserAvatar(), ivAvatar)
        // 名称
        tvUsername.text = AppUtil.getUserName()
        // 商品名
        tvGoodsName.text = goods.name
        // 分类名
        tvGoodsDes.text = goods.cateName
        // 价格
        tvGoodsPrice.setPriceText(goods.sellPrice)
        // 设置商品图
        GlideUtil.loadRemoteImage(context, goods.picUrl, ivGoodsBg)
        // 团头像
        var studio = goods.studioDetailDTO
        // studioDetailDTO may be null: then a null image source goes to GlideUtil, and the studio
        // name gets null, which a TextView shows as empty text.
        GlideUtil.loadRemoteImage(context, studio?.img, ivStudio)
        // 团名称
        tvStudioName.text = studio?.name

        // 是否有排行榜
        if (StringUtil.isNotEmpty(goods.topCateName)) {
            // Both branches set visibility, so refilling the same dialog with goods that have no
            // topCateName hides a rank block shown earlier.
            layoutRank.visibility = View.VISIBLE
            // 排行名称
            tvHeyRank.text = goods.topCateName
        } else {
            layoutRank.visibility = View.GONE
        }

        // 二维码
        GlideUtil.loadRemoteImage(context, qrcodeUrl, ivQr)
    }
}
