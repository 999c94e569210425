/*
 * Holds a coupon-list reply as a data object that wraps a list of records. Each record is a plain
 * bean whose numeric fields are boxed, so they stay null until a value is set. Callers reach the
 * records through getData().getRecords(), and both calls can return null.
 */
package com.module.main.entity;

import com.lib.http.http.BaseBean;

import java.util.List;

/**
 * Reply of /coupon/getCouponList: a page of coupon records.
 */
public class GetCouponListEntity extends BaseBean {
    /**
     * Null until set; check it before calling getRecords.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * May be null or empty; iterate only after a null check.
         */
        private List<RecordsDTO> records;

        public List<RecordsDTO> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsDTO> records) {
            this.records = records;
        }

        /**
         * Every number here is boxed, so unboxing an unset field, such as assigning getNumber() to
         * an int, throws NullPointerException.
         */
        public static class RecordsDTO {
            private String id;
            /**
             * type is a String here, while the order preview's coupon classes use an Integer type,
             * so values must be converted before comparing them.
             */
            private String type;
            private Double discount;
            private Double leastCost;
            /**
             * number is an Integer here but a String in preOrdersEntrity's CouponPreviewDTOSDTO.
             */
            private Integer number;
            private Double reduceCost;
            private String name;
            private String operatingTime;
            private String couponImage;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public Double getDiscount() {
                return discount;
            }

            public void setDiscount(Double discount) {
                this.discount = discount;
            }

            public Double getLeastCost() {
                return leastCost;
            }

            public void setLeastCost(Double leastCost) {
                this.leastCost = leastCost;
            }

            public Integer getNumber() {
                return number;
            }

            public void setNumber(Integer number) {
                this.number = number;
            }

            public Double getReduceCost() {
                return reduceCost;
            }

            public void setReduceCost(Double reduceCost) {
                this.reduceCost = reduceCost;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOperatingTime() {
                return operatingTime;
            }

            public void setOperatingTime(String operatingTime) {
                this.operatingTime = operatingTime;
            }

            public String getCouponImage() {
                return couponImage;
            }

            public void setCouponImage(String couponImage) {
                this.couponImage = couponImage;
            }
        }
    }
}
