/*
 * Shows a centered consent popup whose text contains two tappable links that open a web-view route
 * with a protocol URL. onCreate binds the cancel, submit and detail views, then builds the styled
 * text into the detail view. onClick dismisses the popup and reports the choice to
 * onPrivatePopListener, recording agreement first only on submit. The listener is lateinit, so it
 * must be assigned before either button is tapped.
 */
package com.ralrevo.youpin.pop

import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.lib_base.utils.RxTextTool
import com.lxj.xpopup.core.CenterPopupView
import com.module.common.utils.AppUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralrevo.youpin.R

class PrivatePop(context: Context) : CenterPopupView(context), View.OnClickListener {

    /**
     * Must be set before a button is tapped; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onPrivatePopListener: OnPrivatePopListener

    lateinit var tvCancel: TextView
    lateinit var tvSubmit: TextView
    lateinit var tvDetail: TextView

    override fun onCreate() {
        super.onCreate()
        tvCancel = findViewById(R.id.tv_cancel)
        tvCancel.setOnClickListener(this)
        tvSubmit = findViewById(R.id.tv_submit)
        tvSubmit.setOnClickListener(this)
        tvDetail = findViewById(R.id.tv_detail)

        // LinkMovementMethod is required for the ClickableSpans below to receive taps inside the
        // TextView.
        tvDetail.setMovementMethod(LinkMovementMethod.getInstance())
        // Builds the text in order: intro, user-agreement link, privacy-policy link, closing
        // clause; each link is appended, then colored and given its click span.
        RxTextTool
            .getBuilder("欢迎您使用示例商城平台服务，在您使用我们服务前，请您务必审慎阅读、充分理解示例商城", context)
            .append("《用户协议》").setForegroundColor(context.getResources().getColor(R.color.colorPrimary))
            .setClickSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        ARouter.getInstance().build("/app/CommonWebViewActivity")
                            .withString(
                                "web_title",
                                ""
                            )
                            .withString(
                                "web_url",
                                "http://h5.example:8083/pages/share/text?type=htyp_protocol"
                            ).navigation()
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    // Runs after the default link styling and replaces its color, so the link is
                    // drawn in colorPrimary.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = context.resources.getColor(R.color.colorPrimary)
                    }
                }
            ).append("《隐私政策》")
            .setForegroundColor(context.getResources().getColor(R.color.colorPrimary))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ARouter.getInstance().build("/app/CommonWebViewActivity")
                        .withString(
                            "web_title",
                            ""
                        ).withString(
                            "web_url",
                            "http://h5.example:8083/pages/share/text?type=htyp_privacy_protocol"
                        ).navigation()
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = context.resources.getColor(R.color.colorPrimary)
                }
            }).append("的各条款，特别是免除或者限制责任的条款")
            .into(tvDetail)
    }

    /**
     * Cancel dismisses the popup and calls onPrivatePopCancelClick. Submit stores agreement
     * through AppUtil.putAgreeProxy before dismissing and calling onPrivatePopClick. Any other
     * view falls through without a listener call but is still tracked.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                dismiss()
                onPrivatePopListener.onPrivatePopCancelClick()
            }
            R.id.tv_submit -> {
                AppUtil.putAgreeProxy()
                dismiss()
                onPrivatePopListener.onPrivatePopClick()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    override fun getImplLayoutId(): Int {
        return R.layout.main_pop_private
    }

    /**
     * Receives the outcome: onPrivatePopClick after agreement is stored, or
     * onPrivatePopCancelClick on refusal.
     */
    interface OnPrivatePopListener {
        fun onPrivatePopClick()
        fun onPrivatePopCancelClick()
    }

}
