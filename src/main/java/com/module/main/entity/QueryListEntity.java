/*
 * Models the address-list reply as a list of address records. DataDTO is Serializable, so a single
 * entry can be passed as a Serializable extra. GetAddressInfoEntity's DataDTO extends this class,
 * so any field added here also appears in the single-address reply.
 */
package com.module.main.entity;

import com.lib.http.http.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /address/queryList: the user's addresses.
 */
public class QueryListEntity extends BaseBean {
    /**
     * Null until set; an empty list and a null list both mean no addresses to show.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Every field is a String or an Integer, so the whole object serializes. No serialVersionUID
     * is declared, so the JVM computes one from the class shape, and changing the fields changes
     * that value.
     */
    public static class DataDTO implements Serializable {
        private String id;
        private String address;
        private String city;
        private String county;
        private String province;
        private String receiveName;
        private String receivePhone;
        private String userId;
        /**
         * Boxed, so a comparison such as isDefault == 1 unboxes the field and throws when it is
         * null.
         */
        private Integer isDefault;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getReceiveName() {
            return receiveName;
        }

        public void setReceiveName(String receiveName) {
            this.receiveName = receiveName;
        }

        public String getReceivePhone() {
            return receivePhone;
        }

        public void setReceivePhone(String receivePhone) {
            this.receivePhone = receivePhone;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Integer getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(Integer isDefault) {
            this.isDefault = isDefault;
        }
    }
}
