/*
 * Requests the TanBi data for the comment success screen and gives the result or the error to its
 * view. getTanBi passes the map to the model's getCommentTanbi, and start runs that call with a
 * callback typed to CommentTanBiBean. Each branch of the callback calls the view only when getView
 * returns one.
 */
package com.module.mine.presenter

import com.example.demo.presenter.CommentSuccessContract
import com.lib.http.Callback
import com.lib.http.ErrorMessage
import com.module.common.mvp.BasePresenter
import com.module.mine.bean.CommentTanBiBean
import com.module.mine.model.CommentSuccessModel
import java.util.HashMap

class CommentSuccessPresenter(view: CommentSuccessContract.CommentSuccessView): BasePresenter<CommentSuccessModel>(view), CommentSuccessContract.Presenter{

    override fun createModel(): CommentSuccessModel {
        return CommentSuccessModel.instance
    }

    /**
     * The presenter method is named getTanBi, while the model method it calls is getCommentTanbi.
     * The map is passed on unchanged.
     */
    override fun getTanBi(paramsMap: HashMap<String, String>) {
        start(model.getCommentTanbi(paramsMap),object :Callback<CommentTanBiBean>(){
            override fun onSuccess(result: CommentTanBiBean) {
                if (getView(CommentSuccessContract.CommentSuccessView::class.java) != null)
                {
                    getView(CommentSuccessContract.CommentSuccessView::class.java)
                        .getTanBiSuccess(result)
                }
            }

            override fun onFail(error: ErrorMessage) {

                if (getView(CommentSuccessContract.CommentSuccessView::class.java) != null)
                {
                    getView(CommentSuccessContract.CommentSuccessView::class.java)
                        .setErrorMessage(error)
                }
            }
        })
    }


}
