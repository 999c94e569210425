/*
 * Models an order preview as a tree. The top-level DataDTO holds order-wide coupon previews, a
 * list of studio groups, a goods price string and a token. Each studio group in turn holds its own
 * user coupons and goods lines. Numbers are boxed and stay null until set. The check and is_sw
 * flags are primitive booleans that start false, so they can hold selection state kept on the
 * client.
 */
package com.module.main.entity;

import com.lib.http.http.BaseBean;

import java.util.List;

/**
 * Reply of /order/preOrders (fields of OrderPayDetailBean, StudioVOS, GoodsDTOS, OrderPayCoupon); also sent as a request body.
 */
public class preOrdersEntrity extends BaseBean {
    /**
     * Null until set; every getter below it needs this to be present first.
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
         * Order-wide coupon previews, kept apart from the per-studio couponUserDTOS lists.
         */
        private List<CouponPreviewDTOSDTO> couponPreviewDTOS;
        private List<StudioVOSDTO> studioVOS;
        /**
         * goodsPrice is a String, while a studio's goodsPrices is an Integer and its freightPrices
         * a Double, so any total that mixes them has to parse and convert.
         */
        private String goodsPrice;
        private String token;

        public List<CouponPreviewDTOSDTO> getCouponPreviewDTOS() {
            return couponPreviewDTOS;
        }

        public void setCouponPreviewDTOS(List<CouponPreviewDTOSDTO> couponPreviewDTOS) {
            this.couponPreviewDTOS = couponPreviewDTOS;
        }

        public List<StudioVOSDTO> getStudioVOS() {
            return studioVOS;
        }

        public void setStudioVOS(List<StudioVOSDTO> studioVOS) {
            this.studioVOS = studioVOS;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * Shares most fields with CouponUserDTOSDTO but adds goodsIds. Here number is a String and
         * type an Integer, while the coupon-list RecordsDTO has a String type and an Integer
         * number, so copying between these classes needs conversions.
         */
        public static class CouponPreviewDTOSDTO {
            private Double discount;
            /**
             * Several goods may share this one string; this class does not split it.
             */
            private String goodsIds;
            private String goodsName;
            private String id;
            private Double leastCost;
            private String number;
            private Double reduceCost;
            private Integer type;
            private String name;
            private String startTime;
            /**
             * Primitive boolean, so it is false rather than null until setCheck is called.
             */
            private boolean check;

            public Double getDiscount() {
                return discount;
            }

            public void setDiscount(Double discount) {
                this.discount = discount;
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

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Double getLeastCost() {
                return leastCost;
            }

            public void setLeastCost(Double leastCost) {
                this.leastCost = leastCost;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public Double getReduceCost() {
                return reduceCost;
            }

            public void setReduceCost(Double reduceCost) {
                this.reduceCost = reduceCost;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            /**
             * The "is" prefix follows the bean convention for booleans, so the property name is
             * check.
             */
            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }

        /**
         * One studio's group within the preview: its coupons, its goods lines and its own freight
         * and goods prices.
         */
        public static class StudioVOSDTO {
            private String id;
            private String name;
            /**
             * May be null or empty when the studio offers no coupons; check before iterating.
             */
            private List<CouponUserDTOSDTO> couponUserDTOS;
            private List<GoodsDTOSDTO> goodsDTOS;
            private Double freightPrices;
            /**
             * An Integer, so it only holds whole numbers, unlike the Double freightPrices and the
             * String goodsPrice.
             */
            private Integer goodsPrices;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<CouponUserDTOSDTO> getCouponUserDTOS() {
                return couponUserDTOS;
            }

            public void setCouponUserDTOS(List<CouponUserDTOSDTO> couponUserDTOS) {
                this.couponUserDTOS = couponUserDTOS;
            }

            public List<GoodsDTOSDTO> getGoodsDTOS() {
                return goodsDTOS;
            }

            public void setGoodsDTOS(List<GoodsDTOSDTO> goodsDTOS) {
                this.goodsDTOS = goodsDTOS;
            }

            public Double getFreightPrices() {
                return freightPrices;
            }

            public void setFreightPrices(Double freightPrices) {
                this.freightPrices = freightPrices;
            }

            public Integer getGoodsPrices() {
                return goodsPrices;
            }

            public void setGoodsPrices(Integer goodsPrices) {
                this.goodsPrices = goodsPrices;
            }

            /**
             * A coupon usable within one studio; it has no goodsIds, and its number is an Integer.
             */
            public static class CouponUserDTOSDTO {
                private String id;
                private String name;
                private Double reduceCost;
                private String startTime;
                private Integer type;
                private Double leastCost;
                /**
                 * number is an Integer here but a String in CouponPreviewDTOSDTO, so matching
                 * coupons across the two lists needs a conversion.
                 */
                private Integer number;
                private Double discount;
                private String goodsName;
                /**
                 * Starts false; selecting a coupon in the list means calling setCheck on the
                 * chosen entry.
                 */
                private boolean check;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public Double getReduceCost() {
                    return reduceCost;
                }

                public void setReduceCost(Double reduceCost) {
                    this.reduceCost = reduceCost;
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

                public Double getDiscount() {
                    return discount;
                }

                public void setDiscount(Double discount) {
                    this.discount = discount;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }
            }

            /**
             * One goods line of a studio: ids, display name and picture, quantity and unit price.
             */
            public static class GoodsDTOSDTO {
                private String goodsId;
                private String goodsSkuId;
                /**
                 * Boxed, so compare it with equals or after a null check; == on two Integer
                 * objects compares references.
                 */
                private Integer disabled;
                private String goodsItemNames;
                private String name;
                /**
                 * Unboxing nums or price for arithmetic throws NullPointerException when either
                 * one is unset.
                 */
                private Integer nums;
                private String picUrl;
                private Double price;
                /**
                 * A public field with no getter or setter, read and written directly and false by
                 * default.
                 */
                public boolean is_sw;

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public String getGoodsSkuId() {
                    return goodsSkuId;
                }

                public void setGoodsSkuId(String goodsSkuId) {
                    this.goodsSkuId = goodsSkuId;
                }

                public Integer getDisabled() {
                    return disabled;
                }

                public void setDisabled(Integer disabled) {
                    this.disabled = disabled;
                }

                public String getGoodsItemNames() {
                    return goodsItemNames;
                }

                public void setGoodsItemNames(String goodsItemNames) {
                    this.goodsItemNames = goodsItemNames;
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

                public Double getPrice() {
                    return price;
                }

                public void setPrice(Double price) {
                    this.price = price;
                }
            }
        }
    }
}
