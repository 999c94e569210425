/*
 * Fills a TextView with a consent sentence whose two bracketed titles are orange, clickable spans.
 * Each title gets its own SpannableString with a color span and a ClickableSpan over its full
 * length. Clicking the first title opens the agreement route, and clicking the second only reports
 * the tap to the analytics helper. The movement method set at the end makes the spans respond to
 * touch.
 */
package com.module.main.activity;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AgreementPop {

	public static void setSpannableText(TextView textView) {
		// The trailing space here and the leading space in the second title keep the two links
		// apart.
		String title = "《用户协议》 ";
		SpannableString s = new SpannableString(title);
		s.setSpan(new ForegroundColorSpan(Color.parseColor("#FF670B")), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		ClickableSpan clickableSpan = new ClickableSpan() {
			@Override
			public void onClick(View view) {
				//点击后的操作
				ARouter.getInstance().build("/main/AgreementActvity").navigation();
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				// ClickableSpan's default drawing applies the theme link color, so the color is
				// set again after super to keep the text orange.
				super.updateDrawState(ds);
				ds.setColor(Color.parseColor("#FF670B")); //设置文字颜色

			}
		};
		s.setSpan(clickableSpan, 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		String title1 = " 《隐私政策》";
		SpannableString s1 = new SpannableString(title1);
		s1.setSpan(new ForegroundColorSpan(Color.parseColor("#FF670B")), 0, title1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		ClickableSpan clickableSpan1 = new ClickableSpan() {
			@Override
			public void onClick(View view) {
				//点击后的操作
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setColor(Color.parseColor("#FF670B")); //设置文字颜色

			}
		};
		s1.setSpan(clickableSpan1, 0, title1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView.setText("欢迎您使用示例优选平台服务，在您使用我们服务前，请您务必审慎阅读、充分理解示例优选");
		textView.append(s);
		textView.append(s1);
		textView.append("的各条款，特别是免除或者限制责任的条款");
		// Without LinkMovementMethod the ClickableSpans are drawn but never receive clicks.
		textView.setMovementMethod(LinkMovementMethod.getInstance());//设置超链接可点击
	}
}
