package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import localserver.LocalServer.Call;
import localserver.LocalServer.Failure;

/**
 * Stands in for the platform's equipment desk (equipmentAdmin and equipmentCheck under
 * /api/delivery/app): the kinds of equipment a courier can apply for (equipmentTypes: 0 the
 * delivery bag, 1 the advertising box, which takes a deposit), its claims, and the photos of its
 * equipment taken before going online.
 * <p>
 * A claim (equipmentClaims) moves through the app's record statuses: 1000 under review, 2000
 * passed (the advertising box then waits for its deposit slip number), 4000 deposit paid, 5000
 * refused, 6000 received; without a claim the status is 0000. A claim under review passes once
 * equipmentReviewSeconds have gone by since it was sent.
 */
final class EquipmentRoutes {

    private EquipmentRoutes() {
    }

    static void register(LocalServer server) {
        server.route("/equipmentAdmin/list", EquipmentRoutes::mainList);
        server.route("/equipmentAdmin/equipmentInfo", EquipmentRoutes::applyInfo);
        server.route("/equipmentAdmin/submit", EquipmentRoutes::submit);
        server.route("/equipmentAdmin/claimInfo", EquipmentRoutes::claimInfo);
        server.route("/equipmentAdmin/cancel", EquipmentRoutes::cancel);
        server.route("/equipmentAdmin/deposit", EquipmentRoutes::deposit);
        server.route("/equipmentAdmin/receive", EquipmentRoutes::receive);
        server.route("/equipmentAdmin/confirmCollection", EquipmentRoutes::confirmCollection);
        server.route("/equipmentCheck/submit", EquipmentRoutes::submitCheck);
    }

    private static JsonObject kind(Call call, int type) throws Failure {
        JsonObject kind = call.state.find("equipmentTypes", "equipmentType", String.valueOf(type));
        if (kind == null) {
            throw new Failure(2110, "This equipment is not offered");
        }
        return kind;
    }

    /**
     * The courier's latest claim for the kind, its review settled by the time gone by; null when
     * it has none.
     */
    private static JsonObject claim(Call call, JsonObject courier, int type) {
        JsonObject latest = null;
        for (JsonObject claim : AccountRoutes.rowsOf(call.state, "equipmentClaims", courier)) {
            if (claim.get("equipmentType").getAsInt() == type) {
                latest = claim;
            }
        }
        if (latest != null && latest.get("recordStatus").getAsString().equals("1000") && latest.has("submitTime")
                && System.currentTimeMillis() - latest.get("submitTime").getAsLong()
                >= call.state.config("equipmentRules").get("equipmentReviewSeconds").getAsLong() * 1000L) {
            latest.addProperty("recordStatus", "2000");
        }
        return latest;
    }

    private static String status(JsonObject claim) {
        return claim == null ? "0000" : claim.get("recordStatus").getAsString();
    }

    private static JsonElement mainList(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonArray list = new JsonArray();
        for (JsonElement element : call.state.list("equipmentTypes")) {
            int type = element.getAsJsonObject().get("equipmentType").getAsInt();
            String status = status(claim(call, courier, type));
            JsonObject item = new JsonObject();
            item.addProperty("equipmentType", type);
            // A courier with its equipment may apply for a new one
            item.addProperty("optType", status.equals("6000") ? 1 : 0);
            item.addProperty("recordStatus", status.equals("6000") ? "0000" : status);
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    private static JsonElement applyInfo(Call call) throws Failure {
        call.courier();
        JsonObject kind = kind(call, call.get("equipmentType").getAsInt());
        JsonObject result = new JsonObject();
        result.add("addressList", call.state.list("equipmentStations").deepCopy());
        JsonObject agreement = new JsonObject();
        agreement.addProperty("agreementUrl", Pages.address(call, kind.get("agreementUrl").getAsString()));
        result.add("agreementInfo", agreement);
        result.add("configNo", kind.get("configNo"));
        result.add("equipmentType", kind.get("equipmentType"));
        return result;
    }

    /**
     * configNo names the kind and addressId the station to collect it at.
     */
    private static JsonElement submit(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonObject kind = call.state.find("equipmentTypes", "configNo", call.str("configNo"));
        if (kind == null) {
            throw new Failure(2110, "This equipment is not offered");
        }
        JsonObject station = call.state.find("equipmentStations", "addressId", call.str("addressId"));
        if (station == null) {
            throw new Failure(2111, "Please choose where to collect it");
        }
        int type = kind.get("equipmentType").getAsInt();
        String status = status(claim(call, courier, type));
        if (!status.equals("0000") && !status.equals("5000") && !status.equals("6000")) {
            throw new Failure(2112, "You already have an application in progress");
        }
        JsonObject claim = new JsonObject();
        claim.add("userId", courier.get("userId"));
        claim.addProperty("claimNo", "EQ" + UUID.randomUUID().toString().substring(0, 8).toUpperCase());
        claim.addProperty("equipmentType", type);
        claim.add("addressId", station.get("addressId"));
        claim.addProperty("recordStatus", "1000");
        claim.addProperty("submitTime", System.currentTimeMillis());
        claim.addProperty("depositNo", "");
        call.state.list("equipmentClaims").add(claim);
        return new JsonObject();
    }

    private static JsonElement claimInfo(Call call) throws Failure {
        JsonObject courier = call.courier();
        int type = call.get("equipmentType").getAsInt();
        kind(call, type);
        JsonObject claim = claim(call, courier, type);
        String status = status(claim);
        JsonObject result = new JsonObject();
        JsonArray addresses = new JsonArray();
        if (claim != null) {
            addresses.add(call.state.find("equipmentStations", "addressId", claim.get("addressId").getAsString()).deepCopy());
            result.add("claimNo", claim.get("claimNo"));
            result.add("depositNo", claim.get("depositNo"));
        }
        result.add("addressList", addresses);
        result.addProperty("againApply", status.equals("5000") ? 0 : 1);
        result.addProperty("equipmentType", type);
        result.add("text", call.state.config("equipmentRules").getAsJsonObject("statusText").get(status));
        result.addProperty("recordStatus", status);
        // A courier holding the bag, without an advertising box, is offered the box
        result.addProperty("advertiseFlag", type == 0 && status(claim(call, courier, 1)).equals("0000") ? 1 : 0);
        return result;
    }

    private static JsonObject claimByNo(Call call, JsonObject courier) throws Failure {
        for (JsonObject claim : AccountRoutes.rowsOf(call.state, "equipmentClaims", courier)) {
            if (claim.get("claimNo").getAsString().equals(call.str("claimNo"))) {
                claim(call, courier, claim.get("equipmentType").getAsInt());
                return claim;
            }
        }
        throw new Failure(2113, "This application does not exist");
    }

    private static JsonElement cancel(Call call) throws Failure {
        JsonObject claim = claimByNo(call, call.courier());
        if (!status(claim).equals("1000") && !status(claim).equals("2000")) {
            throw new Failure(2114, "This application can no longer be cancelled");
        }
        call.state.list("equipmentClaims").remove(claim);
        return new JsonObject();
    }

    /**
     * The deposit slip number of a passed advertising-box claim; it can be changed until the box
     * is collected.
     */
    private static JsonElement deposit(Call call) throws Failure {
        JsonObject claim = claimByNo(call, call.courier());
        if (claim.get("equipmentType").getAsInt() != 1 || !status(claim).equals("2000") && !status(claim).equals("4000")) {
            throw new Failure(2115, "No deposit is due for this application");
        }
        if (call.str("depositNo").isEmpty()) {
            throw new Failure(2116, "Please enter the deposit slip number");
        }
        claim.addProperty("depositNo", call.str("depositNo"));
        claim.addProperty("recordStatus", "4000");
        return new JsonObject();
    }

    /**
     * The courier has collected it: a bag once passed, an advertising box once its deposit is paid.
     */
    private static JsonElement receive(Call call) throws Failure {
        JsonObject claim = claimByNo(call, call.courier());
        String due = claim.get("equipmentType").getAsInt() == 1 ? "4000" : "2000";
        if (!status(claim).equals(due)) {
            throw new Failure(2117, "This equipment is not ready to collect");
        }
        claim.addProperty("recordStatus", "6000");
        claim.addProperty("receiveTime", System.currentTimeMillis());
        return new JsonObject();
    }

    private static JsonElement confirmCollection(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonArray confirmed = call.state.list("equipmentCollectionConfirmed");
        if (!confirmed.contains(courier.get("userId"))) {
            confirmed.add(courier.get("userId"));
        }
        return new JsonObject();
    }

    /**
     * The photo (url, from the image upload) of the courier's equipment of the kind, kept in
     * equipmentChecks.
     */
    private static JsonElement submitCheck(Call call) throws Failure {
        JsonObject courier = call.courier();
        int type = call.get("equipmentType").getAsInt();
        kind(call, type);
        if (call.str("url").isEmpty()) {
            throw new Failure(2118, "Please take a photo of your equipment");
        }
        JsonObject check = new JsonObject();
        check.add("userId", courier.get("userId"));
        check.addProperty("equipmentType", type);
        check.addProperty("url", call.str("url"));
        check.addProperty("time", System.currentTimeMillis());
        call.state.list("equipmentChecks").add(check);
        return new JsonObject();
    }
}
