package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import localserver.LocalServer.Call;
import localserver.LocalServer.Failure;

/**
 * Stands in for the platform's delivery endpoints (driver, home, order, orderPackage, navigation
 * and performanceIndicators under /api/delivery/app): going online and offline, the home index
 * and GPS sync the home polls, the new-order list and grabbing, dispatched packages, fresh orders
 * taken by scanning, the to-pick-up and delivering lists, arriving, picking up and completing an
 * order, its detail and dishes, and the history and statistics built from completed orders.
 * <p>
 * An order of the seed (orders) moves through the app's operation codes: 0 waiting to be grabbed,
 * 110 taken and on the way to the shop, 130 at the shop (133 while the meal is not ready), 140
 * picked up and on the way to the customer, 150 completed, 160 cancelled. A completed order, with
 * its completeTime, is the courier's history and what its earnings are made of (income()).
 * Distances are measured and compared in metres from the coordinates, and sent in the courier's
 * unit (distanceUnit), rounded as the app rounds them (converted(), distanceText()).
 */
final class OrderRoutes {

    static final int NEW = 0;
    static final int TO_SHOP = 110;
    static final int AT_SHOP = 130;
    static final int AT_SHOP_NOT_READY = 133;
    static final int DELIVERING = 140;
    static final int COMPLETED = 150;
    static final int CANCELLED = 160;

    /** The order fields the list rows and the detail read as the seed holds them */
    private static final String[] ORDER_FIELDS = {"orderSn", "orderSnAbbreviation", "orderType", "shopId", "shopName",
            "shopType", "shopAddress", "shopLat", "shopLon", "shopPhone", "customerName",
            "customerAddress", "customerPostcode", "customerLat", "customerLon", "customerRemark",
            "customerAddressRemark", "customerHouseNumber", "orderFee", "newUser", "orderBusinessType",
            "labelInfoList", "deliverableInfo", "deliveryArriveExtraInfo", "batchOrderNum", "batchOrderSnInfoList"};

    private static final long MINUTE = 60_000L;
    private static final long DAY = 24 * 60 * MINUTE;

    private OrderRoutes() {
    }

    static void register(LocalServer server) {
        server.route("/driver/onlinePreVerification", OrderRoutes::onlinePreVerification);
        server.route("/driver/onOffline", OrderRoutes::onOffline);
        server.route("/home/automaticOrderReceivingInfo", OrderRoutes::autoAcceptInfo);
        server.route("/home/automaticOrderReceiving", OrderRoutes::setAutoAccept);
        server.route("/home/index", OrderRoutes::homeIndex);
        server.route("/home/syncGps", OrderRoutes::syncGps);
        server.route("/home/rewardDetail", OrderRoutes::rewardDetail);
        server.route("/order/newOrderList", OrderRoutes::newOrderList);
        server.route("/order/grabOrder", OrderRoutes::grabOrder);
        server.route("/order/fresh/takeOrder", OrderRoutes::takeFreshOrder);
        server.route("/order/waitPickUpList", call -> orderList(call, TO_SHOP, AT_SHOP, AT_SHOP_NOT_READY));
        server.route("/order/waitDeliveringList", call -> orderList(call, DELIVERING));
        server.route("/order/deliveringNum", OrderRoutes::deliveringNum);
        server.route("/order/modifyDeliveryStatus", OrderRoutes::modifyDeliveryStatus);
        server.route("/order/orderDetail", OrderRoutes::orderDetail);
        server.route("/order/productInfo", OrderRoutes::productInfo);
        server.route("/order/checkFoodDeliveryCode", OrderRoutes::checkFoodDeliveryCode);
        server.route("/order/deliveringPlaning", OrderRoutes::deliveringPlan);
        server.route("/order/deliveringOrderRouting", OrderRoutes::deliveringRoute);
        server.route("/navigation/guideInfo", OrderRoutes::guideInfo);
        server.route("/orderPackage/list", OrderRoutes::packageList);
        server.route("/orderPackage/receiveOrReject", OrderRoutes::receiveOrReject);
        server.route("/performanceIndicators/summary", OrderRoutes::summary);
        server.route("/performanceIndicators/listIndicatorNum", OrderRoutes::indicatorTabs);
        server.route("/order/v2/historyList", OrderRoutes::historyList);
        // DeliveryApi.fetchDistanceToShop names this path without the /app segment
        server.routeAt("/api/delivery/order/distanceToShop", OrderRoutes::distanceToShop);
    }

    // ---- the orders of the seed ----

    /**
     * The seed gives times as minutes or days before the server started; they become times the
     * first time the orders are read. An order of days ago is placed at noon of that day, so it is
     * delivered on that day whatever the hour the server starts.
     */
    static JsonArray orders(ServerState state) {
        JsonArray orders = state.list("orders");
        long now = System.currentTimeMillis();
        for (JsonElement element : orders) {
            JsonObject order = element.getAsJsonObject();
            if (!order.has("createTime")) {
                long created = order.has("createdDaysAgo")
                        ? LocalDate.now().minusDays(order.get("createdDaysAgo").getAsLong()).atTime(12, 0)
                                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                        : now - (long) (order.has("createdMinutesAgo") ? order.get("createdMinutesAgo").getAsDouble() * MINUTE : 0);
                order.addProperty("createTime", created);
                order.addProperty("expectArriveTime", created + order.get("deliveryMinutes").getAsLong() * MINUTE);
                if (order.get("status").getAsInt() == COMPLETED && !order.has("completeTime")) {
                    long took = order.has("tookMinutes") ? order.get("tookMinutes").getAsLong() : order.get("deliveryMinutes").getAsLong();
                    order.addProperty("completeTime", created + took * MINUTE);
                }
            }
        }
        return orders;
    }

    static JsonObject order(Call call, String orderSn) throws Failure {
        for (JsonElement element : orders(call.state)) {
            if (element.getAsJsonObject().get("orderSn").getAsString().equals(orderSn)) {
                return element.getAsJsonObject();
            }
        }
        throw new Failure(5107, "The order does not exist");
    }

    /**
     * An order the courier holds, whatever its status.
     */
    static JsonObject ownOrder(Call call, JsonObject courier, String orderSn) throws Failure {
        JsonObject order = order(call, orderSn);
        if (!courier.get("userId").equals(order.get("courierId"))) {
            throw new Failure(5107, "This order is not yours");
        }
        return order;
    }

    static int status(JsonObject order) {
        return order.get("status").getAsInt();
    }

    static List<JsonObject> courierOrders(ServerState state, JsonObject courier, int... statuses) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : orders(state)) {
            JsonObject order = element.getAsJsonObject();
            if (courier.get("userId").equals(order.get("courierId")) && isOneOf(status(order), statuses)) {
                list.add(order);
            }
        }
        return list;
    }

    private static boolean isOneOf(int status, int... statuses) {
        for (int s : statuses) {
            if (s == status) {
                return true;
            }
        }
        return false;
    }

    private static int inHand(ServerState state, JsonObject courier) {
        return courierOrders(state, courier, TO_SHOP, AT_SHOP, AT_SHOP_NOT_READY, DELIVERING).size();
    }

    /**
     * The orders in the new-order list of this courier: waiting, not dispatched in a package nor
     * taken only by scanning, in one of its work areas, and not one it turned down.
     */
    private static List<JsonObject> grabbable(ServerState state, JsonObject courier) {
        List<JsonObject> list = new ArrayList<>();
        if (!isOnline(courier)) {
            return list;
        }
        List<String> areas = workAreaIds(courier);
        for (JsonElement element : orders(state)) {
            JsonObject order = element.getAsJsonObject();
            if (status(order) == NEW && !order.has("courierId") && !order.has("packageId")
                    && !bool(order, "fresh") && areas.contains(order.get("areaId").getAsString())) {
                list.add(order);
            }
        }
        return list;
    }

    private static List<String> workAreaIds(JsonObject courier) {
        List<String> ids = new ArrayList<>();
        JsonElement areaIds = courier.getAsJsonObject("certification").get("areaIds");
        if (areaIds != null) {
            for (String id : areaIds.getAsString().split(",")) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    /**
     * When the shop has the meal ready: mealReadyMinutes after the order was placed.
     */
    static long mealTime(JsonObject order) {
        return order.get("createTime").getAsLong() + order.get("mealReadyMinutes").getAsLong() * MINUTE;
    }

    static boolean mealReady(JsonObject order) {
        return System.currentTimeMillis() >= mealTime(order);
    }

    static boolean isOnline(JsonObject courier) {
        return courier.has("isOnline") && courier.get("isOnline").getAsInt() == 1;
    }

    private static boolean bool(JsonObject object, String key) {
        return object.has(key) && object.get(key).getAsBoolean();
    }

    private static void requireOnline(JsonObject courier) throws Failure {
        if (!isOnline(courier)) {
            throw new Failure(100080, "Please go online first");
        }
    }

    /**
     * Straight-line distance in metres.
     */
    static long metres(String lat1, String lon1, String lat2, String lon2) {
        double la1 = Math.toRadians(Double.parseDouble(lat1));
        double la2 = Math.toRadians(Double.parseDouble(lat2));
        double dLat = la2 - la1;
        double dLon = Math.toRadians(Double.parseDouble(lon2) - Double.parseDouble(lon1));
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return Math.round(6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    /**
     * From the courier's last known position to the shop (before pick-up) or the customer; from
     * the shop to the customer while the position is unknown.
     */
    private static long distanceOf(JsonObject courier, JsonObject order, boolean toShop) {
        String lat = toShop ? str(order, "shopLat") : str(order, "customerLat");
        String lon = toShop ? str(order, "shopLon") : str(order, "customerLon");
        if (courier.has("latitude")) {
            return metres(str(courier, "latitude"), str(courier, "longitude"), lat, lon);
        }
        return shopToCustomer(order);
    }

    /** From the order's shop to its customer */
    static long shopToCustomer(JsonObject order) {
        return metres(str(order, "shopLat"), str(order, "shopLon"), str(order, "customerLat"), str(order, "customerLon"));
    }

    static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** 1 (miles) in the United Kingdom, 0 (km) elsewhere */
    static int distanceUnit(ServerState state, JsonObject courier) {
        JsonObject country = state.country(courier.get("country").getAsString());
        return country != null && "GB".equals(str(country, "abbreviation")) ? 1 : 0;
    }

    /**
     * Metres in the courier's unit as the app's DistanceHelper rounds them: one decimal, half up,
     * a mile being 1609.3 m; anything above 0 and under a tenth reads 0.1 (647 m: "0.4" miles).
     */
    static String converted(long metres, int unit) {
        double divisor = unit == 1 ? 1609.3 : 1000.0;
        if (metres > 0 && metres < divisor / 10) {
            return "0.1";
        }
        DecimalFormat format = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.UK));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return String.valueOf(Double.parseDouble(format.format(metres / divisor)));
    }

    /** The same with its unit, for the texts the app shows as they come: "0.4mile", "0.6km" */
    static String distanceText(long metres, int unit) {
        return converted(metres, unit) + (unit == 1 ? "mile" : "km");
    }

    private static String clock(long time) {
        return new SimpleDateFormat("HH:mm", Locale.UK).format(new Date(time));
    }

    private static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(new Date(time));
    }

    private static String minutes(long millis) {
        return Math.max(0, millis / MINUTE) + "min";
    }

    private static String money(double amount) {
        return String.format(Locale.UK, "%.2f", amount);
    }

    /**
     * What the courier earns for the order: its delivery fee and the customer's tip.
     */
    static double income(JsonObject order) {
        return Double.parseDouble(str(order, "orderFee")) + (order.has("tip") ? order.get("tip").getAsDouble() : 0);
    }

    // ---- the beans ----

    /**
     * A row of the order lists (BaseDeliveryOrderItemBean and its two subclasses).
     */
    static JsonObject item(ServerState state, JsonObject courier, JsonObject order) {
        JsonObject item = new JsonObject();
        for (String key : ORDER_FIELDS) {
            if (order.has(key)) {
                item.add(key, order.get(key).deepCopy());
            }
        }
        int status = status(order);
        long now = System.currentTimeMillis();
        long expect = order.get("expectArriveTime").getAsLong();
        item.addProperty("currentOptCode", status);
        // 4 a group-meal order (several orders of one batch), else 1
        item.addProperty("deliveryOrderType", order.has("batchOrderSnInfoList") ? 4 : 1);
        item.addProperty("createTimeDesc", clock(order.get("createTime").getAsLong()));
        item.addProperty("merchantTakeOrderTimeStr", clock(order.get("createTime").getAsLong()));
        item.addProperty("deliveryTime", clock(expect));
        item.addProperty("deliveryTimeDiff", minutes(Math.abs(expect - now)));
        // 1 in time, 2 late
        item.addProperty("orderStatus", now > expect ? 2 : 1);
        item.addProperty("orderMarkType", bool(order, "tobaccoAlcohol") ? 1 : 0);
        item.addProperty("outMealTime", clock(mealTime(order)));
        item.addProperty("outMealType", mealReady(order) ? 1 : 3);
        item.addProperty("deliveryStatusDesk", status);
        item.addProperty("cancellationFlag", order.has("cancellation") ? 1 : 0);
        item.addProperty("isOnlinePay", bool(order, "cashOnDelivery") ? 1 : 2);
        item.addProperty("hasChangeAddress", 0);
        // 1 when the shop has pick-up notes (pickupGuides): the rows then link to the pick-up guide
        item.addProperty("storeLocationInfoFlag", state.find("pickupGuides", "shopId", str(order, "shopId")) != null ? 1 : 0);
        // 1 an ordinary order, 2 one the courier pays for at the shop
        item.addProperty("insteadOrder", order.has("insteadOrderAmount") ? 2 : 1);
        if (order.has("insteadOrderAmount")) {
            item.add("insteadOrderAmount", order.get("insteadOrderAmount"));
        }
        // the distance tag's text, and the number the shop-to-customer view shows beside distanceUnit
        int unit = distanceUnit(state, courier);
        item.addProperty("distance", distanceText(distanceOf(courier, order, status < DELIVERING), unit));
        item.addProperty("shopCustomerDistance", converted(shopToCustomer(order), unit));
        if (order.has("courierId")) {
            JsonObject im = new JsonObject();
            im.addProperty("groupId", ChatRoutes.groupId(order));
            im.addProperty("messageOpenStatus", status < COMPLETED ? 1 : 0);
            im.add("orderSn", order.get("orderSn"));
            JsonArray ims = new JsonArray();
            ims.add(im);
            item.add("imInfoList", ims);
        }
        // 1 while the courier holds the order: the customer can be texted
        item.addProperty("smsFlag", order.has("courierId") && status < COMPLETED ? 1 : 0);
        // The customer's phone goes as orderInfo, which the app dials and texts
        item.add("orderInfo", order.get("customerPhone"));
        if (order.has("mealCode")) {
            item.add("foodDeliveryCode", order.get("mealCodePrefix"));
        }
        if (bool(order, "tobaccoAlcohol")) {
            JsonObject tobacco = order.has("tobaccoCheck") ? order.getAsJsonObject("tobaccoCheck").deepCopy() : new JsonObject();
            // 1 while a failed ID check waits for review, which the app then shows
            tobacco.addProperty("hasCommit", order.has("tobaccoAbnormal") ? 1 : 0);
            item.add("tobaccoAlcoholInfoDTO", tobacco);
        }
        return item;
    }

    // ---- going online ----

    /**
     * The checks the app runs before going online: the birthday, and the UK-tax, bank and equipment
     * checks when the courier's row holds them; the certificate check is left out, which lets the
     * courier through.
     */
    private static JsonElement onlinePreVerification(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonObject result = new JsonObject();
        JsonElement birthday = courier.getAsJsonObject("certification").get("birthday");
        result.addProperty("birthdayFlag", birthday != null && !birthday.getAsString().isEmpty());
        // The UK-tax, bank, W9 tax and certificate checks, when the courier's row holds them
        for (String key : new String[]{"ukTaxCheckStatus", "bankCheckStatus", "w9CheckStatus", "certificationPop"}) {
            if (courier.has(key)) {
                result.add(key, courier.get(key).deepCopy());
            }
        }
        // The equipment photo the courier's row asks for, until one is sent today
        if (courier.has("equipmentCheckInfo") && AccountRoutes.rowsOf(call.state, "equipmentChecks", courier).stream()
                .noneMatch(check -> check.get("time").getAsLong() >= startOfDay(0))) {
            result.add("equipmentCheckInfo", courier.get("equipmentCheckInfo").deepCopy());
        }
        // The equipment collection notice the courier's row holds, until the courier confirms it
        if (courier.has("popInfo") && !call.state.list("equipmentCollectionConfirmed").contains(courier.get("userId"))) {
            result.add("popInfo", courier.get("popInfo").deepCopy());
        }
        return result;
    }

    /**
     * isOnline 1 goes online; 0 goes offline, unless orders are still in hand and continueDown is
     * not 1: then the courier stays online and nextNum tells how many orders are left.
     */
    private static JsonElement onOffline(Call call) throws Failure {
        JsonObject courier = call.courier();
        ServerState state = call.state;
        if (courier.get("auditStatus").getAsInt() != 1) {
            throw new Failure(100087, "Your account has not been approved yet, so you can't go online");
        }
        int left = inHand(state, courier);
        JsonObject result = new JsonObject();
        if (call.str("isOnline").equals("1")) {
            courier.addProperty("isOnline", 1);
        } else if (left > 0 && !call.str("continueDown").equals("1")) {
            result.addProperty("nextNum", left);
        } else {
            courier.addProperty("isOnline", 0);
        }
        result.addProperty("isOnline", isOnline(courier) ? 1 : 0);
        result.addProperty("todayCompleteNum", completedBetween(state, courier, startOfDay(0), Long.MAX_VALUE).size());
        return result;
    }

    private static JsonElement autoAcceptInfo(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonObject result = new JsonObject();
        result.addProperty("autoOrderReceiving", courier.has("autoOrderReceiving") ? courier.get("autoOrderReceiving").getAsInt() : 0);
        result.addProperty("autoOrderReceivingShow", 1);
        return result;
    }

    private static JsonElement setAutoAccept(Call call) throws Failure {
        call.courier().addProperty("autoOrderReceiving", call.str("type").equals("1") ? 1 : 0);
        return new JsonObject();
    }

    // ---- what the home polls ----

    /**
     * The coordinates come as headers; the index tells the online state, how many new orders
     * wait and whether a dispatched package waits for an answer.
     */
    private static JsonElement homeIndex(Call call) throws Failure {
        JsonObject courier = call.courier();
        keepPosition(courier, call.header("latitude"), call.header("longitude"));
        JsonObject result = new JsonObject();
        result.addProperty("isOnline", isOnline(courier) ? 1 : 0);
        result.addProperty("newOrderNum", grabbable(call.state, courier).size());
        result.addProperty("orderPackageStatus", pendingPackages(call.state, courier).isEmpty() ? 0 : 1);
        // the unread messages, in all and by type, for the Messages tab's badges
        for (Map.Entry<String, JsonElement> count : MessageRoutes.unreadCounts(call.state, courier).entrySet()) {
            result.add(count.getKey(), count.getValue());
        }
        result.add("rewardContentList", rewardsAhead(call.state, courier));
        return result;
    }

    /**
     * The tiers of today's order reward the courier has still to reach, as the home's banner
     * runs them.
     */
    private static JsonArray rewardsAhead(ServerState state, JsonObject courier) {
        JsonArray list = new JsonArray();
        int done = completedBetween(state, courier, startOfDay(0), Long.MAX_VALUE).size();
        for (JsonElement element : state.config("orderReward").getAsJsonArray("rewardList")) {
            JsonObject tier = element.getAsJsonObject();
            if (tierOrders(tier) > done) {
                list.add(tier.get("rewardContent").getAsString() + ": " + tier.get("reward").getAsString());
            }
        }
        return list;
    }

    private static int tierOrders(JsonObject tier) {
        return Integer.parseInt(tier.get("title").getAsString().replaceAll("\\D", ""));
    }

    private static JsonElement syncGps(Call call) throws Failure {
        keepPosition(call.courier(), call.str("latitude"), call.str("longitude"));
        return new JsonObject();
    }

    private static void keepPosition(JsonObject courier, String latitude, String longitude) {
        if (latitude != null && !latitude.isEmpty() && longitude != null && !longitude.isEmpty()) {
            courier.addProperty("latitude", latitude);
            courier.addProperty("longitude", longitude);
            courier.addProperty("positionTime", System.currentTimeMillis());
        }
    }

    /**
     * Today's order reward of the courier's city: the tiers of the seed, with the orders done
     * today.
     */
    private static JsonElement rewardDetail(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonObject reward = call.state.config("orderReward").deepCopy();
        reward.addProperty("num", completedBetween(call.state, courier, startOfDay(0), Long.MAX_VALUE).size());
        return reward;
    }

    // ---- getting orders ----

    private static JsonElement newOrderList(Call call) throws Failure {
        JsonObject courier = call.courier();
        List<JsonObject> orders = grabbable(call.state, courier);
        int pageNo = Math.max(1, call.get("pageNo") == null ? 1 : call.get("pageNo").getAsInt());
        int pageSize = call.get("pageSize") == null ? 10 : call.get("pageSize").getAsInt();
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(orders.size(), pageNo * pageSize); i++) {
            list.add(item(call.state, courier, orders.get(i)));
        }
        JsonObject result = new JsonObject();
        result.add("orderList", list);
        result.addProperty("distanceUnit", distanceUnit(call.state, courier));
        return result;
    }

    /**
     * Takes an order of the new-order list: it goes to the courier's to-pick-up list. An order
     * with a customer discount needs confirmDiscount 1 (100086 asks for it).
     */
    private static JsonElement grabOrder(Call call) throws Failure {
        JsonObject courier = call.courier();
        requireOnline(courier);
        JsonObject order = order(call, call.str("orderSn"));
        if (status(order) != NEW || order.has("courierId")) {
            throw new Failure(5051, "This order has been taken by another courier");
        }
        if (!grabbable(call.state, courier).contains(order)) {
            throw new Failure(50005, "This order is not available to you");
        }
        int limit = call.state.config("orderRules").get("maxOrdersInHand").getAsInt();
        if (inHand(call.state, courier) >= limit) {
            throw new Failure(50012, "You can hold at most " + limit + " orders at a time");
        }
        if (order.has("discountNotice") && !call.str("confirmDiscount").equals("1")) {
            throw new Failure(100086, str(order, "discountNotice"));
        }
        take(order, courier, TO_SHOP);
        JsonObject result = new JsonObject();
        result.addProperty("firstOrder", courierOrders(call.state, courier, COMPLETED).isEmpty()
                && inHand(call.state, courier) == 1);
        result.addProperty("showContent", "Order " + str(order, "orderSnAbbreviation") + " is yours, head to " + str(order, "shopName"));
        result.add("navigationGuideInfo", guide(call.state, courier));
        return result;
    }

    private static void take(JsonObject order, JsonObject courier, int status) {
        order.add("courierId", courier.get("userId"));
        order.addProperty("status", status);
        order.addProperty("takeTime", System.currentTimeMillis());
    }

    /**
     * An in-store order whose QR code the courier scans at the shop: it is handed over there, so
     * it goes straight to the delivering list.
     */
    private static JsonElement takeFreshOrder(Call call) throws Failure {
        JsonObject courier = call.courier();
        requireOnline(courier);
        JsonObject order;
        try {
            order = order(call, call.str("orderSn"));
        } catch (Failure notFound) {
            throw new Failure(5106, "This code is not an order code");
        }
        if (!bool(order, "fresh")) {
            throw new Failure(5106, "This code is not an in-store order");
        }
        if (order.has("courierId")) {
            throw new Failure(5051, courier.get("userId").equals(order.get("courierId"))
                    ? "You have already taken this order" : "This order has been taken by another courier");
        }
        take(order, courier, DELIVERING);
        order.addProperty("pickUpTime", System.currentTimeMillis());
        JsonObject result = new JsonObject();
        result.addProperty("showContent", "Order " + str(order, "orderSnAbbreviation") + " taken");
        return result;
    }

    /**
     * The courier's orders in these statuses, one page, or the one order orderSn names.
     */
    private static JsonElement orderList(Call call, int... statuses) throws Failure {
        JsonObject courier = call.courier();
        List<JsonObject> orders = courierOrders(call.state, courier, statuses);
        String orderSn = call.str("orderSn");
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject order : orders) {
            if (orderSn.isEmpty() || str(order, "orderSn").equals(orderSn)) {
                shown.add(order);
            }
        }
        // sortType 1: the nearest first; otherwise the earliest due first
        boolean nearest = call.str("sortType").equals("1");
        shown.sort((a, b) -> nearest
                ? Long.compare(distanceOf(courier, a, status(a) < DELIVERING), distanceOf(courier, b, status(b) < DELIVERING))
                : Long.compare(a.get("expectArriveTime").getAsLong(), b.get("expectArriveTime").getAsLong()));
        int pageNo = call.get("pageNo") == null ? 1 : Math.max(1, call.get("pageNo").getAsInt());
        int pageSize = call.get("pageSize") == null ? 20 : call.get("pageSize").getAsInt();
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(shown.size(), pageNo * pageSize); i++) {
            list.add(item(call.state, courier, shown.get(i)));
        }
        JsonObject result = new JsonObject();
        result.add("orderList", list);
        result.addProperty("totalOrderNum", orders.size());
        result.addProperty("distanceUnit", distanceUnit(call.state, courier));
        return result;
    }

    private static JsonElement deliveringNum(Call call) throws Failure {
        JsonObject result = new JsonObject();
        result.addProperty("deliveringNum", inHand(call.state, call.courier()));
        return result;
    }

    // ---- running an order ----

    /**
     * operationType 1 asks, on arriving, whether the meal is ready (appOperationCode 300001 ready,
     * 300002 not yet, with the shop's estimate) and changes nothing; 2 arrived at the shop, 7
     * arrived while the meal is not ready, 3 picked up, 6 delivered.
     */
    private static JsonElement modifyDeliveryStatus(Call call) throws Failure {
        JsonObject courier = call.courier();
        if (call.str("operationType").isEmpty()) {
            throw new Failure(2050, "No operation given");
        }
        int operation = call.get("operationType").getAsInt();
        List<JsonObject> orders = new ArrayList<>();
        for (String sn : orderSns(call)) {
            orders.add(ownOrder(call, courier, sn));
        }
        if (orders.isEmpty()) {
            throw new Failure(5107, "No order given");
        }
        JsonObject result = new JsonObject();
        long now = System.currentTimeMillis();
        for (JsonObject order : orders) {
            int status = status(order);
            if (status == CANCELLED) {
                throw new Failure(30054, "Order " + str(order, "orderSnAbbreviation") + " has been cancelled");
            }
            switch (operation) {
                case 1:
                    expect(order, status, TO_SHOP);
                    if (mustReportShop(call.state, courier, order)) {
                        throw new Failure(50025, "You seem to be away from " + str(order, "shopName") + ": photograph the shop front to arrive");
                    }
                    if (mealReady(order)) {
                        result.addProperty("appOperationCode", "300001");
                    } else {
                        result.addProperty("appOperationCode", "300002");
                        JsonObject estimate = new JsonObject();
                        estimate.addProperty("arriveMerchantType", 2);
                        estimate.addProperty("estimateOutMealMsg", "The shop expects the meal at " + clock(mealTime(order)));
                        result.add("driverMerchantEstimateOutMealResp", estimate);
                    }
                    break;
                case 2:
                case 7:
                    expect(order, status, TO_SHOP);
                    order.addProperty("status", operation == 2 ? AT_SHOP : AT_SHOP_NOT_READY);
                    order.addProperty("arriveShopTime", now);
                    break;
                case 3:
                    expect(order, status, TO_SHOP, AT_SHOP, AT_SHOP_NOT_READY);
                    // The courier pays the shop for such an order and shows the receipt to take it
                    if (order.has("insteadOrderAmount") && !order.has("receipt")) {
                        throw new Failure(50027, "Please upload the payment receipt first");
                    }
                    order.addProperty("status", DELIVERING);
                    order.addProperty("pickUpTime", now);
                    if (!order.has("arriveShopTime")) {
                        order.addProperty("arriveShopTime", now);
                    }
                    result.addProperty("firstOrder", courierOrders(call.state, courier, COMPLETED).isEmpty());
                    break;
                case 6:
                    expect(order, status, DELIVERING);
                    complete(call, order, now);
                    break;
                default:
                    throw new Failure(50020, "Unknown operation " + operation);
            }
        }
        if (operation == 6) {
            double income = 0;
            for (JsonObject order : orders) {
                income += income(order);
            }
            result.addProperty("income", money(income));
            result.add("activityRewardList", dailyRewardsReached(call.state, courier, orders.size()));
            result.add("navigationGuideInfo", guide(call.state, courier));
        }
        return result;
    }

    /**
     * The tiers of today's order reward (orderReward, "5 orders" and so on) that the orders just
     * delivered reached; maxReward 1 marks the highest tier.
     */
    private static JsonArray dailyRewardsReached(ServerState state, JsonObject courier, int delivered) {
        JsonArray rewards = new JsonArray();
        int done = completedBetween(state, courier, startOfDay(0), Long.MAX_VALUE).size();
        JsonArray tiers = state.config("orderReward").getAsJsonArray("rewardList");
        for (int i = 0; i < tiers.size(); i++) {
            JsonObject tier = tiers.get(i).getAsJsonObject();
            int orders = tierOrders(tier);
            if (orders > done - delivered && orders <= done) {
                JsonObject reward = new JsonObject();
                reward.addProperty("activityNo", "DAILY-" + orders);
                reward.addProperty("activityType", 1);
                reward.addProperty("maxReward", i == tiers.size() - 1 ? "1" : "0");
                reward.addProperty("orderNum", orders);
                reward.add("reward", tier.get("reward"));
                rewards.add(reward);
            }
        }
        return rewards;
    }

    /**
     * With shop reports on (isOnShopReport), a courier last seen farther from the shop than
     * distanceToShop has to photograph the shop front to arrive.
     */
    private static boolean mustReportShop(ServerState state, JsonObject courier, JsonObject order) {
        JsonObject config = state.config("globalConfig");
        return config.get("isOnShopReport").getAsInt() == 1 && courier.has("latitude") && !order.has("shopReport")
                && distanceOf(courier, order, true) > config.get("distanceToShop").getAsLong();
    }

    /**
     * orderSnList as a JSON array (a JSON body) or as text, comma-separated or a JSON array (a
     * query); orderSn alone also names one.
     */
    private static List<String> orderSns(Call call) {
        List<String> sns = new ArrayList<>();
        JsonElement list = call.get("orderSnList");
        if (list != null && list.isJsonPrimitive() && list.getAsString().trim().startsWith("[")) {
            list = com.google.gson.JsonParser.parseString(list.getAsString());
        }
        if (list != null && list.isJsonArray()) {
            for (JsonElement sn : list.getAsJsonArray()) {
                sns.add(sn.getAsString());
            }
        } else if (list != null && list.isJsonPrimitive()) {
            for (String sn : list.getAsString().split(",")) {
                if (!sn.trim().isEmpty()) {
                    sns.add(sn.trim());
                }
            }
        } else if (!call.str("orderSn").isEmpty()) {
            sns.add(call.str("orderSn"));
        }
        return sns;
    }

    private static void expect(JsonObject order, int status, int... allowed) throws Failure {
        if (!isOneOf(status, allowed)) {
            int code = status >= DELIVERING ? 50020 : 50021;
            throw new Failure(code, "Order " + str(order, "orderSnAbbreviation") + " can't do this now, please refresh");
        }
    }

    /**
     * A meal code has to be checked first, and a tobacco or alcohol order needs its ID check;
     * the order then goes to the history, where the earnings read it.
     */
    private static void complete(Call call, JsonObject order, long now) throws Failure {
        if (order.has("mealCode") && !bool(order, "mealCodeChecked") && !order.has("mealCodeAbnormal")) {
            throw new Failure(50022, "Please enter the customer's delivery code first");
        }
        if (bool(order, "tobaccoAlcohol") && !order.has("tobaccoCheck")) {
            throw new Failure(50022, "Please record the customer's ID check first");
        }
        order.addProperty("status", COMPLETED);
        order.addProperty("completeTime", now);
        JsonElement type = call.get("driverArriveType");
        if (type != null && !type.isJsonNull()) {
            order.add("driverArriveType", type);
        }
        if (call.get("orderCompleteImageUrlList") != null) {
            order.add("completeImages", call.get("orderCompleteImageUrlList"));
        }
        if (!call.str("arriveRemark").isEmpty()) {
            order.addProperty("arriveRemark", call.str("arriveRemark"));
        }
    }

    private static JsonElement orderDetail(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonObject order = order(call, call.str("orderSn"));
        boolean offered = grabbable(call.state, courier).contains(order);
        for (JsonObject pack : pendingPackages(call.state, courier)) {
            offered |= pack.getAsJsonArray("orderSns").contains(order.get("orderSn"));
        }
        if (order.has("courierId") ? !courier.get("userId").equals(order.get("courierId")) : !offered) {
            throw new Failure(5107, "This order is not available to you");
        }
        JsonObject detail = item(call.state, courier, order);
        detail.remove("deliveryStatusDesk");
        detail.addProperty("distanceUnit", distanceUnit(call.state, courier));
        detail.addProperty("city", str(call.state.city(courier.get("cityId").getAsLong()), "cityName"));
        detail.addProperty("orderType", str(order, "orderType"));
        detail.add("servicePhone", call.state.config("globalConfig").get("servicePhone"));
        JsonArray prices = new JsonArray();
        prices.add(price("Delivery fee", str(order, "orderFee")));
        if (order.has("tip")) {
            prices.add(price("Tip", money(order.get("tip").getAsDouble())));
        }
        detail.add("priceRespList", prices);
        JsonArray shown = new JsonArray();
        shown.add(order.get("orderSn"));
        detail.add("showOrderSnList", shown);
        JsonObject comment = new JsonObject();
        comment.addProperty("showComment", status(order) >= DELIVERING ? 1 : 0);
        comment.addProperty("commentStatus", order.has("shopComment") ? 1 : 0);
        if (order.has("shopComment")) {
            comment.add("commentType", order.getAsJsonObject("shopComment").get("commentType"));
        }
        // The tags the courier may give the shop: commentType 0 with a thumbs up, 1 with a thumbs down
        JsonArray tagLists = new JsonArray();
        String[][] tags = {{"Food was ready on time", "Friendly staff"}, {"Long wait for the food", "Hard to find the pick-up point"}};
        for (int type = 0; type < tags.length; type++) {
            JsonArray detailTags = new JsonArray();
            for (int i = 0; i < tags[type].length; i++) {
                JsonObject tag = new JsonObject();
                tag.addProperty("comment", type * 10 + i + 1);
                tag.addProperty("commentName", tags[type][i]);
                detailTags.add(tag);
            }
            JsonObject tagList = new JsonObject();
            tagList.addProperty("commentType", type);
            tagList.add("detail", detailTags);
            tagLists.add(tagList);
        }
        comment.add("commentRespList", tagLists);
        detail.add("commentDetail", comment);
        if (order.has("insteadOrderAmount")) {
            JsonObject advance = new JsonObject();
            advance.add("estimateAmount", order.get("insteadOrderAmount"));
            if (order.has("receipt")) {
                advance.add("commitAmount", order.getAsJsonObject("receipt").get("commitAmount"));
                advance.add("finalAmount", order.getAsJsonObject("receipt").get("commitAmount"));
            }
            detail.add("insteadOrderAmountInfo", advance);
        }
        if (status(order) == COMPLETED) {
            JsonObject arrive = new JsonObject();
            arrive.addProperty("completeTime", clock(order.get("completeTime").getAsLong()));
            // the first photo taken on completing it
            if (order.has("completeImages") && order.getAsJsonArray("completeImages").size() > 0) {
                arrive.add("imageUrl", order.getAsJsonArray("completeImages").get(0));
            }
            if (order.has("arriveRemark")) {
                arrive.add("arriveRemark", order.get("arriveRemark"));
            }
            detail.add("orderArriveInfoResp", arrive);
        }
        // an order under Seattle's pay rules: its earnings open once it is delivered and worked out
        if (bool(order, "seattle")) {
            JsonObject seattle = new JsonObject();
            boolean calculated = status(order) == COMPLETED;
            seattle.add("comment", call.state.config("earningRules").getAsJsonObject("seattle")
                    .get(calculated ? "calculatedComment" : "pendingComment"));
            seattle.addProperty("calculateFlag", calculated ? 1 : 0);
            detail.add("seattleActDTO", seattle);
        }
        return detail;
    }

    private static JsonObject price(String key, String value) {
        JsonObject price = new JsonObject();
        price.addProperty("key", key);
        price.addProperty("valueCurrency", "£" + value);
        return price;
    }

    /**
     * The dishes of the order, under its shop.
     */
    private static JsonElement productInfo(Call call) throws Failure {
        JsonObject order = order(call, call.str("orderSn"));
        call.courier();
        JsonArray products = new JsonArray();
        int total = 0;
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            int num = item.get("num").getAsInt();
            int price = item.get("productPrice").getAsInt();
            JsonObject product = new JsonObject();
            product.add("shopName", order.get("shopName"));
            product.add("skuName", item.get("skuName"));
            product.addProperty("num", num);
            product.addProperty("productPrice", price);
            product.addProperty("productPriceStr", "£" + money(price / 100.0));
            product.addProperty("productTotalStr", "£" + money(num * price / 100.0));
            products.add(product);
            total += num * price;
        }
        JsonObject shop = new JsonObject();
        shop.add("shopName", order.get("shopName"));
        shop.add("productList", products);
        JsonArray shops = new JsonArray();
        shops.add(shop);
        JsonObject result = new JsonObject();
        result.addProperty("totalPrice", "£" + money(total / 100.0));
        result.add("shopProductList", shops);
        return result;
    }

    /**
     * The list rows show the code's prefix; the courier types either the whole code or what
     * follows the prefix.
     */
    private static JsonElement checkFoodDeliveryCode(Call call) throws Failure {
        JsonObject order = ownOrder(call, call.courier(), call.str("orderSn"));
        String code = str(order, "mealCode");
        String typed = call.str("foodDeliveryCode");
        if (code.isEmpty() || !(typed.equalsIgnoreCase(code) || (str(order, "mealCodePrefix") + typed).equalsIgnoreCase(code))) {
            throw new Failure(60001, "The delivery code is incorrect");
        }
        order.addProperty("mealCodeChecked", true);
        return new JsonObject();
    }

    private static JsonElement distanceToShop(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonObject order = ownOrder(call, courier, call.str("orderSn"));
        JsonObject result = new JsonObject();
        result.addProperty("distance", distanceText(distanceOf(courier, order, true), distanceUnit(call.state, courier)));
        result.addProperty("calculating", false);
        return result;
    }

    // ---- route missions ----

    /**
     * The orders in hand, the ones on the way first (nearest stop first), then those at a shop.
     */
    private static JsonElement deliveringPlan(Call call) throws Failure {
        JsonObject courier = call.courier();
        List<JsonObject> orders = courierOrders(call.state, courier, DELIVERING, TO_SHOP, AT_SHOP, AT_SHOP_NOT_READY);
        orders.sort((a, b) -> Long.compare(distanceOf(courier, a, status(a) < DELIVERING), distanceOf(courier, b, status(b) < DELIVERING)));
        JsonArray current = new JsonArray();
        for (JsonObject order : orders) {
            current.add(item(call.state, courier, order));
        }
        JsonObject result = new JsonObject();
        result.addProperty("tipsContent", orders.isEmpty() ? "No orders in hand" : "Stops ordered by distance from you");
        result.add("currentList", current);
        result.add("waitingList", new JsonArray());
        return result;
    }

    /**
     * Every order in hand with its stops: 1 the shop (until picked up), 2 the customer.
     */
    private static JsonElement deliveringRoute(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonArray list = new JsonArray();
        JsonArray locations = new JsonArray();
        for (JsonObject order : courierOrders(call.state, courier, TO_SHOP, AT_SHOP, AT_SHOP_NOT_READY, DELIVERING)) {
            list.add(item(call.state, courier, order));
            if (status(order) < DELIVERING) {
                locations.add(stop(order, 1, "shopLat", "shopLon", "shopAddress"));
            }
            locations.add(stop(order, 2, "customerLat", "customerLon", "customerAddress"));
        }
        JsonObject result = new JsonObject();
        result.add("orderList", list);
        result.add("locations", locations);
        result.addProperty("distanceUnit", distanceUnit(call.state, courier));
        return result;
    }

    private static JsonObject stop(JsonObject order, int type, String lat, String lon, String address) {
        JsonObject stop = new JsonObject();
        stop.add("orderSn", order.get("orderSn"));
        stop.addProperty("type", type);
        stop.add("latitude", order.get(lat));
        stop.add("longitude", order.get(lon));
        stop.add("address", order.get(address));
        return stop;
    }

    /**
     * Asked when the home opens: once the plan no longer opens by itself, the first answer tips
     * the courier about it.
     */
    private static JsonElement guideInfo(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonObject guide = guide(call.state, courier);
        if (autoOpenOff(courier) && !courier.get("routeAutoOpenTipShown").getAsBoolean()) {
            guide.addProperty("tipFlag", 1);
            courier.addProperty("routeAutoOpenTipShown", true);
        }
        return guide;
    }

    private static boolean autoOpenOff(JsonObject courier) {
        return courier.has("routeAutoOpenOff") && courier.get("routeAutoOpenOff").getAsBoolean();
    }

    /**
     * The route guide is offered once two or more orders are in hand, unless the courier's
     * feedback stopped it.
     */
    private static JsonObject guide(ServerState state, JsonObject courier) {
        int inHand = inHand(state, courier);
        JsonObject guide = new JsonObject();
        guide.addProperty("guideFlag", inHand >= 2 && !autoOpenOff(courier) ? 1 : 0);
        guide.addProperty("firstOrderFlag", 0);
        guide.addProperty("tipFlag", 0);
        guide.addProperty("orderNumFlag", 1);
        guide.addProperty("guideOrderNum", inHand);
        return guide;
    }

    // ---- dispatched packages ----

    private static List<JsonObject> pendingPackages(ServerState state, JsonObject courier) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : state.list("orderPackages")) {
            JsonObject pack = element.getAsJsonObject();
            if (pack.get("courierId").equals(courier.get("userId")) && pack.get("status").getAsInt() == 0) {
                list.add(pack);
            }
        }
        return list;
    }

    private static JsonElement packageList(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonArray list = new JsonArray();
        if (isOnline(courier)) {
            for (JsonObject pack : pendingPackages(call.state, courier)) {
                list.add(packageBean(call, courier, pack));
            }
        }
        JsonObject result = new JsonObject();
        result.add("dataList", list);
        result.addProperty("distanceUnit", distanceUnit(call.state, courier));
        return result;
    }

    private static JsonObject packageBean(Call call, JsonObject courier, JsonObject pack) throws Failure {
        JsonArray infos = new JsonArray();
        JsonArray locations = new JsonArray();
        double total = 0;
        for (JsonElement sn : pack.getAsJsonArray("orderSns")) {
            JsonObject order = order(call, sn.getAsString());
            JsonObject info = new JsonObject();
            for (String key : new String[]{"orderSn", "shopName", "shopAddress", "shopLat", "shopLon", "customerAddress",
                    "customerLat", "customerLon", "newUser", "labelInfoList"}) {
                if (order.has(key)) {
                    info.add(key, order.get(key).deepCopy());
                }
            }
            info.addProperty("shopType", "1");
            info.addProperty("deliveryOrderType", 1);
            info.addProperty("shopCustomerDistance", converted(shopToCustomer(order), distanceUnit(call.state, courier)));
            infos.add(info);
            locations.add(stop(order, 1, "shopLat", "shopLon", "shopAddress"));
            locations.add(stop(order, 2, "customerLat", "customerLon", "customerAddress"));
            total += income(order);
        }
        double add = pack.has("addIncome") ? pack.get("addIncome").getAsDouble() : 0;
        JsonObject bean = new JsonObject();
        bean.add("packageId", pack.get("packageId"));
        bean.addProperty("orderCount", infos.size());
        bean.add("orderInfoList", infos);
        bean.add("locations", locations);
        bean.addProperty("incomeTotal", money(total + add));
        bean.addProperty("addIncome", money(add));
        bean.addProperty("addIncomeFlag", add > 0);
        bean.addProperty("rejectable", true);
        bean.add("durationTime", pack.get("durationTime"));
        bean.add("deliveryTime", pack.get("deliveryTime"));
        return bean;
    }

    /**
     * type 1 takes every order of the package into the to-pick-up list; 2 turns it down with a
     * reason.
     */
    private static JsonElement receiveOrReject(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonObject pack = null;
        for (JsonObject p : pendingPackages(call.state, courier)) {
            if (str(p, "packageId").equals(call.str("orderPackageId"))) {
                pack = p;
            }
        }
        if (pack == null) {
            throw new Failure(105112, "This dispatch has expired");
        }
        JsonObject result = new JsonObject();
        if (call.str("type").equals("1")) {
            requireOnline(courier);
            for (JsonElement sn : pack.getAsJsonArray("orderSns")) {
                take(order(call, sn.getAsString()), courier, TO_SHOP);
            }
            pack.addProperty("status", 1);
            result.add("navigationGuideInfo", guide(call.state, courier));
        } else if (call.str("type").equals("2")) {
            pack.addProperty("status", 2);
            pack.addProperty("rejectReason", call.str("rejectReason"));
            pack.addProperty("rejectTime", System.currentTimeMillis());
        } else {
            throw new Failure(2050, "Unknown answer");
        }
        return result;
    }

    // ---- history and statistics ----

    private static long startOfDay(int daysAgo) {
        long now = System.currentTimeMillis();
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(now - daysAgo * DAY);
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    static List<JsonObject> completedBetween(ServerState state, JsonObject courier, long from, long to) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : courierOrders(state, courier, COMPLETED)) {
            long time = order.get("completeTime").getAsLong();
            if (time >= from && time < to) {
                list.add(order);
            }
        }
        return list;
    }

    private static boolean late(JsonObject order) {
        return order.get("completeTime").getAsLong() > order.get("expectArriveTime").getAsLong();
    }

    /**
     * dateNum 0 is today, otherwise the last dateNum weeks.
     */
    private static JsonElement summary(Call call) throws Failure {
        JsonObject courier = call.courier();
        int weeks = call.get("dateNum") == null ? 0 : call.get("dateNum").getAsInt();
        long from = weeks == 0 ? startOfDay(0) : startOfDay(7 * weeks - 1);
        List<JsonObject> done = completedBetween(call.state, courier, from, Long.MAX_VALUE);
        long took = 0;
        int onTime = 0;
        double income = 0;
        for (JsonObject order : done) {
            took += order.get("completeTime").getAsLong() - order.get("createTime").getAsLong();
            onTime += late(order) ? 0 : 1;
            income += income(order);
        }
        JsonObject result = new JsonObject();
        result.addProperty("orderNum", done.size());
        result.addProperty("orderSummary", "£" + money(income));
        result.addProperty("averageDeliveryTime", done.isEmpty() ? "0min" : minutes(took / done.size()));
        result.addProperty("startDate", day(from));
        result.addProperty("endDate", day(System.currentTimeMillis()));
        result.addProperty("urlIndicatorDetail", Pages.url(call, "indicators"));
        JsonArray indicators = new JsonArray();
        indicators.add(indicator(1, "Completed", String.valueOf(done.size())));
        indicators.add(indicator(5, "On time", done.isEmpty() ? "-" : Math.round(100.0 * onTime / done.size()) + "%"));
        indicators.add(indicator(3, "Rejected dispatches", String.valueOf(rejectedPackages(call.state, courier, from, Long.MAX_VALUE).size())));
        result.add("indicatorsRespList", indicators);
        return result;
    }

    private static JsonObject indicator(int type, String name, String value) {
        JsonObject indicator = new JsonObject();
        indicator.addProperty("type", type);
        indicator.addProperty("name", name);
        indicator.addProperty("indicator", value);
        indicator.addProperty("level", 1);
        indicator.addProperty("remark", "");
        return indicator;
    }

    private static List<JsonObject> rejectedPackages(ServerState state, JsonObject courier, long from, long to) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : state.list("orderPackages")) {
            JsonObject pack = element.getAsJsonObject();
            if (pack.get("courierId").equals(courier.get("userId")) && pack.get("status").getAsInt() == 2
                    && pack.get("rejectTime").getAsLong() >= from && pack.get("rejectTime").getAsLong() < to) {
                list.add(pack);
            }
        }
        return list;
    }

    /** The history tabs: 1 completed, 3 rejected, 5 delivered late */
    private static final int[] TABS = {1, 3, 5};
    private static final String[] TAB_NAMES = {"Completed", "Rejected", "Delivered late"};

    private static JsonElement indicatorTabs(Call call) throws Failure {
        call.courier();
        JsonArray tabs = new JsonArray();
        for (int i = 0; i < TABS.length; i++) {
            JsonObject tab = new JsonObject();
            tab.addProperty("type", TABS[i]);
            tab.addProperty("name", TAB_NAMES[i]);
            tab.addProperty("selected", i == 0);
            tabs.add(tab);
        }
        JsonObject result = new JsonObject();
        result.add("numTypeRespList", tabs);
        return result;
    }

    /**
     * The courier's orders of one tab between startDate and endDate (both days included), the
     * latest first.
     */
    private static JsonElement historyList(Call call) throws Failure {
        JsonObject courier = call.courier();
        int type = call.get("type").getAsInt();
        long from;
        long to;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
            from = format.parse(call.str("startDate")).getTime();
            to = format.parse(call.str("endDate")).getTime() + DAY;
        } catch (Exception e) {
            throw new Failure(2060, "Please choose the dates");
        }
        List<JsonObject> rows = new ArrayList<>();
        if (type == 3) {
            for (JsonObject pack : rejectedPackages(call.state, courier, from, to)) {
                for (JsonElement sn : pack.getAsJsonArray("orderSns")) {
                    JsonObject order = order(call, sn.getAsString());
                    JsonObject row = new JsonObject();
                    row.add("orderSn", order.get("orderSn"));
                    row.add("shopName", order.get("shopName"));
                    row.addProperty("orderStatus", "Rejected");
                    row.add("rejectReason", pack.get("rejectReason"));
                    row.addProperty("rejectTime", clockDay(pack.get("rejectTime").getAsLong()));
                    row.addProperty("sortTime", pack.get("rejectTime").getAsLong());
                    rows.add(row);
                }
            }
        } else {
            for (JsonObject order : completedBetween(call.state, courier, from, to)) {
                if (type == 5 && !late(order)) {
                    continue;
                }
                JsonObject row = new JsonObject();
                long complete = order.get("completeTime").getAsLong();
                long expect = order.get("expectArriveTime").getAsLong();
                row.add("orderSn", order.get("orderSn"));
                row.add("shopName", order.get("shopName"));
                row.addProperty("orderStatus", "Completed");
                row.addProperty("orderIncome", "£" + money(income(order)));
                row.addProperty("driverDeliveryTime", clockDay(complete));
                row.addProperty("estimatedArrivedTime", clockDay(expect));
                row.addProperty("onTimeArrivedType", complete > expect ? 2 : 1);
                if (complete > expect) {
                    row.addProperty("lateArrivedTime", minutes(complete - expect));
                }
                row.addProperty("orderCycleTime", minutes(complete - order.get("createTime").getAsLong()));
                row.addProperty("distance", distanceText(shopToCustomer(order), distanceUnit(call.state, courier)));
                row.addProperty("sortTime", complete);
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Long.compare(b.get("sortTime").getAsLong(), a.get("sortTime").getAsLong()));
        int pageNo = Math.max(1, call.get("pageNo").getAsInt());
        int pageSize = call.get("pageSize").getAsInt() <= 0 ? 20 : call.get("pageSize").getAsInt();
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(rows.size(), pageNo * pageSize); i++) {
            rows.get(i).remove("sortTime");
            list.add(rows.get(i));
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("type", type);
        for (int i = 0; i < TABS.length; i++) {
            if (TABS[i] == type) {
                summary.addProperty("name", TAB_NAMES[i]);
            }
        }
        summary.addProperty("num", rows.size());
        summary.addProperty("indicatorExplanation", type == 5
                ? "Orders delivered after the time promised to the customer"
                : type == 3 ? "Dispatched orders you turned down" : "Orders you delivered");
        JsonObject result = new JsonObject();
        result.add("orderList", list);
        result.add("summaryResp", summary);
        return result;
    }

    private static String clockDay(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.UK).format(new Date(time));
    }
}
