/*
 * Groups the presenter operations with two view callback sets, MainView and ClassifyView, both
 * built on BaseView, so one presenter can serve either.
 */
package com.ralrevo.youpin.presenter

import com.module.common.mvp.BaseView

interface HomeContract {

  interface Presenter {

    fun getUser(userName :String)
    fun qiniuyunImageToken()
  }

  interface MainView : BaseView {

    fun setConfig(sysType: String)
  }

  interface ClassifyView : BaseView {

    fun deleteSuccess()
    fun createClassifySuccess()
    fun taskRewordSuccess()
  }
}
