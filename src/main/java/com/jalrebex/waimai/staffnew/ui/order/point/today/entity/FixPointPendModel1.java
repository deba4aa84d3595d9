/*
 * Response model for today's fixed-point orders, nested three levels deep. todayList holds one
 * entry per fixed-point time slot, each slot holds its time details and a list of shops, and each
 * shop holds its own list of orders. The classes only store and return what is set on them;
 * nothing is computed, sorted or validated, so counts and price strings are taken as given. Lists
 * are kept by reference: the setters do not copy, and the getters hand back the same list, which
 * callers may change in place. Any list left unset reads as null, not empty.
 */
package com.jalrebex.waimai.staffnew.ui.order.point.today.entity;

import java.util.List;

/**
 * 今日定点订单：按定点时间分组，每组下按店铺列出订单
 */
public class FixPointPendModel1 {
    /**
     * Null until set; an empty list means there are no time slots today.
     */
    private List<TodayListBean> todayList;

    public List<TodayListBean> getTodayList() {
        return todayList;
    }

    public void setTodayList(List<TodayListBean> todayList) {
        this.todayList = todayList;
    }

    /**
     * One time slot: its time details in fixPointTime and the shops serving it in
     * shopWithOrderList.
     */
    public static class TodayListBean {
        private FixPointTimeBean fixPointTime;
        /**
         * The shops for this slot. Each entry carries its own order list, so an order's time slot
         * is known only from its place in the nesting.
         */
        private List<ShopWithOrderListBean> shopWithOrderList;

        public FixPointTimeBean getFixPointTime() {
            return fixPointTime;
        }

        public void setFixPointTime(FixPointTimeBean fixPointTime) {
            this.fixPointTime = fixPointTime;
        }

        public List<ShopWithOrderListBean> getShopWithOrderList() {
            return shopWithOrderList;
        }

        public void setShopWithOrderList(List<ShopWithOrderListBean> shopWithOrderList) {
            this.shopWithOrderList = shopWithOrderList;
        }

        /**
         * Time slot header. The times are kept as strings exactly as received, so nothing is
         * parsed and the order of startTime, endTime and deadlineTime is not checked.
         */
        public static class FixPointTimeBean {
            /**
             * An int code with no values defined here; it reads 0 when never set.
             */
            private int timeType;
            private String dateStr;
            private String startTime;
            private String endTime;
            private String deadlineTime;
            private String fixPointName;
            private String fixPointLocation;
            /**
             * Held separately from the order lists below, so it need not equal the number of
             * orders actually listed under this slot.
             */
            private int orderCount;
            /**
             * Already a display string, so no money arithmetic is done here.
             */
            private String orderTotalPriceStr;

            public int getTimeType() {
                return timeType;
            }

            public void setTimeType(int timeType) {
                this.timeType = timeType;
            }

            public String getDateStr() {
                return dateStr;
            }

            public void setDateStr(String dateStr) {
                this.dateStr = dateStr;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getDeadlineTime() {
                return deadlineTime;
            }

            public void setDeadlineTime(String deadlineTime) {
                this.deadlineTime = deadlineTime;
            }

            public String getFixPointName() {
                return fixPointName;
            }

            public void setFixPointName(String fixPointName) {
                this.fixPointName = fixPointName;
            }

            public String getFixPointLocation() {
                return fixPointLocation;
            }

            public void setFixPointLocation(String fixPointLocation) {
                this.fixPointLocation = fixPointLocation;
            }

            public int getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(int orderCount) {
                this.orderCount = orderCount;
            }

            public String getOrderTotalPriceStr() {
                return orderTotalPriceStr;
            }

            public void setOrderTotalPriceStr(String orderTotalPriceStr) {
                this.orderTotalPriceStr = orderTotalPriceStr;
            }
        }

        /**
         * Pairs one shop with the orders it has in this time slot.
         */
        public static class ShopWithOrderListBean {
            private ShopBean shop;
            /**
             * Null until set. The shop above is the only link an order has to a shop, since the
             * order bean has no shop field.
             */
            private List<OrderDetailFixDeliveryModelsBean> orderDetailFixDeliveryModels;

            public ShopBean getShop() {
                return shop;
            }

            public void setShop(ShopBean shop) {
                this.shop = shop;
            }

            public List<OrderDetailFixDeliveryModelsBean> getOrderDetailFixDeliveryModels() {
                return orderDetailFixDeliveryModels;
            }

            public void setOrderDetailFixDeliveryModels(List<OrderDetailFixDeliveryModelsBean> orderDetailFixDeliveryModels) {
                this.orderDetailFixDeliveryModels = orderDetailFixDeliveryModels;
            }

            /**
             * Shop header for the group; unlike FixOrderShopBean, it also carries outMealTime and
             * the showMore flag.
             */
            public static class ShopBean {
                private String shopName;
                private String shopLogo;
                private String outMealTime;
                /**
                 * Coordinates are strings, so any map or distance code that uses them must parse
                 * them and handle null or malformed text.
                 */
                private String latitude;
                private String longitude;
                private String servicePhone;
                /**
                 * The only boolean in this model; it is false until setShowMore is called.
                 */
                private boolean showMore;

                public String getShopName() {
                    return shopName;
                }

                public void setShopName(String shopName) {
                    this.shopName = shopName;
                }

                public String getShopLogo() {
                    return shopLogo;
                }

                public void setShopLogo(String shopLogo) {
                    this.shopLogo = shopLogo;
                }

                public String getOutMealTime() {
                    return outMealTime;
                }

                public void setOutMealTime(String outMealTime) {
                    this.outMealTime = outMealTime;
                }

                public String getLatitude() {
                    return latitude;
                }

                public void setLatitude(String latitude) {
                    this.latitude = latitude;
                }

                public String getLongitude() {
                    return longitude;
                }

                public void setLongitude(String longitude) {
                    this.longitude = longitude;
                }

                public String getServicePhone() {
                    return servicePhone;
                }

                public void setServicePhone(String servicePhone) {
                    this.servicePhone = servicePhone;
                }

                public boolean isShowMore() {
                    return showMore;
                }

                public void setShowMore(boolean showMore) {
                    this.showMore = showMore;
                }
            }

            /**
             * One order in a shop group, identified by orderSn.
             */
            public static class OrderDetailFixDeliveryModelsBean {
                private String orderSn;
                /**
                 * An int status code whose values are not defined in this class; it reads 0 when
                 * never set.
                 */
                private int orderStatus;
                private String consigneeName;
                /**
                 * Kept as a string, so leading zeros and symbols stay as received.
                 */
                private String consigneeTel;
                private String userPic;
                /**
                 * Rider pay as a ready-made display string, not a number.
                 */
                private String riderWageStr;

                public String getOrderSn() {
                    return orderSn;
                }

                public void setOrderSn(String orderSn) {
                    this.orderSn = orderSn;
                }

                public int getOrderStatus() {
                    return orderStatus;
                }

                public void setOrderStatus(int orderStatus) {
                    this.orderStatus = orderStatus;
                }

                public String getConsigneeName() {
                    return consigneeName;
                }

                public void setConsigneeName(String consigneeName) {
                    this.consigneeName = consigneeName;
                }

                public String getConsigneeTel() {
                    return consigneeTel;
                }

                public void setConsigneeTel(String consigneeTel) {
                    this.consigneeTel = consigneeTel;
                }

                public String getUserPic() {
                    return userPic;
                }

                public void setUserPic(String userPic) {
                    this.userPic = userPic;
                }

                public String getRiderWageStr() {
                    return riderWageStr;
                }

                public void setRiderWageStr(String riderWageStr) {
                    this.riderWageStr = riderWageStr;
                }
            }
        }
    }
}
