package com.module.main.entity;

import com.lib.http.http.BaseBean;

/**
 * Reply of /user/center. Declares no fields beyond those of BaseBean.
 */
public class UserCenterEntity extends BaseBean {
}
