/*
 * Submits a comment and uploads its images for the comment detail screen, reporting each outcome
 * to its view. submitCommentDetail sends the caller's map as a JSON body, and uploadImg sends one
 * local file as a multipart part. Each passes the model call to start with a callback that
 * forwards the result or the ErrorMessage to the view when getView returns one. The submit path
 * also logs each outcome.
 */
package com.module.mine.presenter

import com.example.demo.presenter.CommentDetailContract
import com.lib.http.Callback
import com.lib.http.ErrorMessage
import com.module.common.mvp.BasePresenter
import com.module.common.utils.JsonUtil
import com.module.mine.model.CommentDetailModel
import com.orhanobut.logger.Logger
import java.io.File
import java.util.HashMap
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CommentDetailPresenter(view: CommentDetailContract.CommentDetailView): BasePresenter<CommentDetailModel>(view), CommentDetailContract.Presenter{

    override fun createModel(): CommentDetailModel {
        return CommentDetailModel.instance
    }

    override fun submitCommentDetail(paramsMap: HashMap<String,String>) {
        // The map is turned into text by JsonUtil.json and sent as UTF-8 JSON, the same body form
        // that AccountDetailPresenter builds.
        val requestBody =
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"),JsonUtil.json(paramsMap))
        start(model.submitCommentDetail(requestBody),object :Callback<Any>(){


            // The result may be null and is handed to submitCommentDetailSuccess as it is.
            override fun onSuccess(result: Any?) {
            Logger.i("onSuccess:!!!!")

                if (getView(CommentDetailContract.CommentDetailView::class.java) != null)
                {
                    getView(CommentDetailContract.CommentDetailView::class.java)
                        .submitCommentDetailSuccess(result)
                }
            }

            override fun onFail(error: ErrorMessage) {

                Logger.i("error:!!!!")

                if (getView(CommentDetailContract.CommentDetailView::class.java) != null)
                {
                    getView(CommentDetailContract.CommentDetailView::class.java)
                        .setErrorMessage(error)
                }
            }
        })

    }

    override fun uploadImg(fileName: String) {
        // Only a File object is created here. OkHttp reads the file when the body is written, so
        // the path must still name a readable file at that time.
        val  file =File(fileName)
        val requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file)
        // The part is named file, and the full path string passed in becomes the part's filename,
        // for example /sdcard/a.jpg rather than a.jpg.
        val part = MultipartBody.Part.createFormData("file", fileName, requestBody)

        start(model.uploadImg(part),object :Callback<String>(){
            // The upload answers with a String, which goes straight to uploadImgSuccess.
            override fun onSuccess(result: String) {

                if (getView(CommentDetailContract.CommentDetailView::class.java) != null)
                {
                    getView(CommentDetailContract.CommentDetailView::class.java)
                        .uploadImgSuccess(result)
                }

            }

            override fun onFail(error: ErrorMessage) {
                if (getView(CommentDetailContract.CommentDetailView::class.java) != null)
                {
                    getView(CommentDetailContract.CommentDetailView::class.java)
                        .setErrorMessage(error)
                }
            }

        })
    }

}
