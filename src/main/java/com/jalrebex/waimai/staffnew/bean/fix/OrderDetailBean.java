/*
 * Holds the details of one order: shop and delivery fields, price strings, the goods list, a
 * progress log, an optional red packet, tip options and a nested map of operation codes. Most
 * members are plain getters and setters. Many setters return this so calls can be chained, while
 * others return void. Several getters build a default on first use and store it on the bean: the
 * address, the goods list, the progress list and the operation list. After that first call the
 * field is no longer null, and later reads share the same object. getMapType depends on getOpList,
 * which in turn needs getOperationCode to be set first.
 */
package com.jalrebex.waimai.staffnew.bean.fix;

import com.jalrebex.waimai.staffnew.bean.BaseModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OrderDetailBean extends BaseModel {

    /**
     * The eight fields from shopId to fixedPrice are written by the fluent setters just below and
     * read by plain getters further down.
     */
    private long shopId;
    private String shopName;
    private String delivery;
    private String fullSubName;
    private String full;
    private String sub;
    private String firstDiscounts;
    private String fixedPrice;



    public OrderDetailBean setShopId(long shopId) {
        this.shopId = shopId;
        return this;
    }

    public OrderDetailBean setShopName(String shopName) {
        this.shopName = shopName;
        return this;
    }

    public OrderDetailBean setDelivery(String delivery) {
        this.delivery = delivery;
        return this;
    }

    public OrderDetailBean setFullSubName(String fullSubName) {
        this.fullSubName = fullSubName;
        return this;
    }

    public OrderDetailBean setFull(String full) {
        this.full = full;
        return this;
    }

    public OrderDetailBean setSub(String sub) {
        this.sub = sub;
        return this;
    }

    public OrderDetailBean setFirstDiscounts(String firstDiscounts) {
        this.firstDiscounts = firstDiscounts;
        return this;
    }

    public OrderDetailBean setFixedPrice(String fixedPrice) {
        this.fixedPrice = fixedPrice;
        return this;
    }

    private long merchantTakeOrderTime;//商家接单时间

    private int is_online_pay;
    private int orderStatusNew;
    private long estimatedTimeOfArrival;//ETA: 期望到达时间

    private long deliveryNeedTime;

    private int makeTime;
    private String shopLongitude;
    private String shopLatitude;
    private String riderWageStr;
    private String totalPrice;
    private String remark;
    private String orderTimeStr;
    private String totalPriceStr;
    private String toShopDistance;
    private String toConnDistance;
    private int deliveryType;
    private String deliveryTime;
    private String subStr;
    /**
     * Shared by getOrderDetail/setOrderDetail and getGoodsArray/setGoodsArray. Only getGoodsArray
     * replaces null with a new empty list.
     */
    private List<OrderGoodsBean> orderDetail;
    /**
     * Shared by getOrderProgress/setOrderProgress and getLogArray/setLogArray. Only getLogArray
     * replaces null with a new empty list.
     */
    private List<OrderLog> orderProgress;
    private int orderStatus;
    private int payStatus;
    private String payStatusValue;
    private long orderTime;
    private String orderSn;
    private String shopAddress;
    private String deliveryPhone;
    private String deliveryName;
    private String shopServicePhone;

    private int deliveryUsedTime;
    private String deliveryLongitude;
    private String deliveryLatitude;



    private String deliveryStr;
    private String tablewarePriceStr;
    private String packingChargesStr;
    /**
     * Read through getAddress, which never returns null because it creates an empty AddressModel
     * on demand.
     */
    private AddressModel address;
    private String fixedPriceStr;
    private String firstDiscountsStr;
    /**
     * Tip options. TipsClass is a non-static inner class, so each instance is tied to an enclosing
     * OrderDetailBean.
     */
    private TipsClass tip;

    private String outMealTime;
    private long deliveryTakeTime;//配送员取餐时间



    /**
     * Returns the red packet's price string, or "0" when no red packet was set. The price inside a
     * RedItem that was set may itself be null, and then null is returned.
     */
    public String getRedPrice() {
        if (redPacket != null) {
            return redPacket.getRedPacketPrice();
        }
        return "0";
    }

    public void setRedPacket(RedItem redPacket) {
        this.redPacket = redPacket;
    }

    /**
     * Written only by setRedPacket and read only by getRedPrice in this class. Null means no red
     * packet.
     */
    private RedItem redPacket;


    public String getSubStr() {
        return subStr;
    }

    public void setSubStr(String subStr) {
        this.subStr = subStr;
    }

    public String getShopServicePhone() {
        return shopServicePhone;
    }

    public String getFixedPriceStr() {
        return fixedPriceStr;
    }

    public String getFirstDiscountsStr() {
        return firstDiscountsStr;
    }

    public String getTablewarePriceStr() {
        return tablewarePriceStr;
    }

    public String getPackingChargesStr() {
        return packingChargesStr;
    }

    public String getDeliveryStr() {
        return deliveryStr;
    }

    public String getTotalPriceStr() {
        return totalPriceStr;
    }

    public String getRemark() {
        return remark;
    }

    public String getOrderTimeStr() {
        return orderTimeStr;
    }

    public OrderDetailBean setOrderTimeStr(String orderTimeStr) {
        this.orderTimeStr = orderTimeStr;
        return this;
    }

    public OrderDetailBean setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public OrderDetailBean setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
        return this;
    }

    public String getToShopDistance() {
        return toShopDistance;
    }

    public OrderDetailBean setToShopDistance(String toShopDistance) {
        this.toShopDistance = toShopDistance;
        return this;
    }

    public String getToConnDistance() {
        return toConnDistance;
    }

    public OrderDetailBean setToConnDistance(String toConnDistance) {
        this.toConnDistance = toConnDistance;
        return this;
    }

    public int getMakeTime() {
        return makeTime;
    }

    public OrderDetailBean setMakeTime(int makeTime) {
        this.makeTime = makeTime;
        return this;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public OrderDetailBean setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
        return this;
    }

    public int getIs_online_pay() {
        return is_online_pay;
    }

    public OrderDetailBean setIs_online_pay(int is_online_pay) {
        this.is_online_pay = is_online_pay;
        return this;
    }

    public List<OrderLog> getOrderProgress() {
        return orderProgress;
    }

    public OrderDetailBean setOrderProgress(List<OrderLog> orderProgress) {
        this.orderProgress = orderProgress;
        return this;
    }

    public List<OrderGoodsBean> getOrderDetail() {
        return orderDetail;
    }

    public OrderDetailBean setOrderDetail(List<OrderGoodsBean> orderDetail) {
        this.orderDetail = orderDetail;
        return this;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getDelivery() {
        return delivery;
    }

    public String getFullSubName() {
        return fullSubName;
    }

    public String getFull() {
        return full;
    }

    public String getSub() {
        return sub;
    }

    public String getFirstDiscounts() {
        return firstDiscounts;
    }

    public String getFixedPrice() {
        return fixedPrice;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public OrderDetailBean setOrderSn(String orderSn) {
        this.orderSn = orderSn;
        return this;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public OrderDetailBean setOrderTime(long orderTime) {
        this.orderTime = orderTime;
        return this;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public OrderDetailBean setPayStatus(int payStatus) {
        this.payStatus = payStatus;
        return this;
    }

    public String getPayStatusValue() {
        return payStatusValue;
    }

    public OrderDetailBean setPayStatusValue(String payStatusValue) {
        this.payStatusValue = payStatusValue;
        return this;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public OrderDetailBean setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
        return this;
    }

    public String getDeliveryPhone() {
        return deliveryPhone;
    }

    public OrderDetailBean setDeliveryPhone(String deliveryPhone) {
        this.deliveryPhone = deliveryPhone;
        return this;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public OrderDetailBean setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
        return this;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public OrderDetailBean setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
        return this;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public OrderDetailBean setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
        return this;
    }

    public String getShopLongitude() {
        return shopLongitude;
    }

    public OrderDetailBean setShopLongitude(String shopLongitude) {
        this.shopLongitude = shopLongitude;
        return this;
    }

    public String getShopLatitude() {
        return shopLatitude;
    }

    public OrderDetailBean setShopLatitude(String shopLatitude) {
        this.shopLatitude = shopLatitude;
        return this;
    }

    /**
     * Lazily creates and stores an empty AddressModel, so callers never get null. Changes made to
     * the returned object therefore stay on this bean.
     */
    public AddressModel getAddress() {
        if (address == null) {
            address = new AddressModel();
        }
        return address;
    }

    public OrderDetailBean setAddress(AddressModel address) {
        this.address = address;
        return this;
    }

    /**
     * Reads the same field as getOrderDetail but replaces null with a new ArrayList stored back on
     * the bean. Items added to the returned list therefore become part of this order, and
     * getOrderDetail returns the same list afterwards.
     */
    public List<OrderGoodsBean> getGoodsArray() {
        if (orderDetail == null) {
            orderDetail = new ArrayList<>();
        }
        return orderDetail;
    }

    /**
     * Writes the same field as setOrderDetail. Passing null lets the next getGoodsArray call
     * create a fresh empty list.
     */
    public OrderDetailBean setGoodsArray(List<OrderGoodsBean> orderDetail) {
        this.orderDetail = orderDetail;
        return this;
    }

    /**
     * Reads the same field as getOrderProgress but stores a new empty ArrayList when it is null,
     * so entries added to the result stay on this bean.
     */
    public List<OrderLog> getLogArray() {
        if (orderProgress == null) {
            orderProgress = new ArrayList<>();
        }
        return orderProgress;
    }

    public OrderDetailBean setLogArray(List<OrderLog> orderProgress) {
        this.orderProgress = orderProgress;
        return this;
    }

    /**
     * One entry of the progress list: a timestamp and a status remark that getTitle combines into
     * a single line.
     */
    public static class OrderLog {
        private long createTime;
        private String orderStatusRemarkValue;

        public long getCreateTime() {
            return createTime;
        }

        public OrderLog setCreateTime(long createTime) {
            this.createTime = createTime;
            return this;
        }

        public String getOrderStatusRemarkValue() {
            return orderStatusRemarkValue;
        }

        public OrderLog setOrderStatusRemarkValue(String orderStatusRemarkValue) {
            this.orderStatusRemarkValue = orderStatusRemarkValue;
            return this;
        }

        /**
         * Formats createTime as year-month-day hour:minute in the JVM default time zone, then
         * joins it to the remark with "--". A null remark prints as "null". Date.setTime reads the
         * value as milliseconds, so a value given in seconds renders close to the 1970 epoch.
         */
        public String getTitle() {
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = new Date();
            date.setTime(createTime);//java中10位的时间 = 秒    13位的时间 = 毫秒
            return String.format("%s--%s", sd.format(date), orderStatusRemarkValue);
        }
    }

    public String getDeliveryLatitude() {
        return deliveryLatitude;
    }

    /**
     * These setters return void, unlike the chained setters above, so they cannot be used in a
     * call chain.
     */
    public void setDeliveryLatitude(String deliveryLatitude) {
        this.deliveryLatitude = deliveryLatitude;
    }

    public String getDeliveryLongitude() {
        return deliveryLongitude;
    }

    public void setDeliveryLongitude(String deliveryLongitude) {
        this.deliveryLongitude = deliveryLongitude;
    }


    public int getDeliveryUsedTime() {
        return deliveryUsedTime;
    }

    public void setDeliveryUsedTime(int deliveryUsedTime) {
        this.deliveryUsedTime = deliveryUsedTime;
    }

    /**
     * Flattens the inner keys of getOperationCode into a list on the first call and caches it in
     * opList. Later calls return the cached list even if the map has changed since then.
     */
    public List<Integer> getOpList() {
        if (opList == null) {
            opList = new ArrayList<>();
            // Requires setGetOperationCode to have been called with a non-null map whose inner
            // maps are also non-null. Otherwise a NullPointerException is thrown here or in the
            // loop below.
            Map<Integer, Map<Integer, Integer>> inMap = getGetOperationCode();
            Set<Integer> inSet = inMap.keySet();
            Iterator<Integer> iterator = inSet.iterator();
            while (iterator.hasNext()) {
                Map<Integer, Integer> oper = inMap.get(iterator.next());
                Set<Integer> operKy = oper.keySet();
                // Only inner keys are collected; outer keys and inner values are ignored. A key
                // that appears under several outer keys is added once per occurrence. Example:
                // {1={5016=0}, 2={7=1}} yields 5016 and 7, in the maps' iteration order.
                for (Integer i : operKy) {
                    opList.add(i);
                }
            }
        }
        return opList;
    }

    /**
     * Maps an outer key to an inner map whose keys getOpList collects. Replacing this map does not
     * refresh an opList that was already built.
     */
    private Map<Integer, Map<Integer, Integer>> getOperationCode;

    public Map<Integer, Map<Integer, Integer>> getGetOperationCode() {
        return getOperationCode;
    }

    public void setGetOperationCode(Map<Integer, Map<Integer, Integer>> getOperationCode) {
        this.getOperationCode = getOperationCode;
    }

    /**
     * Cache filled by the first getOpList call. setOpList(null) forces a rebuild on the next call.
     */
    private List<Integer> opList;

    public void setOpList(List<Integer> opList) {
        this.opList = opList;
    }

    /**
     * Returns 2 when any collected operation code equals 5016 and 0 otherwise. Example:
     * {1={5016=0}} gives 2, and {1={7=1}} gives 0. Calling it builds and caches opList, with the
     * same preconditions as getOpList.
     */
    public int getMapType() {
        if (getOpList().contains(5016)) {
            return 2;
        }
        return 0;
    }

    public long getMerchantTakeOrderTime() {
        return merchantTakeOrderTime;
    }

    public void setMerchantTakeOrderTime(long merchantTakeOrderTime) {
        this.merchantTakeOrderTime = merchantTakeOrderTime;
    }



    public long getDeliveryTakeTime() {
        return deliveryTakeTime;
    }

    public void setDeliveryTakeTime(long deliveryTakeTime) {
        this.deliveryTakeTime = deliveryTakeTime;
    }

    public long getDeliveryNeedTime() {
        return deliveryNeedTime;
    }

    public void setDeliveryNeedTime(long deliveryNeedTime) {
        this.deliveryNeedTime = deliveryNeedTime;
    }





    public String getRiderWageStr() {
        return riderWageStr;
    }

    public void setRiderWageStr(String riderWageStr) {
        this.riderWageStr = riderWageStr;
    }

    public int getOrderStatusNew() {
        return orderStatusNew;
    }

    public void setOrderStatusNew(int orderStatusNew) {
        this.orderStatusNew = orderStatusNew;
    }

    public long getEstimatedTimeOfArrival() {
        return estimatedTimeOfArrival;
    }

    public void setEstimatedTimeOfArrival(long estimatedTimeOfArrival) {
        this.estimatedTimeOfArrival = estimatedTimeOfArrival;
    }


    public TipsClass getTip() {
        return tip;
    }

    public void setTip(TipsClass tip) {
        this.tip = tip;
    }

    /**
     * Tip settings: a symbol string and a list of rate entries. As a non-static inner class it can
     * only be constructed through an enclosing OrderDetailBean instance. TipRates likewise needs
     * an enclosing TipsClass instance.
     */
    public class TipsClass extends BaseModel{
        private String symbol;

        private List<TipRates> tipRates;

        public List<TipRates> getTipRates() {
            return tipRates;
        }

        public void setTipRates(List<TipRates> tipRates) {
            this.tipRates = tipRates;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }
        /**
         * One rate option. Both the rate and its price text are kept as strings, and nothing here
         * parses or checks them.
         */
        public class TipRates extends BaseModel{
            private String tipRate;
            private String tipRatePriceStr;

            public String getTipRate() {
                return tipRate;
            }

            public void setTipRate(String tipRate) {
                this.tipRate = tipRate;
            }

            public String getTipRatePriceStr() {
                return tipRatePriceStr;
            }

            public void setTipRatePriceStr(String tipRatePriceStr) {
                this.tipRatePriceStr = tipRatePriceStr;
            }


        }
    }
    public String getTipPriceStr() {
        return tipPriceStr;
    }

    public void setTipPriceStr(String tipPriceStr) {
        this.tipPriceStr = tipPriceStr;
    }

    /**
     * Stored separately from tip. This class does not derive it from the rate list.
     */
    private String tipPriceStr;

    public String getOutMealTime() {
        return outMealTime;
    }

    public void setOutMealTime(String outMealTime) {
        this.outMealTime = outMealTime;
    }
}
