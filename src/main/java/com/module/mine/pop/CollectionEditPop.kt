/*
 * An XPopup attach-style popup that offers a single delete action on a collection item. onCreate
 * wires the delete icon to onClick, which closes the popup and then notifies the caller through
 * onCommentEditPopListener. Every click is also passed to the analytics tracker.
 */
package com.module.mine.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.lxj.xpopup.core.AttachPopupView
import com.module.mine.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CollectionEditPop(context: Context):AttachPopupView(context), View.OnClickListener {

    /**
     * Must be assigned before the delete icon is tapped, because reading an unassigned lateinit
     * property throws.
     */
    lateinit var onCommentEditPopListener: OnCommentEditPopListener
    lateinit var ivDeleteCollection: ImageView

    interface OnCommentEditPopListener{
        fun onDeleteCollection()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.mine_pop_collection_edit
    }

    override fun onCreate() {
        super.onCreate()
        ivDeleteCollection = findViewById(R.id.iv_delete_collection)
        ivDeleteCollection.setOnClickListener(this)
    }

    override fun onClick(v: View?) {

        when(v?.id){
            R.id.iv_delete_collection ->{
                this.dismiss()
                onCommentEditPopListener.onDeleteCollection()
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
