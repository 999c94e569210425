package com.module.main.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lib.lib_base.dialog.BaseDialog
import com.lib.lib_base.utils.StringUtil
import com.lib.lib_base.utils.SystemUtil
import com.module.common.wedgets.AppTextView
import com.module.main.R
import com.module.main.entity.GoodsDetailsEntity

/**
 * 资质信息
 */
class QualificationDialog(context: Context) : BaseDialog(context){

   /**
    * Each view is looked up on first access and the result is kept, so each lookup runs once,
    * after the dialog's content exists.
    */
   private val ivDelete: ImageView by lazy { findViewById(R.id.iv_delete) }
   private val layout1: LinearLayout by lazy { findViewById(R.id.layout_1) }
   private val tvRecordNum: TextView by lazy { findViewById(R.id.tv_record_num) }
   private val tvRecordCopy: AppTextView by lazy { findViewById(R.id.tv_record_copy) }
   private val layoutAge: LinearLayout by lazy { findViewById(R.id.layout_age) }
   private val tvAgeNum: TextView by lazy { findViewById(R.id.tv_age_num) }
   private val layout2: LinearLayout by lazy { findViewById(R.id.layout_2) }
   private val tvBookNo: TextView by lazy { findViewById(R.id.tv_book_no) }
   private val tvBookNoCopy: AppTextView by lazy { findViewById(R.id.tv_book_no_copy) }
   private val tvBook3: TextView by lazy { findViewById(R.id.tv_book_3) }
   private val layout3: LinearLayout by lazy { findViewById(R.id.layout_3) }


   override fun getLayoutId(): Int {
      return R.layout.main_dialog_qualification
   }

   override fun initView() {
      setBookNet()
      ivDelete.setOnClickListener {
         dismiss()
      }
      tvRecordCopy.setOnClickListener {
         SystemUtil.copyStr(context,tvRecordNum.text.toString())
      }
      tvBookNoCopy.setOnClickListener {
         SystemUtil.copyStr(context,tvBookNo.text.toString())
      }
   }

   fun setData(goods : GoodsDetailsEntity){
      if (StringUtil.isEmpty(goods.recordCode)){
         layout1.visibility = View.GONE
      }else{
         tvRecordNum.text = goods.recordCode
      }

      if (StringUtil.isEmpty(goods.agreeAge)){
         layoutAge.visibility = View.GONE
      }else{
         tvAgeNum.text = goods.agreeAge
      }
      if (StringUtil.isEmpty(goods.isbn)){
         layout2.visibility = View.GONE
      }else{
         tvBookNo.text = goods.isbn
      }
      if (StringUtil.isEmpty(goods.copyrightCertificate)){
         layout3.visibility = View.GONE
      }
   }

   private fun setBookNet(){
      // The text is two string resources followed by the copy word. Both spans cover just the last
      // strCopy.length characters: a 20-character total with a 2-character copy word gives the
      // range 18 to 20.
      val strUtils = SpannableStringBuilder(context.getString(R.string.main_book_3))
      strUtils.append(context.getString(R.string.main_book_net))
      val strCopy = context.getString(R.string.main_copy)
      strUtils.append(strCopy)
      strUtils.setSpan(UnderlineSpan(), strUtils.length - strCopy.length, strUtils.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) //给【复制】添加下划线
      strUtils.setSpan(object : ClickableSpan() {
         override fun onClick(widget: View) {
            // Copies only the middle resource string, not the leading label or the copy word.
            SystemUtil.copyStr(context,context.getString(R.string.main_book_net))
         }

         override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(context,R.color.main_color_ff670b)
            ds.isUnderlineText = false
            // Assigning flags replaces the whole paint flag set with the underline flag alone, so
            // the copy word is underlined even though the line above turned underlining off.
            ds.flags = Paint.UNDERLINE_TEXT_FLAG
         }
      }, strUtils.length - strCopy.length, strUtils.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      // The TextView hands taps to the ClickableSpan only with LinkMovementMethod set.
      tvBook3.movementMethod = LinkMovementMethod.getInstance()
      tvBook3.text = strUtils
      tvBook3.highlightColor = Color.parseColor("#00000000")
   }

   override fun gravity(): Int {
      return Gravity.BOTTOM
   }
}
