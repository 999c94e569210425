/*
 * Holds a nested set of order values as plain mutable beans. The top-level object carries
 * order-wide amounts, flags and ids plus a list of StudioDTOSDTO entries. Each of those entries
 * carries its own amounts and two lists, one of CouponUserDTOSDTO and one of GoodsDTOSDTO. Every
 * class here only stores and returns values through get/set pairs named after the fields. None of
 * them computes, validates or defaults anything, so totals and the links between fields are only
 * consistent if the code that builds the object makes them so.
 */
package com.module.main.entity;

import java.util.List;

/**
 * A freshly constructed instance has null in every reference field and 0 in the two primitive
 * fields, addressId and mj, so a reader can't tell an unset primitive from an explicit zero.
 */
public class saveOrderParam {

    /**
     * This is a primitive long, unlike the boxed ids below, so it can never be null; passing a
     * null Long to the setter fails during unboxing, before the assignment runs.
     */
    private long addressId;
    private Integer availablePrices;
    /**
     * This field and orderPrice are boxed Double while the other amounts here are Integer, so
     * arithmetic mixing them widens to double, and a null value throws when it is unboxed.
     */
    private Double couponCheap;
    private Integer couponUserId;
    private Integer goodsPrices;
    private Integer instantGoods;
    private Integer integralPay;
    /**
     * It is stored as an Integer rather than a boolean, so any int value or null is accepted;
     * nothing in this class restricts it to particular values.
     */
    private Integer isIntegral;
    /**
     * A primitive double with the same zero default as addressId; it is the only non-boxed amount,
     * so an unset value reads back as 0.0 and never as null.
     */
    private double mj;
    private Integer mjGoodsPrice;
    private Double orderPrice;
    private Integer orderType;
    private String token;
    private Integer userId;
    private Integer vipCheap;
    /**
     * The list reference given to the setter is kept as is and returned by the getter, so changes
     * made through either side are seen by this object; it stays null until set.
     */
    private List<StudioDTOSDTO> studioDTOS;

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public Integer getAvailablePrices() {
        return availablePrices;
    }

    public void setAvailablePrices(Integer availablePrices) {
        this.availablePrices = availablePrices;
    }

    public Double getCouponCheap() {
        return couponCheap;
    }

    public void setCouponCheap(Double couponCheap) {
        this.couponCheap = couponCheap;
    }

    public Integer getCouponUserId() {
        return couponUserId;
    }

    public void setCouponUserId(Integer couponUserId) {
        this.couponUserId = couponUserId;
    }

    public Integer getGoodsPrices() {
        return goodsPrices;
    }

    public void setGoodsPrices(Integer goodsPrices) {
        this.goodsPrices = goodsPrices;
    }

    public Integer getInstantGoods() {
        return instantGoods;
    }

    public void setInstantGoods(Integer instantGoods) {
        this.instantGoods = instantGoods;
    }

    public Integer getIntegralPay() {
        return integralPay;
    }

    public void setIntegralPay(Integer integralPay) {
        this.integralPay = integralPay;
    }

    public Integer getIsIntegral() {
        return isIntegral;
    }

    public void setIsIntegral(Integer isIntegral) {
        this.isIntegral = isIntegral;
    }

    public double getMj() {
        return mj;
    }

    public void setMj(double mj) {
        this.mj = mj;
    }

    public Integer getMjGoodsPrice() {
        return mjGoodsPrice;
    }

    public void setMjGoodsPrice(Integer mjGoodsPrice) {
        this.mjGoodsPrice = mjGoodsPrice;
    }

    public Double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(Double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getVipCheap() {
        return vipCheap;
    }

    public void setVipCheap(Integer vipCheap) {
        this.vipCheap = vipCheap;
    }

    public List<StudioDTOSDTO> getStudioDTOS() {
        return studioDTOS;
    }

    public void setStudioDTOS(List<StudioDTOSDTO> studioDTOS) {
        this.studioDTOS = studioDTOS;
    }

    /**
     * Because this class is static, its instances need no enclosing saveOrderParam and can be
     * built and filled on their own before being added to studioDTOS.
     */
    public static class StudioDTOSDTO {

        /**
         * Freight, goods, pay and coupon amounts are independent Integer fields; this class never
         * derives one from another, so they only agree if the code that fills them makes them
         * agree.
         */
        private Integer freightPrices;
        private Integer goodsPrices;
        private Integer id;
        private String name;
        private Integer payPrices;
        private Integer studioCouponPrices;
        /**
         * Both lists are held by reference and default to null, so code walking an entry has to
         * check each list for null before iterating it.
         */
        private List<CouponUserDTOSDTO> couponUserDTOS;
        private List<GoodsDTOSDTO> goodsDTOS;

        public List<CouponUserDTOSDTO> getCouponUserDTOS() {
            return couponUserDTOS;
        }

        public void setCouponUserDTOS(List<CouponUserDTOSDTO> couponUserDTOS) {
            this.couponUserDTOS = couponUserDTOS;
        }

        public Integer getFreightPrices() {
            return freightPrices;
        }

        public void setFreightPrices(Integer freightPrices) {
            this.freightPrices = freightPrices;
        }

        public List<GoodsDTOSDTO> getGoodsDTOS() {
            return goodsDTOS;
        }

        public void setGoodsDTOS(List<GoodsDTOSDTO> goodsDTOS) {
            this.goodsDTOS = goodsDTOS;
        }

        public Integer getGoodsPrices() {
            return goodsPrices;
        }

        public void setGoodsPrices(Integer goodsPrices) {
            this.goodsPrices = goodsPrices;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getPayPrices() {
            return payPrices;
        }

        public void setPayPrices(Integer payPrices) {
            this.payPrices = payPrices;
        }

        public Integer getStudioCouponPrices() {
            return studioCouponPrices;
        }

        public void setStudioCouponPrices(Integer studioCouponPrices) {
            this.studioCouponPrices = studioCouponPrices;
        }

        /**
         * One element of couponUserDTOS that holds data only; no coupon arithmetic is done here,
         * so any use of discount, leastCost or reduceCost happens in the code that reads it.
         */
        public static class CouponUserDTOSDTO {

            private Integer applicationChannel;
            private Integer discount;
            /**
             * Start and end times are plain Strings with no parsing or format check here, so any
             * text, including malformed or empty text, is stored and returned unchanged.
             */
            private String endTime;
            /**
             * Holds ids as a single String rather than a list, so any separators inside it are
             * kept verbatim and have to be split by whoever reads it.
             */
            private String goodsIds;
            private String goodsName;
            private String goodsPic;
            private Integer id;
            private Integer leastCost;
            private String name;
            private Integer number;
            private Integer reduceCost;
            private Integer scopeType;
            private String startTime;
            private Integer type;

            public Integer getApplicationChannel() {
                return applicationChannel;
            }

            public void setApplicationChannel(Integer applicationChannel) {
                this.applicationChannel = applicationChannel;
            }

            public Integer getDiscount() {
                return discount;
            }

            public void setDiscount(Integer discount) {
                this.discount = discount;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getGoodsIds() {
                return goodsIds;
            }

            public void setGoodsIds(String goodsIds) {
                this.goodsIds = goodsIds;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsPic() {
                return goodsPic;
            }

            public void setGoodsPic(String goodsPic) {
                this.goodsPic = goodsPic;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getLeastCost() {
                return leastCost;
            }

            public void setLeastCost(Integer leastCost) {
                this.leastCost = leastCost;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Integer getNumber() {
                return number;
            }

            public void setNumber(Integer number) {
                this.number = number;
            }

            public Integer getReduceCost() {
                return reduceCost;
            }

            public void setReduceCost(Integer reduceCost) {
                this.reduceCost = reduceCost;
            }

            public Integer getScopeType() {
                return scopeType;
            }

            public void setScopeType(Integer scopeType) {
                this.scopeType = scopeType;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }
        }

        /**
         * One element of goodsDTOS: a flat bag of per-item values with only the default
         * constructor, so every field starts null and must be set one by one.
         */
        public static class GoodsDTOSDTO {

            private Integer costPrice;
            private Integer goodsId;
            /**
             * goodsItemIds and goodsItemNames are two separate Strings; nothing here keeps them
             * aligned, so pairing ids with names relies on the writer having built both in the
             * same order.
             */
            private String goodsItemIds;
            private String goodsItemNames;
            private Integer goodsSkuId;
            /**
             * Like isIntegral on the outer class, this accepts null or any int, with no
             * restriction to particular values.
             */
            private Integer isCoupon;
            private Integer killPrice;
            private String limitShop;
            private String name;
            /**
             * A boxed count with no lower bound, so zero, negative and null counts are all stored
             * as given.
             */
            private Integer nums;
            private String picUrl;
            /**
             * price, killPrice, vipPrice, costPrice and vipCheap are kept side by side with no
             * choice made between them; picking the one that applies is left to the code that
             * reads this item.
             */
            private Integer price;
            private Integer saleType;
            private Integer style;
            private Integer type;
            private Integer vipCheap;
            private Integer vipPrice;

            public Integer getCostPrice() {
                return costPrice;
            }

            public void setCostPrice(Integer costPrice) {
                this.costPrice = costPrice;
            }

            public Integer getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(Integer goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsItemIds() {
                return goodsItemIds;
            }

            public void setGoodsItemIds(String goodsItemIds) {
                this.goodsItemIds = goodsItemIds;
            }

            public String getGoodsItemNames() {
                return goodsItemNames;
            }

            public void setGoodsItemNames(String goodsItemNames) {
                this.goodsItemNames = goodsItemNames;
            }

            public Integer getGoodsSkuId() {
                return goodsSkuId;
            }

            public void setGoodsSkuId(Integer goodsSkuId) {
                this.goodsSkuId = goodsSkuId;
            }

            public Integer getIsCoupon() {
                return isCoupon;
            }

            public void setIsCoupon(Integer isCoupon) {
                this.isCoupon = isCoupon;
            }

            public Integer getKillPrice() {
                return killPrice;
            }

            public void setKillPrice(Integer killPrice) {
                this.killPrice = killPrice;
            }

            public String getLimitShop() {
                return limitShop;
            }

            public void setLimitShop(String limitShop) {
                this.limitShop = limitShop;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Integer getNums() {
                return nums;
            }

            public void setNums(Integer nums) {
                this.nums = nums;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public Integer getPrice() {
                return price;
            }

            public void setPrice(Integer price) {
                this.price = price;
            }

            public Integer getSaleType() {
                return saleType;
            }

            public void setSaleType(Integer saleType) {
                this.saleType = saleType;
            }

            public Integer getStyle() {
                return style;
            }

            public void setStyle(Integer style) {
                this.style = style;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public Integer getVipCheap() {
                return vipCheap;
            }

            public void setVipCheap(Integer vipCheap) {
                this.vipCheap = vipCheap;
            }

            public Integer getVipPrice() {
                return vipPrice;
            }

            public void setVipPrice(Integer vipPrice) {
                this.vipPrice = vipPrice;
            }
        }
    }
}
