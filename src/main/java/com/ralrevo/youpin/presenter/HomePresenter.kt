/*
 * Presenter for either a MainView or a ClassifyView, backed by the shared TestApiModel.
 * qiniuyunImageToken hands the test request and a callback to start, then forwards success or
 * failure to whichever view type getView returns as non-null.
 */
package com.ralrevo.youpin.presenter

import com.lib.http.Callback
import com.lib.http.ErrorMessage
import com.module.common.mvp.BasePresenter
import com.ralrevo.youpin.api.TestApiModel

class HomePresenter : BasePresenter<TestApiModel?>,
  HomeContract.Presenter {

  constructor(view: HomeContract.MainView) : super(view)

  constructor(view: HomeContract.ClassifyView) : super(view)

  override fun getUser(userName: String) {

  }

  /**
   * The two view checks run independently, so a view implementing both interfaces receives both
   * callbacks. On success, setConfig is passed a fixed string.
   */
  override fun qiniuyunImageToken() {
    start(model!!.test(), object : Callback<Void?>() {
      override fun onSuccess(result: Void?) {
        if(getView(HomeContract.MainView::class.java) != null) {
          getView(HomeContract.MainView::class.java).setConfig("zhangsan")
        }
        if(getView(HomeContract.ClassifyView::class.java) != null) {
          getView(HomeContract.ClassifyView::class.java).deleteSuccess()
        }
      }

      override fun onFail(error: ErrorMessage) {
        if(getView(HomeContract.MainView::class.java) != null) {
          getView(HomeContract.MainView::class.java).setErrorMessage(error)
        }
        if(getView(HomeContract.ClassifyView::class.java) != null) {
          getView(HomeContract.ClassifyView::class.java).setErrorMessage(error)
        }
      }
    })
  }

  override fun createModel(): TestApiModel? {
    return TestApiModel.instance
  }
}
