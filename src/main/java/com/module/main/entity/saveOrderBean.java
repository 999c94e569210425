package com.module.main.entity;

import com.lib.http.http.BaseBean;

/**
 * Reply of /order/saveOrder. Declares no fields beyond those of BaseBean.
 */
public class saveOrderBean extends BaseBean {
}
