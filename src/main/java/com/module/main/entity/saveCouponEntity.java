/*
 * Save-coupon reply whose only field of its own is a nullable Integer data value.
 */
package com.module.main.entity;

import com.lib.http.http.BaseBean;

/**
 * Reply of /couponUser/saveCoupon.
 */
public class saveCouponEntity extends BaseBean {
    private Integer data;

    public Integer getData() {
        return data;
    }

    public void setData(Integer data) {
        this.data = data;
    }
}
