package com.module.main.entity;

import com.lib.http.http.BaseBean;

/**
 * Reply of /cart/delCart. Declares no fields beyond those of BaseBean.
 */
public class delCartEntity extends BaseBean {
}
