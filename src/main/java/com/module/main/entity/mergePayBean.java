package com.module.main.entity;

import com.lib.http.http.BaseBean;

/**
 * Reply of /order/mergePay. Declares no fields beyond those of BaseBean.
 */
public class mergePayBean extends BaseBean {
}
