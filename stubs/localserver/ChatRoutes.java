package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import localserver.LocalServer.Call;
import localserver.LocalServer.Failure;

/**
 * Stands in for the platform's order-chat endpoints (im under /api/delivery/app): the chat
 * account of the courier, and for an order's chat group (named "G" and the order number) the
 * order card, whether the order is still on, and the quick replies (the seed's and the courier's
 * own, which it adds and deletes).
 */
final class ChatRoutes {

    private ChatRoutes() {
    }

    static void register(LocalServer server) {
        server.route("/im/getImToken", ChatRoutes::imToken);
        server.route("/im/getOrderInfo", ChatRoutes::orderInfo);
        server.route("/im/getOrderStatus", ChatRoutes::orderStatus);
        server.route("/im/getAllTipAndQuick", ChatRoutes::quickReplies);
        server.route("/im/addQuickMsg", ChatRoutes::addQuickReply);
        server.route("/im/deleteQuickMsg", ChatRoutes::deleteQuickReply);
    }

    /**
     * The chat group of an order, as the order lists name it in imInfoList.
     */
    static String groupId(JsonObject order) {
        return "G" + order.get("orderSn").getAsString();
    }

    private static JsonObject orderOfGroup(Call call) throws Failure {
        String groupId = call.str("groupId");
        if (!groupId.startsWith("G")) {
            throw new Failure(5107, "This chat does not exist");
        }
        return OrderRoutes.order(call, groupId.substring(1));
    }

    private static JsonElement imToken(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonObject result = new JsonObject();
        result.addProperty("accessToken", UUID.randomUUID().toString().replace("-", ""));
        result.addProperty("expiresIn", call.state.tokenExpiresIn());
        result.addProperty("imId", "courier" + courier.get("userId").getAsString());
        result.add("appKey", call.state.config("imConfig").get("appKey"));
        result.addProperty("isClose", 0);
        return result;
    }

    /**
     * The order card at the top of the chat; the customer can be called while the order is in
     * the courier's hands.
     */
    private static JsonElement orderInfo(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonObject order = orderOfGroup(call);
        int total = 0;
        int count = 0;
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            total += item.get("num").getAsInt() * item.get("productPrice").getAsInt();
            count += item.get("num").getAsInt();
        }
        int status = OrderRoutes.status(order);
        JsonObject result = new JsonObject();
        result.add("orderSn", order.get("orderSn"));
        result.add("shopName", order.get("shopName"));
        result.addProperty("amount", String.format(Locale.UK, "£%.2f", total / 100.0));
        result.addProperty("num", count);
        result.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.UK)
                .format(new Date(order.get("createTime").getAsLong())));
        result.addProperty("img", "");
        result.add("remark", order.get("customerRemark"));
        result.add("addressRemark", order.get("customerAddressRemark"));
        result.add("userPhone", order.get("customerPhone"));
        result.addProperty("canCall", courier.get("userId").equals(order.get("courierId"))
                && status >= OrderRoutes.TO_SHOP && status < OrderRoutes.COMPLETED);
        return result;
    }

    /**
     * orderIsCancel 1 once the order is cancelled or no longer the courier's.
     */
    private static JsonElement orderStatus(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonObject order = orderOfGroup(call);
        JsonObject result = new JsonObject();
        result.addProperty("groupId", call.str("groupId"));
        result.add("orderSn", order.get("orderSn"));
        if (OrderRoutes.status(order) == OrderRoutes.CANCELLED) {
            result.addProperty("orderIsCancel", 1);
            result.addProperty("remark", "This order has been cancelled");
        } else if (!courier.get("userId").equals(order.get("courierId"))) {
            result.addProperty("orderIsCancel", 1);
            result.addProperty("remark", "This order is no longer yours");
        } else {
            result.addProperty("orderIsCancel", 0);
        }
        return result;
    }

    /**
     * The seed's replies (type 1) and the courier's own (type 2), with the chat tip.
     */
    private static JsonElement quickReplies(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonObject config = call.state.config("imConfig");
        JsonArray list = new JsonArray();
        for (JsonElement reply : config.getAsJsonArray("quickReplies")) {
            JsonObject item = reply.getAsJsonObject().deepCopy();
            item.addProperty("type", 1);
            list.add(item);
        }
        for (JsonElement element : call.state.list("chatQuickReplies")) {
            JsonObject reply = element.getAsJsonObject();
            if (reply.get("userId").equals(courier.get("userId"))) {
                JsonObject item = new JsonObject();
                item.add("msgQuickId", reply.get("msgQuickId"));
                item.add("content", reply.get("content"));
                item.addProperty("type", 2);
                list.add(item);
            }
        }
        JsonObject result = new JsonObject();
        result.add("quickList", list);
        result.add("tip", config.get("tip").deepCopy());
        return result;
    }

    private static JsonElement addQuickReply(Call call) throws Failure {
        JsonObject courier = call.courier();
        String content = call.str("content");
        if (content.isEmpty() || content.length() > 100) {
            throw new Failure(2090, "A quick reply has 1 to 100 characters");
        }
        long id = 1;
        for (JsonElement element : call.state.list("chatQuickReplies")) {
            id = Math.max(id, element.getAsJsonObject().get("msgQuickId").getAsLong() + 1);
        }
        JsonObject reply = new JsonObject();
        reply.add("userId", courier.get("userId"));
        reply.addProperty("msgQuickId", id);
        reply.addProperty("content", content);
        call.state.list("chatQuickReplies").add(reply);
        return new JsonObject();
    }

    private static JsonElement deleteQuickReply(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonArray replies = call.state.list("chatQuickReplies");
        for (int i = 0; i < replies.size(); i++) {
            JsonObject reply = replies.get(i).getAsJsonObject();
            if (reply.get("msgQuickId").getAsString().equals(call.str("quickMsgId")) && reply.get("userId").equals(courier.get("userId"))) {
                replies.remove(i);
                return new JsonObject();
            }
        }
        throw new Failure(2091, "This quick reply does not exist");
    }
}
