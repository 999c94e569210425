package com.module.main.entity;

import com.lib.http.http.BaseBean;

/**
 * Reply of /address/getAddressInfo: one address.
 */
public class GetAddressInfoEntity extends BaseBean {
    /**
     * Stays null until set, so callers check it before reading the address fields.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /** One address, in the fields of an address list entry. */
    public static class DataDTO extends QueryListEntity.DataDTO {
    }
}
