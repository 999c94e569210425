package com.module.main.entity;

import com.lib.http.http.BaseBean;

/**
 * Reply of /address/addAddress. Declares no fields beyond those of BaseBean.
 */
public class AddAdressEntity extends BaseBean {
}
