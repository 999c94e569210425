/*
 * Declares a view and presenter pair for loading consult history, which reaches the view as a List
 * of ConsultHistoryBean.
 */
package com.example.demo.presenter

import com.module.common.mvp.BaseView
import com.module.main.entity.ConsultHistoryBean

interface ConsultHistoryContract {

    interface HistoryView:BaseView{
        fun getHistorySuccess(result:List<ConsultHistoryBean>)
    }
    interface Presenter{
        fun getHistory(paramsMap: HashMap<String, String>)
    }


}
