package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import localserver.LocalServer.Call;
import localserver.LocalServer.Failure;

/**
 * Stands in for the platform's endpoints for what goes wrong with an order and for reaching its
 * customer (cancellation, report, customerInfo, orderHelp, urgeMeal and the order checks under
 * /api/delivery/app): asking to give an order back and withdrawing that, reporting a slow shop,
 * the shop-front report, the customer's relay number and SMS number, waiting for the customer and
 * telling the dispatcher, meal-code, ID-check and distance problems, the payment receipt of an
 * advance-paid order, the pick-up guide of a shop, rating the shop and the route-plan feedback.
 * <p>
 * No dispatcher works here: what goes to one (a cancellation without auto approval, a meal-code or
 * ID-check problem, a customer who can't be reached) stays pending, and the app shows it so.
 */
final class ProblemRoutes {

    private static final long MINUTE = 60_000L;

    private ProblemRoutes() {
    }

    static void register(LocalServer server) {
        server.route("/cancellation/cancellationV2", ProblemRoutes::cancellation);
        server.route("/cancellation/submitCancellation", ProblemRoutes::submitCancellation);
        server.route("/cancellation/cancelCancellation", ProblemRoutes::cancelCancellation);
        server.route("/report/checkReportWindow", ProblemRoutes::checkReportWindow);
        server.route("/report/delayTakeMeal", ProblemRoutes::delayTakeMeal);
        server.route("/urgeMeal/driverOpt", ProblemRoutes::urgeMeal);
        server.route("/order/driverOrderReport", ProblemRoutes::driverOrderReport);
        server.route("/customerInfo/customerPhone", ProblemRoutes::customerPhone);
        server.route("/customerInfo/shortMessage", ProblemRoutes::customerSmsPhone);
        server.route("/order/orderWaitUser", ProblemRoutes::orderWaitUser);
        server.route("/order/orderNotifyDispatch", ProblemRoutes::notifyDispatch);
        server.route("/order/orderPlan", ProblemRoutes::orderPlan);
        server.route("/order/foodDeliveryCodeAbnormal", ProblemRoutes::mealCodeAbnormal);
        server.route("/order/foodDeliveryCodeAbnormalDetail", call -> review(call, "mealCodeAbnormal"));
        server.route("/order/tobaccoAlcoholCheckResult", ProblemRoutes::tobaccoCheck);
        server.route("/order/tobaccoAlcoholCheckAbnormalDetail", call -> review(call, "tobaccoAbnormal"));
        server.route("/order/deliveryCheckDistanceAbnormal", ProblemRoutes::distanceAbnormal);
        server.route("/order/getInsteadOrderAmountInfo", ProblemRoutes::insteadOrderAmount);
        server.route("/order/uploadInsteadOrderBill", ProblemRoutes::uploadInsteadOrderBill);
        server.route("/orderHelp/merchantAddressInfo", ProblemRoutes::merchantAddress);
        server.route("/order/takeMealShopComment", ProblemRoutes::shopComment);
        server.route("/feedback/savePathPlanningFeedback", ProblemRoutes::routeFeedback);
        server.route("/feedback/savePathPlanningVersion", ProblemRoutes::routeVersion);
    }

    private static JsonObject held(Call call) throws Failure {
        return OrderRoutes.ownOrder(call, call.courier(), call.str("orderSn"));
    }

    private static String clockDay(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.UK).format(new Date(time));
    }

    private static boolean beforePickUp(JsonObject order) {
        int status = OrderRoutes.status(order);
        return status == OrderRoutes.TO_SHOP || status == OrderRoutes.AT_SHOP || status == OrderRoutes.AT_SHOP_NOT_READY;
    }

    /**
     * The slow-shop report is open while the courier waits at the shop (arrived saying the meal
     * was not out, or told it was not ready) and has not reported it yet.
     */
    private static boolean reportOpen(JsonObject order) {
        boolean waiting = OrderRoutes.status(order) == OrderRoutes.AT_SHOP_NOT_READY
                || OrderRoutes.status(order) == OrderRoutes.AT_SHOP;
        return waiting && !order.has("delayReport");
    }

    // ---- giving an order back ----

    private static JsonObject pendingCancellation(Call call, String orderSn) {
        for (JsonElement element : call.state.list("cancellations")) {
            JsonObject record = element.getAsJsonObject();
            if (record.get("orderSn").getAsString().equals(orderSn) && record.get("status").getAsInt() == 0) {
                return record;
            }
        }
        return null;
    }

    /**
     * What the have-a-question page offers: a pending request (to withdraw), or the reasons of
     * the seed while the order is not picked up yet, and the slow-shop report while it is open.
     */
    private static JsonElement cancellation(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonObject order = held(call);
        JsonObject config = call.state.config("cancellationConfig");
        JsonObject result = new JsonObject();
        JsonObject pending = pendingCancellation(call, call.str("orderSn"));
        if (pending != null) {
            result.addProperty("cancellationFlag", 1);
            JsonObject record = new JsonObject();
            record.add("recordNo", pending.get("recordNo"));
            record.addProperty("title", "Your request to give this order back is being reviewed");
            record.addProperty("content", "Reason: " + pending.get("reason").getAsString() + ". Keep the order with you until it is approved.");
            result.add("cancellationRecordResp", record);
            return result;
        }
        if (order.has("delayReport")) {
            result.addProperty("reportFlag", 1);
            JsonObject record = new JsonObject();
            record.addProperty("extendTimeTitle", "You reported the shop as slow; your delivery time was extended by "
                    + config.get("delayMinutes").getAsInt() + " min");
            record.addProperty("outOfMealInterval", config.get("delayMinutes").getAsLong() * MINUTE);
            record.addProperty("cancellationBreakFlag", 0);
            record.addProperty("delayType", 1);
            result.add("reportRecordResp", record);
            return result;
        }
        boolean canCancel = beforePickUp(order);
        int left = config.get("perDay").getAsInt() - cancellationsToday(call, courier);
        result.addProperty("openCancellationFlag", canCancel ? 1 : 0);
        result.addProperty("openReportFlag", reportOpen(order) ? 1 : 0);
        if (!canCancel) {
            result.addProperty("cancellationMessage", "An order can only be given back before it is picked up");
        }
        JsonObject reasons = new JsonObject();
        reasons.add("cancellationConfigId", config.get("cancellationConfigId"));
        reasons.addProperty("inShopFlag", OrderRoutes.status(order) == OrderRoutes.TO_SHOP ? 0 : 1);
        reasons.addProperty("outMealFlag", OrderRoutes.mealReady(order) ? 1 : 0);
        reasons.addProperty("num", Math.max(0, left));
        reasons.addProperty("picOutMealFag", 1);
        reasons.addProperty("picOtherFag", 0);
        JsonArray list = new JsonArray();
        for (JsonElement reason : config.getAsJsonArray("reasons")) {
            JsonObject item = reason.getAsJsonObject().deepCopy();
            item.remove("autoApprove");
            list.add(item);
        }
        reasons.add("reasonList", list);
        result.add("cancellationReasonResp", reasons);
        if (reportOpen(order)) {
            JsonObject report = new JsonObject();
            report.addProperty("reportRestNum", 1);
            report.addProperty("reportExtendTitle", "Report the shop as slow and get " + config.get("delayMinutes").getAsInt() + " more minutes");
            report.addProperty("inShopFlag", 1);
            report.addProperty("outMealFlag", 0);
            report.addProperty("picFlag", 0);
            if (order.has("arriveShopTime")) {
                report.addProperty("arrivedShopTimeInterval", System.currentTimeMillis() - order.get("arriveShopTime").getAsLong());
            }
            result.add("reportReasonResp", report);
        }
        return result;
    }

    private static int cancellationsToday(Call call, JsonObject courier) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        int count = 0;
        for (JsonElement element : call.state.list("cancellations")) {
            JsonObject record = element.getAsJsonObject();
            if (record.get("userId").equals(courier.get("userId")) && record.get("status").getAsInt() != 3
                    && record.get("time").getAsLong() >= calendar.getTimeInMillis()) {
                count++;
            }
        }
        return count;
    }

    /**
     * A request to give the order back. A reason the seed marks autoApprove (and the "nothing I
     * can do" request, reason 1 with optType 1) is approved at once: the order goes back to the
     * new-order list. Others wait for a dispatcher.
     */
    private static JsonElement submitCancellation(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonObject order = held(call);
        JsonObject config = call.state.config("cancellationConfig");
        if (!beforePickUp(order)) {
            throw new Failure(5107, "An order can only be given back before it is picked up");
        }
        if (pendingCancellation(call, call.str("orderSn")) != null) {
            throw new Failure(5107, "You have already asked to give this order back");
        }
        if (cancellationsToday(call, courier) >= config.get("perDay").getAsInt()) {
            throw new Failure(100080, "You can give back at most " + config.get("perDay").getAsInt() + " orders a day");
        }
        JsonObject reason = null;
        for (JsonElement element : config.getAsJsonArray("reasons")) {
            if (element.getAsJsonObject().get("reasonId").getAsString().equals(call.str("cancellationReasonId"))) {
                reason = element.getAsJsonObject();
            }
        }
        String reasonText = reason != null ? reason.get("title").getAsString() : call.str("otherReasonDesc");
        if (reasonText.isEmpty()) {
            throw new Failure(2070, "Please tell us why");
        }
        boolean approve = reason != null && reason.get("autoApprove").getAsBoolean();
        JsonObject record = new JsonObject();
        record.addProperty("recordNo", "CR" + System.currentTimeMillis());
        record.add("orderSn", order.get("orderSn"));
        record.add("userId", courier.get("userId"));
        record.addProperty("reason", reasonText);
        record.addProperty("picUrl", call.str("picUrl"));
        record.addProperty("time", System.currentTimeMillis());
        record.addProperty("status", approve ? 1 : 0);
        call.state.list("cancellations").add(record);
        JsonObject result = new JsonObject();
        if (approve) {
            giveBack(order);
            result.addProperty("autoAuditFlag", 1);
        } else {
            order.addProperty("cancellation", true);
            result.addProperty("autoAuditFlag", 0);
        }
        return result;
    }

    private static void giveBack(JsonObject order) {
        for (String key : new String[]{"courierId", "takeTime", "arriveShopTime", "pickUpTime", "cancellation", "delayReport", "packageId"}) {
            order.remove(key);
        }
        order.addProperty("status", OrderRoutes.NEW);
    }

    private static JsonElement cancelCancellation(Call call) throws Failure {
        JsonObject courier = call.courier();
        for (JsonElement element : call.state.list("cancellations")) {
            JsonObject record = element.getAsJsonObject();
            if (record.get("recordNo").getAsString().equals(call.str("recordNo")) && record.get("userId").equals(courier.get("userId"))) {
                if (record.get("status").getAsInt() != 0) {
                    throw new Failure(5107, "This request has already been handled");
                }
                record.addProperty("status", 3);
                OrderRoutes.order(call, record.get("orderSn").getAsString()).remove("cancellation");
                JsonObject result = new JsonObject();
                result.addProperty("showContent", "Request withdrawn, the order stays with you");
                return result;
            }
        }
        throw new Failure(5107, "This request does not exist");
    }

    // ---- a slow shop ----

    private static JsonElement checkReportWindow(Call call) throws Failure {
        JsonObject order = held(call);
        JsonObject config = call.state.config("cancellationConfig");
        JsonObject result = new JsonObject();
        result.addProperty("openReport", reportOpen(order));
        result.addProperty("delayMin", config.get("delayMinutes").getAsInt());
        result.addProperty("delayType", 1);
        result.addProperty("openCancellation", beforePickUp(order));
        result.addProperty("picFlag", 0);
        return result;
    }

    /**
     * Reports the shop as slow: the delivery time moves by the configured minutes, once.
     */
    private static JsonElement delayTakeMeal(Call call) throws Failure {
        JsonObject order = held(call);
        int minutes = call.state.config("cancellationConfig").get("delayMinutes").getAsInt();
        if (!reportOpen(order)) {
            throw new Failure(5107, order.has("delayReport") ? "You have already reported this shop" : "You are not waiting at the shop");
        }
        order.addProperty("delayReport", System.currentTimeMillis());
        order.addProperty("expectArriveTime", order.get("expectArriveTime").getAsLong() + minutes * MINUTE);
        JsonObject result = new JsonObject();
        result.addProperty("message", "Reported. Your delivery time was extended by " + minutes + " min");
        return result;
    }

    /**
     * The courier's answer to a late-meal or late-courier prompt (1101 keeps waiting, 1100 goes on to
     * pick up); giving the order back goes through the revoke route instead.
     */
    private static JsonElement urgeMeal(Call call) throws Failure {
        JsonObject order = held(call);
        order.addProperty("urgeMealOpt", call.str("optType"));
        return new JsonObject();
    }

    /**
     * The shop-front photo sent when arriving (operationType 1 or 2) or picking up (3) has to be
     * reported; it records the photo and makes the move.
     */
    private static JsonElement driverOrderReport(Call call) throws Failure {
        JsonObject order = held(call);
        if (call.str("url").isEmpty()) {
            throw new Failure(2071, "Please take a photo of the shop");
        }
        JsonObject report = new JsonObject();
        report.addProperty("url", call.str("url"));
        report.addProperty("comment", call.str("comment"));
        report.addProperty("time", System.currentTimeMillis());
        order.add("shopReport", report);
        int operation = call.get("operationType").getAsInt();
        if ((operation == 1 || operation == 2) && OrderRoutes.status(order) == OrderRoutes.TO_SHOP) {
            order.addProperty("status", OrderRoutes.AT_SHOP);
            order.addProperty("arriveShopTime", System.currentTimeMillis());
        } else if (operation == 3 && beforePickUp(order)) {
            order.addProperty("status", OrderRoutes.DELIVERING);
            order.addProperty("pickUpTime", System.currentTimeMillis());
        }
        JsonObject result = new JsonObject();
        result.add("activityRewardList", new JsonArray());
        return result;
    }

    // ---- reaching the customer ----

    /**
     * The relay number that puts the courier through to the customer, with the order's extension.
     */
    private static JsonElement customerPhone(Call call) throws Failure {
        JsonObject order = held(call);
        JsonObject relay = call.state.config("phoneRelay");
        String sn = order.get("orderSn").getAsString();
        String extension = sn.substring(sn.length() - 4);
        String phone = order.get("customerPhone").getAsString();
        JsonObject result = new JsonObject();
        result.addProperty("customerPhone", "*** " + phone.substring(phone.length() - 3));
        result.addProperty("phoneExtension", extension);
        result.addProperty("phoneType", 1);
        result.add("telephone", relay.get("number"));
        result.addProperty("desc", "Call " + relay.get("number").getAsString() + " and enter extension " + extension + " when asked");
        order.addProperty("customerCalled", System.currentTimeMillis());
        return result;
    }

    private static JsonElement customerSmsPhone(Call call) throws Failure {
        JsonObject order = held(call);
        JsonObject result = new JsonObject();
        result.add("phone", order.get("customerPhone"));
        return result;
    }

    /**
     * recordType 1 starts waiting for the customer; both answer when the wait ends (0 while it
     * has not started).
     */
    private static JsonElement orderWaitUser(Call call) throws Failure {
        JsonObject order = held(call);
        if (call.str("recordType").equals("1") && !order.has("waitUserUntil")) {
            order.addProperty("waitUserUntil", System.currentTimeMillis()
                    + call.state.config("cancellationConfig").get("waitCustomerMinutes").getAsLong() * MINUTE);
        }
        JsonObject result = new JsonObject();
        result.add("orderSn", order.get("orderSn"));
        result.addProperty("waitUserTime", order.has("waitUserUntil") ? order.get("waitUserUntil").getAsLong() : 0);
        return result;
    }

    private static JsonElement notifyDispatch(Call call) throws Failure {
        JsonObject order = held(call);
        if (!order.has("waitUserUntil") || order.get("waitUserUntil").getAsLong() > System.currentTimeMillis()) {
            throw new Failure(5107, "Please wait for the customer until the countdown ends");
        }
        if (!order.has("dispatchNotice")) {
            order.addProperty("dispatchNotice", System.currentTimeMillis());
        }
        return new JsonObject();
    }

    /**
     * The dispatcher's progress on an unreachable customer: 0 not told, 1 waiting.
     */
    private static JsonElement orderPlan(Call call) throws Failure {
        JsonObject order = held(call);
        JsonObject result = new JsonObject();
        if (order.has("dispatchNotice")) {
            result.addProperty("createTimeStr", clockDay(order.get("dispatchNotice").getAsLong()));
            result.addProperty("dispatchTackleStatus", 1);
            result.addProperty("dispatchTackleTypeStr", "Waiting for the dispatcher");
        } else {
            result.addProperty("dispatchTackleStatus", 0);
        }
        return result;
    }

    // ---- checks at hand-over ----

    /**
     * The customer gave no code or a wrong one: the photos go to review, and the order may then
     * be completed.
     */
    private static JsonElement mealCodeAbnormal(Call call) throws Failure {
        JsonObject order = held(call);
        if (!order.has("mealCode")) {
            throw new Failure(5107, "This order has no delivery code");
        }
        // reasonType 0 the code did not match, shown by a photo of the hand-over; 1 the customer gave no code
        if (!call.str("reasonType").equals("1") && call.str("deliveryPic").isEmpty()) {
            throw new Failure(2071, "Please take a photo of the hand-over");
        }
        JsonObject abnormal = new JsonObject();
        abnormal.addProperty("reasonType", call.str("reasonType"));
        abnormal.addProperty("driverDeliveryType", call.str("driverDeliveryType"));
        abnormal.addProperty("deliveryPic", call.str("deliveryPic"));
        abnormal.addProperty("deliveryMessagePic", call.str("deliveryMessagePic"));
        abnormal.addProperty("time", System.currentTimeMillis());
        order.add("mealCodeAbnormal", abnormal);
        return new JsonObject();
    }

    /**
     * Review progress of a problem the order holds under this key: 0 pending.
     */
    private static JsonElement review(Call call, String key) throws Failure {
        JsonObject order = held(call);
        if (!order.has(key)) {
            throw new Failure(5107, "Nothing has been reported for this order");
        }
        JsonObject result = new JsonObject();
        result.addProperty("commitTime", clockDay(order.getAsJsonObject(key).get("time").getAsLong()));
        result.addProperty("handleStatus", 0);
        result.addProperty("handleTypeDesc", "Waiting for the dispatcher");
        return result;
    }

    /**
     * checkResult 0: the customer showed an ID of age, the order may be completed; 1: it failed,
     * and the order waits for review.
     */
    private static JsonElement tobaccoCheck(Call call) throws Failure {
        JsonObject order = held(call);
        if (!order.has("tobaccoAlcohol") || !order.get("tobaccoAlcohol").getAsBoolean()) {
            throw new Failure(5107, "This order needs no ID check");
        }
        JsonObject check = new JsonObject();
        check.addProperty("tobaccoAlcoholVerifyResult", call.str("checkResult").equals("0") ? 1 : 2);
        check.addProperty("tobaccoAlcoholComment", call.str("remark"));
        check.addProperty("tobaccoAlcoholCustomerName", order.get("customerName").getAsString());
        if (call.str("checkResult").equals("0")) {
            order.add("tobaccoCheck", check);
        } else {
            JsonObject abnormal = new JsonObject();
            abnormal.addProperty("reasonType", call.str("reasonType"));
            abnormal.addProperty("imgUrl", call.str("imgUrl"));
            abnormal.addProperty("remark", call.str("remark"));
            abnormal.addProperty("time", System.currentTimeMillis());
            order.add("tobaccoAbnormal", abnormal);
        }
        return new JsonObject();
    }

    /**
     * The courier says the GPS is wrong at the customer's door: the photo is kept with the order.
     */
    private static JsonElement distanceAbnormal(Call call) throws Failure {
        JsonObject order = held(call);
        JsonObject abnormal = new JsonObject();
        abnormal.addProperty("operationType", call.str("operationType"));
        abnormal.addProperty("url", call.str("url"));
        abnormal.addProperty("time", System.currentTimeMillis());
        order.add("distanceAbnormal", abnormal);
        return new JsonObject();
    }

    // ---- advance-paid orders ----

    private static JsonElement insteadOrderAmount(Call call) throws Failure {
        JsonObject order = held(call);
        if (!order.has("insteadOrderAmount")) {
            throw new Failure(5107, "This order was not paid by you");
        }
        JsonObject result = new JsonObject();
        result.add("amount", order.get("insteadOrderAmount"));
        result.addProperty("currencySymbol", "£");
        return result;
    }

    /**
     * The receipt of what the courier paid at the shop; the amount has to match the order's.
     */
    private static JsonElement uploadInsteadOrderBill(Call call) throws Failure {
        JsonObject order = held(call);
        if (!order.has("insteadOrderAmount")) {
            throw new Failure(5107, "This order was not paid by you");
        }
        JsonElement bills = call.get("billList");
        if (bills == null || !bills.isJsonArray() || bills.getAsJsonArray().isEmpty()) {
            throw new Failure(2071, "Please take a photo of the receipt");
        }
        double paid;
        try {
            paid = Double.parseDouble(call.str("commitAmount"));
        } catch (NumberFormatException e) {
            throw new Failure(2072, "Please enter the amount on the receipt");
        }
        if (Math.abs(paid - order.get("insteadOrderAmount").getAsDouble()) > 0.005) {
            throw new Failure(2073, "The amount does not match the order (£" + order.get("insteadOrderAmount").getAsString() + ")");
        }
        JsonObject receipt = new JsonObject();
        receipt.addProperty("commitAmount", call.str("commitAmount"));
        receipt.add("billList", bills);
        order.add("receipt", receipt);
        JsonObject result = new JsonObject();
        result.addProperty("showContent", "Receipt uploaded");
        return result;
    }

    // ---- the shop ----

    /**
     * Where to pick up at the shop: the pick-up notes of the seed (pickupGuides), by shop.
     */
    private static JsonElement merchantAddress(Call call) throws Failure {
        call.courier();
        JsonObject order = null;
        for (JsonElement element : OrderRoutes.orders(call.state)) {
            if (element.getAsJsonObject().get("shopId").getAsString().equals(call.str("shopId"))) {
                order = element.getAsJsonObject();
            }
        }
        if (order == null) {
            throw new Failure(5107, "This shop does not exist");
        }
        JsonObject result = new JsonObject();
        result.add("shopName", order.get("shopName"));
        result.add("shopAddress", order.get("shopAddress"));
        result.add("shopPhone", order.get("shopPhone"));
        result.add("shopLat", order.get("shopLat"));
        result.add("shopLng", order.get("shopLon"));
        for (JsonElement element : call.state.list("pickupGuides")) {
            if (element.getAsJsonObject().get("shopId").getAsString().equals(call.str("shopId"))) {
                for (String key : element.getAsJsonObject().keySet()) {
                    if (!key.equals("shopId")) {
                        result.add(key, element.getAsJsonObject().get(key).deepCopy());
                    }
                }
            }
        }
        return result;
    }

    /**
     * The courier's thumbs up (1) or down (2) on the shop, with the tags chosen; once an order.
     */
    private static JsonElement shopComment(Call call) throws Failure {
        JsonObject order = held(call);
        if (order.has("shopComment")) {
            throw new Failure(5107, "You have already rated this shop for this order");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("commentType", call.str("commentType"));
        comment.add("commentTarget", call.get("commentTarget") == null ? new JsonArray() : call.get("commentTarget"));
        order.add("shopComment", comment);
        return new JsonObject();
    }

    private static JsonElement routeFeedback(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonObject feedback = call.params.deepCopy();
        feedback.add("userId", courier.get("userId"));
        feedback.addProperty("time", System.currentTimeMillis());
        call.state.list("routeFeedback").add(feedback);
        // A bad review that finds the plan troublesome (option 1) stops the plan opening by itself
        if (call.str("type").equals("1") && call.str("chooseType").contains("1")) {
            courier.addProperty("routeAutoOpenOff", true);
            courier.addProperty("routeAutoOpenTipShown", false);
        }
        return new JsonObject();
    }

    private static JsonElement routeVersion(Call call) throws Failure {
        call.courier().addProperty("routePlanVersion", call.str("version"));
        return new JsonObject();
    }
}
