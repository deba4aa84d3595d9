package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import localserver.LocalServer.Call;
import localserver.LocalServer.Failure;

/**
 * Stands in for the platform's message centre (message under /api/delivery/app, and the operator
 * pushes the home polls at /home/systemPush): activity messages, important announcements, study
 * messages and operator popups, each read or not per courier.
 * <p>
 * messages holds them (messageType 1 activity, 2 announcement, 3 study, 4 operator popup; a
 * message with a userId is for that courier alone, one without for everyone; the seed dates them
 * by createdMinutesAgo; ids are unique across types). messageReads lists "userId:messageId" once
 * a courier has read one, and messagePushed once an operator popup was handed to it.
 */
final class MessageRoutes {

    static final int ACTIVITY = 1;
    static final int ANNOUNCEMENT = 2;
    static final int STUDY = 3;
    static final int POPUP = 4;

    private MessageRoutes() {
    }

    static void register(LocalServer server) {
        server.route("/message/list", call -> page(call, ACTIVITY));
        server.route("/message/importanceList", call -> page(call, ANNOUNCEMENT));
        server.route("/message/studyList", call -> page(call, STUDY));
        server.route("/message/read", MessageRoutes::read);
        server.route("/home/systemPush", MessageRoutes::systemPush);
    }

    /**
     * The courier's messages of a type, newest first.
     */
    private static List<JsonObject> messagesOf(ServerState state, JsonObject courier, int type) {
        long now = System.currentTimeMillis();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : state.list("messages")) {
            JsonObject message = element.getAsJsonObject();
            if (!message.has("createTime")) {
                message.addProperty("createTime", now - message.get("createdMinutesAgo").getAsLong() * 60_000L);
            }
            if (message.get("messageType").getAsInt() == type
                    && (!message.has("userId") || message.get("userId").equals(courier.get("userId")))) {
                list.add(message);
            }
        }
        list.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        return list;
    }

    private static JsonPrimitive key(JsonObject courier, JsonObject message) {
        return new JsonPrimitive(courier.get("userId").getAsString() + ":" + message.get("messageId").getAsString());
    }

    static boolean isRead(ServerState state, JsonObject courier, JsonObject message) {
        return state.list("messageReads").contains(key(courier, message));
    }

    /**
     * The unread counts the home index reports (HomeIndexTask's badges).
     */
    static JsonObject unreadCounts(ServerState state, JsonObject courier) {
        String[] fields = {"activityMessageNum", "announcementMessageNum", "studyMessageNum"};
        int[] types = {ACTIVITY, ANNOUNCEMENT, STUDY};
        JsonObject counts = new JsonObject();
        int total = 0;
        for (int i = 0; i < types.length; i++) {
            int unread = 0;
            for (JsonObject message : messagesOf(state, courier, types[i])) {
                unread += isRead(state, courier, message) ? 0 : 1;
            }
            counts.addProperty(fields[i], unread);
            total += unread;
        }
        counts.addProperty("msgNum", total);
        return counts;
    }

    private static JsonElement page(Call call, int type) throws Failure {
        JsonObject courier = call.courier();
        List<JsonObject> messages = messagesOf(call.state, courier, type);
        int pageNo = Math.max(1, call.get("pageNo") == null ? 1 : call.get("pageNo").getAsInt());
        int pageSize = call.get("pageSize") == null ? 10 : call.get("pageSize").getAsInt();
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.UK);
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(messages.size(), pageNo * pageSize); i++) {
            JsonObject message = messages.get(i);
            JsonObject bean = new JsonObject();
            bean.add("messageId", message.get("messageId"));
            bean.add("messageType", message.get("messageType"));
            bean.add("messageTitle", message.get("title"));
            bean.add("messageValue", message.get("content"));
            bean.add("img", message.get("img"));
            bean.addProperty("linked", Pages.address(call, message.get("linked").getAsString()));
            bean.addProperty("createTimeDesc", format.format(new Date(message.get("createTime").getAsLong())));
            bean.addProperty("read", isRead(call.state, courier, message) ? 1 : 0);
            list.add(bean);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /**
     * Marks the message read for the courier. Messages the home shows from elsewhere (its popups)
     * are marked the same way, by id.
     */
    private static JsonElement read(Call call) throws Failure {
        JsonObject courier = call.courier();
        if (call.str("messageId").isEmpty()) {
            throw new Failure(2090, "This message does not exist");
        }
        JsonObject message = new JsonObject();
        message.addProperty("messageId", call.str("messageId"));
        if (!isRead(call.state, courier, message)) {
            call.state.list("messageReads").add(key(courier, message));
        }
        return new JsonObject();
    }

    /**
     * The operator popups not handed to the courier yet; each is handed once.
     */
    private static JsonElement systemPush(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonArray list = new JsonArray();
        JsonArray pushed = call.state.list("messagePushed");
        for (JsonObject message : messagesOf(call.state, courier, POPUP)) {
            if (pushed.contains(key(courier, message)) || isRead(call.state, courier, message)) {
                continue;
            }
            pushed.add(key(courier, message));
            JsonObject bean = new JsonObject();
            bean.addProperty("messageId", message.get("messageId").getAsString());
            bean.addProperty("messageType", String.valueOf(POPUP));
            bean.addProperty("msgType", "1");
            bean.add("title", message.get("title"));
            bean.add("summary", message.get("content"));
            String linked = Pages.address(call, message.get("linked").getAsString());
            bean.addProperty("linkAddress", linked);
            bean.addProperty("informationUrl", linked);
            list.add(bean);
        }
        JsonObject result = new JsonObject();
        result.add("customTouchSystemPushList", list);
        return result;
    }
}
