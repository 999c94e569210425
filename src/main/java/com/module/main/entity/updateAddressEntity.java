package com.module.main.entity;

import com.lib.http.http.BaseBean;

/**
 * Reply of /address/updateAddress: 1 when the address was changed.
 */
public class updateAddressEntity extends BaseBean {
    /**
     * Check for null before comparing with 1, because unboxing null throws NullPointerException.
     */
    private Integer data;

    public Integer getData() {
        return data;
    }

    public void setData(Integer data) {
        this.data = data;
    }
}
