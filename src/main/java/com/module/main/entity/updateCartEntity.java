/*
 * Subclass of BaseBean that adds no fields or methods, so it behaves exactly like BaseBean under
 * its own type name.
 */
package com.module.main.entity;

import com.lib.http.http.BaseBean;

public class updateCartEntity extends BaseBean {
}
