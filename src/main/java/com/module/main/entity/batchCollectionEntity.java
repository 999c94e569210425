package com.module.main.entity;

import com.lib.http.http.BaseBean;

/**
 * A response type that adds nothing to BaseBean.
 */
public class batchCollectionEntity extends BaseBean {
}
