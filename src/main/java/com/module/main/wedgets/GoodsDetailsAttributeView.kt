/*
 * Fills a block of goods-detail attribute rows from a GoodsDetailsEntity and shows only the rows
 * that have data. The view inflates its layout into itself at construction, and the child views
 * are looked up lazily afterwards. For each attribute, setData either writes the value and shows
 * the value view together with its paired tvText view, or hides both. It then reports through
 * listener whether any row is left visible, so the caller can show or hide the whole section.
 */
package com.module.main.wedgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible

import com.lib.lib_base.utils.StringUtil
import com.lib.lib_base.wedgets.LevelView
import com.module.common.utils.NumUtil
import com.module.main.R
import com.module.main.entity.GoodsDetailsEntity

class GoodsDetailsAttributeView(
    context: Context, attrs: AttributeSet
) : RelativeLayout(context, attrs) {

    /**
     * Each lazy lookup runs findViewById on first access, which happens in setData after init has
     * inflated the layout, so the ids resolve against the inflated children.
     */
    private val tvAttributeTitle: TextView by lazy {
        findViewById(R.id.tv_attribute_title)
    }
    private val layoutLeft: LinearLayout by lazy {
        findViewById(R.id.layout_left)
    }
    private val tvText1: AppCompatTextView by lazy {
        findViewById(R.id.tv_text_1)
    }
    private val tvText2: AppCompatTextView by lazy {
        findViewById(R.id.tv_text_2)
    }
    private val tvText3: AppCompatTextView by lazy {
        findViewById(R.id.tv_text_3)
    }
    private val tvText4: AppCompatTextView by lazy {
        findViewById(R.id.tv_text_4)
    }
    private val tvText5: AppCompatTextView by lazy {
        findViewById(R.id.tv_text_5)
    }
    private val tvText6: AppCompatTextView by lazy {
        findViewById(R.id.tv_text_6)
    }
    private val tvText7: AppCompatTextView by lazy {
        findViewById(R.id.tv_text_7)
    }
    private val tvText8: AppCompatTextView by lazy {
        findViewById(R.id.tv_text_8)
    }
    private val tvText9: AppCompatTextView by lazy {
        findViewById(R.id.tv_text_9)
    }
    private val tvAttribute1: AppCompatTextView by lazy {
        findViewById(R.id.tv_attribute_1)
    }
    private val tvAttribute2: AppCompatTextView by lazy {
        findViewById(R.id.tv_attribute_2)
    }
    private val tvAttribute3: AppCompatTextView by lazy {
        findViewById(R.id.tv_attribute_3)
    }
    /**
     * Row 4 shows a LevelView rather than text, so setData toggles this container instead of
     * lvAttribute4 itself.
     */
    private val layoutAttribute4: RelativeLayout by lazy {
        findViewById(R.id.layout_attribute_4)
    }
    private val lvAttribute4: LevelView by lazy {
        findViewById(R.id.lv_attribute_4)
    }
    private val tvAttribute5: AppCompatTextView by lazy {
        findViewById(R.id.tv_attribute_5)
    }
    private val tvAttribute6: AppCompatTextView by lazy {
        findViewById(R.id.tv_attribute_6)
    }
    private val tvAttribute7: AppCompatTextView by lazy {
        findViewById(R.id.tv_attribute_7)
    }
    private val tvAttribute8: AppCompatTextView by lazy {
        findViewById(R.id.tv_attribute_8)
    }
    private val tvAttribute9: AppCompatTextView by lazy {
        findViewById(R.id.tv_attribute_9)
    }

    /**
     * It must be assigned before setData is called, because setData always invokes it, and reading
     * an unset lateinit throws. It receives View.VISIBLE or View.GONE.
     */
    lateinit var listener :(style: Int) -> Unit

    init {
        // Passing this as root attaches the layout's children directly to this RelativeLayout,
        // which is what lets the lazy findViewById calls above find them.
        LayoutInflater.from(context).inflate(R.layout.main_layout_details_attribute,this)
        initView()
    }

    private fun initView() {

    }

    /**
     * Each of the nine rows sets visibility in both branches, so calling this again with another
     * entity hides rows that an earlier call had shown.
     */
    fun setData(goods: GoodsDetailsEntity){
        //人数
        if (StringUtil.isNotEmpty(goods.manNum)||StringUtil.isNotEmpty(goods.womanNum)){
            // The row shows when either count is non-empty. For example, manNum "3" and womanNum
            // "2" give tvAttribute2 the text "3男2女".
            tvAttribute1.text = NumUtil.addInt(goods.manNum,goods.womanNum)+"人"
            tvAttribute2.text = goods.manNum+"男"+goods.womanNum+"女"
            tvAttribute1.visibility = View.VISIBLE
            tvAttribute2.visibility = View.VISIBLE
            tvText1.visibility = View.VISIBLE
            tvText2.visibility = View.VISIBLE
        }else{
            tvAttribute1.visibility = View.GONE
            tvAttribute2.visibility = View.GONE
            tvText1.visibility = View.GONE
            tvText2.visibility = View.GONE
        }
        //反串 1-是，其余-否
        if (StringUtil.isNotEmpty(goods.isFc)){
            // Only the exact string "1" selects the yes text. Any other non-empty value, such as
            // "0", selects the no text.
            if (goods.isFc == "1"){
                tvAttribute3.text = this.context.getString(R.string.main_fanchuan_yes)
            }else{
                tvAttribute3.text = this.context.getString(R.string.main_fanchuan_no)
            }
            tvAttribute3.visibility = View.VISIBLE
            tvText3.visibility = View.VISIBLE
        }else{
            tvAttribute3.visibility = View.GONE
            tvText3.visibility = View.GONE
        }
        //主持人
        if (StringUtil.isNotEmpty(goods.preside)){
            // The raw preside string is handed to LevelView, and no parsing happens here.
            lvAttribute4.setSelectNum(goods.preside)
            layoutAttribute4.visibility = View.VISIBLE
            tvText4.visibility = View.VISIBLE
        }else{
            layoutAttribute4.visibility = View.GONE
            tvText4.visibility = View.GONE
        }
        //阅读等级
        if (StringUtil.isNotEmpty(goods.readLevel)){
            // Reading level, game time, prop, electronic data and difficulty are each copied as
            // plain text with no formatting.
            tvAttribute5.text = goods.readLevel
            tvAttribute5.visibility = View.VISIBLE
            tvText5.visibility = View.VISIBLE
        }else{
            tvAttribute5.visibility = View.GONE
            tvText5.visibility = View.GONE
        }
        //游戏时间
        if (StringUtil.isNotEmpty(goods.gameTime)){
            tvAttribute6.text = goods.gameTime
            tvAttribute6.visibility = View.VISIBLE
            tvText6.visibility = View.VISIBLE
        }else{
            tvAttribute6.visibility = View.GONE
            tvText6.visibility = View.GONE
        }
        //道具
        if (StringUtil.isNotEmpty(goods.prop)){
            tvAttribute7.text = goods.prop
            tvAttribute7.visibility = View.VISIBLE
            tvText7.visibility = View.VISIBLE
        }else{
            tvAttribute7.visibility = View.GONE
            tvText7.visibility = View.GONE
        }
        //电子数据
        if (StringUtil.isNotEmpty(goods.electronicData)){
            tvAttribute8.text = goods.electronicData
            tvAttribute8.visibility = View.VISIBLE
            tvText8.visibility = View.VISIBLE
        }else{
            tvAttribute8.visibility = View.GONE
            tvText8.visibility = View.GONE
        }
        //难度
        if (StringUtil.isNotEmpty(goods.difficulty)){
            tvAttribute9.text = goods.difficulty
            tvAttribute9.visibility = View.VISIBLE
            tvText9.visibility = View.VISIBLE
        }else{
            tvAttribute9.visibility = View.GONE
            tvText9.visibility = View.GONE
        }
        // This re-reads the visibility just set on the nine tvText views. isVisible is true only
        // for VISIBLE, so if every field is empty, all are GONE and the listener receives GONE.
        if (tvText1.isVisible||tvText2.isVisible||tvText3.isVisible||tvText4.isVisible||tvText5.isVisible||tvText6.isVisible||tvText7.isVisible||tvText8.isVisible||tvText9.isVisible){
            listener.invoke(View.VISIBLE)
        }else{
            listener.invoke(View.GONE)
        }
    }

}
