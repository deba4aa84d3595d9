package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import localserver.LocalServer.Call;
import localserver.LocalServer.Failure;

/**
 * Stands in for the platform's home-page endpoints around going online (home, heatMap, area and
 * driver under /api/delivery/app): the home pop-ups and marking one seen, the certificate notice
 * and the ping of the home's start, the courier's birthday
 * asked for before going online, its order restrictions, its delivery areas
 * and the heat map of waiting orders.
 */
final class HomeRoutes {

    /** Size of a heat-map cell in degrees, about 1 km */
    private static final double CELL = 0.01;

    private HomeRoutes() {
    }

    static void register(LocalServer server) {
        server.route("/home/homePopup", HomeRoutes::homePopup);
        // the orders page still asks under the older path, with the same answer
        server.route("/home/popup", HomeRoutes::homePopup);
        server.route("/home/updateHomePopup", HomeRoutes::updateHomePopup);
        server.route("/appInfo/appOpenPop", HomeRoutes::appOpenPop);
        // the home's ping: a signed-in courier gets an empty answer
        server.route("/config/appSafeInfo", call -> {
            call.courier();
            return new JsonObject();
        });
        server.route("/driver/updateBirthday", HomeRoutes::updateBirthday);
        server.route("/driver/driverControl", HomeRoutes::driverControl);
        server.route("/area/deliveryAreaList", HomeRoutes::deliveryAreaList);
        server.route("/heatMap/heatAreaOrderNumber", HomeRoutes::heatAreaOrderNumber);
    }

    /**
     * The certificate notice the courier's row holds, as the pre-online check sends it: the home
     * shows it on starting when it says the certificate is about to expire (expiredStatus 1).
     */
    private static JsonElement appOpenPop(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonObject result = new JsonObject();
        if (courier.has("certificationPop")) {
            result.add("certificationPop", courier.get("certificationPop").deepCopy());
        }
        return result;
    }

    /**
     * The pop-ups of the seed the courier has neither closed nor read yet.
     */
    private static JsonElement homePopup(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonArray seen = courier.has("seenPopups") ? courier.getAsJsonArray("seenPopups") : new JsonArray();
        JsonArray list = new JsonArray();
        for (JsonElement popup : call.state.list("homePopups")) {
            if (!seen.contains(popup.getAsJsonObject().get("messageId"))
                    && !MessageRoutes.isRead(call.state, courier, popup.getAsJsonObject())) {
                JsonObject bean = popup.getAsJsonObject().deepCopy();
                bean.addProperty("popupUrl", Pages.address(call, bean.get("popupUrl").getAsString()));
                list.add(bean);
            }
        }
        JsonObject result = new JsonObject();
        result.add("customTouchPopupList", list);
        return result;
    }

    private static JsonElement updateHomePopup(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonObject popup = call.state.find("homePopups", "messageId", call.str("messageId"));
        if (popup == null) {
            throw new Failure(2080, "This notice does not exist");
        }
        if (!courier.has("seenPopups")) {
            courier.add("seenPopups", new JsonArray());
        }
        if (!courier.getAsJsonArray("seenPopups").contains(popup.get("messageId"))) {
            courier.getAsJsonArray("seenPopups").add(popup.get("messageId"));
        }
        return new JsonObject();
    }

    /**
     * yyyy-MM-dd; the birthday goes with the certification, where the pre-online check reads it.
     */
    private static JsonElement updateBirthday(Call call) throws Failure {
        JsonObject courier = call.courier();
        String birthday = call.str("birthday");
        if (!birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
            throw new Failure(2081, "Please choose your date of birth");
        }
        courier.getAsJsonObject("certification").addProperty("birthday", birthday);
        return new JsonObject();
    }

    /**
     * The restriction on the courier's orders, if any (the seed's control of the courier); code
     * names the screen asking.
     */
    private static JsonElement driverControl(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonObject result = new JsonObject();
        if (courier.has("control")) {
            result.add("driverControlTitle", courier.getAsJsonObject("control").get("title"));
            result.add("driverControlContent", courier.getAsJsonObject("control").get("content"));
        }
        return result;
    }

    private static JsonElement deliveryAreaList(Call call) throws Failure {
        JsonObject courier = call.courier();
        String ids = courier.getAsJsonObject("certification").has("areaIds")
                ? courier.getAsJsonObject("certification").get("areaIds").getAsString() : "";
        JsonArray list = new JsonArray();
        for (String id : ids.split(",")) {
            JsonObject area = call.state.find("areas", "areaId", id.trim());
            if (area != null) {
                JsonObject bean = new JsonObject();
                bean.add("areaId", area.get("areaId"));
                bean.add("areaName", area.get("areaName"));
                bean.add("centerLatitude", area.get("centerLatitude"));
                bean.add("centerLongitude", area.get("centerLongitude"));
                bean.add("longLatList", area.get("longLatList").deepCopy());
                bean.addProperty("content", area.get("busyStatus").getAsInt() == 1 ? "Busy now" : "");
                bean.addProperty("rewardStatus", 0);
                bean.add("rewardList", new JsonArray());
                bean.add("activityList", new JsonArray());
                list.add(bean);
            }
        }
        JsonObject result = new JsonObject();
        result.add("dataList", list);
        result.add("driverName", courier.get("username"));
        result.add("driverPic", courier.get("userPic"));
        result.addProperty("content", "The areas you deliver in");
        return result;
    }

    /**
     * The orders waiting to be taken in the courier's city, counted by cell, with the online
     * couriers whose last position falls in the cell.
     */
    private static JsonElement heatAreaOrderNumber(Call call) throws Failure {
        JsonObject courier = call.courier();
        Map<String, int[]> cells = new LinkedHashMap<>();
        for (JsonElement element : OrderRoutes.orders(call.state)) {
            JsonObject order = element.getAsJsonObject();
            JsonObject area = call.state.find("areas", "areaId", order.get("areaId").getAsString());
            if (OrderRoutes.status(order) == OrderRoutes.NEW && !order.has("courierId") && !order.has("packageId")
                    && !order.has("fresh") && area != null
                    && area.get("cityId").equals(courier.get("cityId"))) {
                cells.computeIfAbsent(cell(order.get("shopLat").getAsDouble(), order.get("shopLon").getAsDouble()), k -> new int[2])[0]++;
            }
        }
        for (JsonElement element : call.state.list("couriers")) {
            JsonObject other = element.getAsJsonObject();
            if (OrderRoutes.isOnline(other) && other.has("latitude")) {
                int[] counts = cells.get(cell(other.get("latitude").getAsDouble(), other.get("longitude").getAsDouble()));
                if (counts != null) {
                    counts[1]++;
                }
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, int[]> entry : cells.entrySet()) {
            String[] index = entry.getKey().split(":");
            double lat = (Integer.parseInt(index[0]) + 0.5) * CELL;
            double lng = (Integer.parseInt(index[1]) + 0.5) * CELL;
            JsonArray corners = new JsonArray();
            for (int i = 0; i < 6; i++) {
                double angle = Math.toRadians(60 * i);
                JsonObject corner = new JsonObject();
                corner.addProperty("lat", lat + CELL / 2 * Math.sin(angle));
                corner.addProperty("lng", lng + CELL / 2 * Math.cos(angle) / Math.cos(Math.toRadians(lat)));
                corners.add(corner);
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("h3Index", entry.getKey());
            bean.addProperty("orderNumber", entry.getValue()[0]);
            bean.addProperty("driverNumber", entry.getValue()[1]);
            bean.add("latLngList", corners);
            list.add(bean);
        }
        JsonObject result = new JsonObject();
        result.addProperty("metricUnit", 1);
        result.add("h3LatLngResp", list);
        return result;
    }

    private static String cell(double lat, double lng) {
        return (int) Math.floor(lat / CELL) + ":" + (int) Math.floor(lng / CELL);
    }
}
