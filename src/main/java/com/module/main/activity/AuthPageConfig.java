/*
 * Declares the three callbacks every auth page UI configuration implements.
 */
package com.module.main.activity;

public interface AuthPageConfig {


    //配置授权页面
    void configAuthPage();

    //授权页面销毁时调用的方法
    void release();

    //授权页面弹起时获取窗口大小后调用的方法
    void onResume();

}
