/*
 * Bottom-anchored tips dialog built from main_dialog_level_tips, whose only action is the delete
 * icon closing it.
 */
package com.module.main.dialog.tips

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import com.lib.lib_base.dialog.BaseDialog
import com.module.main.R

class LevelTipsDialog(context: Context):BaseDialog(context) {

    /**
     * Resolved on first access, so the view is read only after the dialog's layout holds it.
     */
    private val ivDelete by lazy { findViewById<ImageView>(R.id.iv_delete) }

    override fun getLayoutId(): Int {
        return R.layout.main_dialog_level_tips
    }

    override fun initView() {
        ivDelete.setOnClickListener {
            dismiss()
        }
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }
}
