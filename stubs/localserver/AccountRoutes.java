package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import localserver.LocalServer.Call;
import localserver.LocalServer.Failure;

/**
 * Stands in for the platform's profile and account endpoints (driver, driverCenter, contact, auth,
 * bank, config, driverDispatchInfo, settingCenter and upload under /api/delivery/app): the menu
 * and personal centre, avatar and image upload, emergency contacts, changing the phone number,
 * cancelling the account, logging out, payout bank cards, the app settings and dispatch distance,
 * the customer-service page and the older about-us screen's image.
 * <p>
 * What a courier keeps beside its account is held in lists of the seed whose rows carry its
 * userId: emergencyContacts, bankCards and courierSettings (made from settingDefaults the first
 * time it is read); courierProfiles holds its e-mail and rating.
 */
final class AccountRoutes {

    private static final int SCENE_BANK = 303;
    private static final int SCENE_CHANGE_PHONE = 305;
    private static final int SCENE_CANCEL_ACCOUNT = 306;

    private AccountRoutes() {
    }

    static void register(LocalServer server) {
        server.route("/driverCenter/menuCenterInfo", AccountRoutes::menuCenterInfo);
        server.route("/driver/personCenter", AccountRoutes::personCenter);
        server.route("/driver/updateUserPic", AccountRoutes::updateUserPic);
        server.route("/upload/image", AccountRoutes::uploadImage);
        server.serveUnder("/files/", AccountRoutes::file);
        server.route("/driverCenter/list", AccountRoutes::driverCenterList);
        server.route("/contact/list", AccountRoutes::contactList);
        server.route("/contact/add", AccountRoutes::addContact);
        server.route("/contact/edit", AccountRoutes::editContact);
        server.route("/contact/delete", AccountRoutes::deleteContact);
        server.route("/auth/changePhone", AccountRoutes::changePhone);
        server.route("/auth/cancelAccount", AccountRoutes::cancelAccount);
        server.route("/auth/logout", AccountRoutes::logout);
        server.route("/bank/bankConfig", AccountRoutes::bankConfig);
        server.route("/bank/saveBankInfo", AccountRoutes::saveBankInfo);
        server.route("/bank/verifyCaptcha", AccountRoutes::verifyBankCaptcha);
        server.route("/bank/bankCardList", AccountRoutes::bankCardList);
        server.route("/bank/deleteBankCard", AccountRoutes::deleteBankCard);
        server.route("/config/loadConfig", AccountRoutes::loadConfig);
        server.route("/config/updateConfig", AccountRoutes::updateConfig);
        server.route("/driverDispatchInfo/info", AccountRoutes::dispatchInfo);
        server.route("/driverDispatchInfo/addDispatchInfo", AccountRoutes::addDispatchInfo);
        server.route("/settingCenter/buttonInfo", call -> {
            call.courier();
            JsonObject result = new JsonObject();
            result.addProperty("dispatchOrderDistanceSetting", 1);
            return result;
        });
        server.route("/config/udeskConfig", call -> {
            call.courier();
            // the chat page is at the server's own address
            JsonObject config = call.state.config("udeskConfig").deepCopy();
            config.addProperty("url", Pages.address(call, config.get("url").getAsString()));
            return config;
        });
        server.route("/config/aboutUsImage", call -> {
            call.courier();
            JsonElement image = call.state.config("aboutUsImages").get(call.str("type"));
            return image == null ? null : new JsonPrimitive(Pages.address(call, image.getAsString()));
        });
    }

    // ---- rows a courier keeps ----

    /**
     * The rows of a seed list that belong to the courier.
     */
    static List<JsonObject> rowsOf(ServerState state, String list, JsonObject courier) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : state.list(list)) {
            if (element.getAsJsonObject().get("userId").equals(courier.get("userId"))) {
                rows.add(element.getAsJsonObject());
            }
        }
        return rows;
    }

    /**
     * The courier's row of a per-courier list, made from the seed's defaults when it has none.
     */
    static JsonObject rowOf(ServerState state, String list, JsonObject courier, String defaults) {
        List<JsonObject> rows = rowsOf(state, list, courier);
        if (!rows.isEmpty()) {
            return rows.get(0);
        }
        JsonObject row = state.config(defaults).deepCopy();
        row.add("userId", courier.get("userId"));
        state.list(list).add(row);
        return row;
    }

    static long nextId(ServerState state, String list, String field) {
        long id = 0;
        for (JsonElement element : state.list(list)) {
            id = Math.max(id, element.getAsJsonObject().get(field).getAsLong());
        }
        return id + 1;
    }

    private static JsonObject profile(ServerState state, JsonObject courier) {
        return rowOf(state, "courierProfiles", courier, "profileDefaults");
    }

    // ---- menu and personal centre ----

    /**
     * The name the courier gave in its certification, else its account name.
     */
    static String realName(JsonObject courier) {
        JsonObject certification = courier.getAsJsonObject("certification");
        String name = (OrderRoutes.str(certification, "firstName") + " " + OrderRoutes.str(certification, "lastName")).trim();
        return name.isEmpty() ? OrderRoutes.str(courier, "username") : name;
    }

    private static boolean needBankInfo(ServerState state, JsonObject courier) {
        for (JsonObject card : rowsOf(state, "bankCards", courier)) {
            if (card.get("type").getAsInt() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * The menu's entries as the seed sets them (menuCenter), with the courier's name, picture,
     * rating and whether a payout card is still missing.
     */
    private static JsonElement menuCenterInfo(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonObject info = centerLinks(call, call.state.config("menuCenter").deepCopy());
        JsonObject invite = info.getAsJsonObject("inviteUserResp");
        invite.addProperty("driverPullingUserUrl", Pages.address(call, invite.get("driverPullingUserUrl").getAsString()));
        invite = info.getAsJsonObject("inviteDriverResp");
        invite.addProperty("inviteDriverUrl", Pages.address(call, invite.get("inviteDriverUrl").getAsString()));
        info.addProperty("driverName", realName(courier));
        info.add("driverPicUrl", courier.get("userPic"));
        info.add("star", profile(call.state, courier).get("star"));
        info.addProperty("needBankInfo", needBankInfo(call.state, courier) ? 1 : 0);
        return info;
    }

    private static JsonElement personCenter(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonObject profile = profile(call.state, courier);
        JsonObject info = new JsonObject();
        info.add("personName", courier.get("username"));
        info.addProperty("realName", realName(courier));
        info.add("userPic", courier.get("userPic"));
        info.add("phoneNum", courier.get("phone"));
        info.add("areaCode", courier.get("areaCode"));
        info.add("email", profile.get("email"));
        info.addProperty("star", Math.round(profile.get("star").getAsDouble()));
        JsonObject vehicle = vehicle(call.state, courier);
        if (vehicle != null) {
            info.add("vehicleName", vehicle.get("name"));
            info.add("vehiclePic", vehicle.get("icon"));
        }
        info.add("certificationInfoStatus", courier.get("certificationInfoStatus"));
        info.add("contractInfoStatus", courier.get("contractInfoStatus"));
        info.addProperty("needBankInfo", needBankInfo(call.state, courier) ? 1 : 0);
        // The delivery-proof certificate comes with the approved certification
        boolean certified = courier.get("certificationInfoStatus").getAsInt() == 3;
        info.addProperty("hasCredential", certified ? 1 : 0);
        // the training certificate of a courier who passed the training
        info.addProperty("driverCredential", courier.get("trainInfoStatus").getAsInt() == 2
                ? Pages.url(call, "credential/" + courier.get("userId").getAsString()) : "");
        info.add("regChannel", courier.get("regChannel"));
        info.addProperty("driverBusinessType", 1);
        return info;
    }

    /**
     * The delivery tool of the certification (else of the registration), as registerOptions lists it.
     */
    private static JsonObject vehicle(ServerState state, JsonObject courier) {
        String type = OrderRoutes.str(courier.getAsJsonObject("certification"), "vehicleType");
        if (type.isEmpty() && courier.has("registerInfo")) {
            type = OrderRoutes.str(courier.getAsJsonObject("registerInfo"), "vehicleType");
        }
        for (JsonElement tool : state.config("registerOptions").getAsJsonObject("runTypeResp").getAsJsonArray("configDTO")) {
            if (tool.getAsJsonObject().get("runType").getAsString().equals(type)) {
                return tool.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonElement updateUserPic(Call call) throws Failure {
        JsonObject courier = call.courier();
        if (call.str("userPic").isEmpty()) {
            throw new Failure(2050, "Please choose a picture");
        }
        courier.addProperty("userPic", call.str("userPic"));
        return new JsonObject();
    }

    /**
     * Takes a picture and answers with the address it is kept at; the courier's pictures are
     * listed in uploads, each with its bytes (base64), which /files/ serves.
     */
    private static JsonElement uploadImage(Call call) throws Failure {
        JsonObject courier = call.courier();
        byte[] picture = filePart(call);
        if (picture == null) {
            throw new Failure(2050, "Please choose a picture");
        }
        String name = UUID.randomUUID().toString().replace("-", "") + ".jpg";
        String url = "http://" + call.header("Host") + "/files/" + name;
        JsonObject upload = new JsonObject();
        upload.add("userId", courier.get("userId"));
        upload.addProperty("url", url);
        upload.addProperty("name", name);
        upload.addProperty("bytes", Base64.getEncoder().encodeToString(picture));
        call.state.list("uploads").add(upload);
        return new JsonPrimitive(url);
    }

    /**
     * The bytes of the multipart body's file part, or null when it has none.
     */
    private static byte[] filePart(Call call) {
        String type = call.header("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            return null;
        }
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        // ISO-8859-1 keeps one char per byte, so indexes in the text are indexes in the bytes
        String body = new String(call.body(), StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd > 0 && part.substring(0, headersEnd).contains("filename=")) {
                String content = part.substring(headersEnd + 4, part.length() - 2);
                return content.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    private static LocalServer.Served file(Call call, String name) {
        JsonObject upload = call.state.find("uploads", "name", name);
        return upload == null ? null
                : new LocalServer.Served("image/jpeg", Base64.getDecoder().decode(upload.get("bytes").getAsString()));
    }

    private static JsonElement driverCenterList(Call call) throws Failure {
        call.courier();
        return centerLinks(call, call.state.config("driverCenter").deepCopy());
    }

    /**
     * A copy of the seed's menuCenter or driverCenter, its driverCenterList rows linking their pages
     * at the server's own address.
     */
    static JsonObject centerLinks(Call call, JsonObject center) {
        for (JsonElement row : center.getAsJsonArray("driverCenterList")) {
            JsonObject item = row.getAsJsonObject();
            item.addProperty("linked", Pages.address(call, item.get("linked").getAsString()));
        }
        return center;
    }

    // ---- emergency contacts ----

    private static JsonElement contactList(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonArray list = new JsonArray();
        for (JsonObject contact : rowsOf(call.state, "emergencyContacts", courier)) {
            JsonObject bean = contact.deepCopy();
            bean.remove("userId");
            bean.addProperty("relationship", relationName(call.state, contact.get("relationshipType").getAsInt()));
            list.add(bean);
        }
        JsonObject result = new JsonObject();
        result.add("respList", list);
        result.add("relationshipList", call.state.list("contactRelations").deepCopy());
        return result;
    }

    private static String relationName(ServerState state, int type) {
        JsonObject relation = state.find("contactRelations", "relationship", String.valueOf(type));
        return relation == null ? "" : relation.get("name").getAsString();
    }

    private static void fillContact(Call call, JsonObject contact) throws Failure {
        String name = call.str("contactName");
        String phone = call.str("telephone");
        if (name.isEmpty()) {
            throw new Failure(2060, "Please enter the contact's name");
        }
        if (!phone.matches("\\d{6,15}")) {
            throw new Failure(2026, "Please enter a valid phone number");
        }
        JsonElement type = call.get("relationshipType");
        if (type == null || type.isJsonNull() || relationName(call.state, type.getAsInt()).isEmpty()) {
            throw new Failure(2061, "Please choose your relationship with the contact");
        }
        contact.addProperty("contactName", name);
        contact.addProperty("areaCode", call.str("areaCode"));
        contact.addProperty("telephone", phone);
        contact.addProperty("relationshipType", type.getAsInt());
    }

    private static JsonElement addContact(Call call) throws Failure {
        JsonObject courier = call.courier();
        // the app offers the add button up to five contacts
        if (rowsOf(call.state, "emergencyContacts", courier).size() >= 5) {
            throw new Failure(2062, "You can add up to 5 emergency contacts");
        }
        JsonObject contact = new JsonObject();
        contact.add("userId", courier.get("userId"));
        contact.addProperty("contactId", nextId(call.state, "emergencyContacts", "contactId"));
        fillContact(call, contact);
        call.state.list("emergencyContacts").add(contact);
        return new JsonObject();
    }

    private static JsonObject ownContact(Call call, JsonObject courier) throws Failure {
        for (JsonObject contact : rowsOf(call.state, "emergencyContacts", courier)) {
            if (contact.get("contactId").getAsString().equals(call.str("contactId"))) {
                return contact;
            }
        }
        throw new Failure(2063, "This contact does not exist");
    }

    /**
     * Without a contactId the edit screen adds a new contact.
     */
    private static JsonElement editContact(Call call) throws Failure {
        if (call.str("contactId").isEmpty()) {
            return addContact(call);
        }
        JsonObject courier = call.courier();
        fillContact(call, ownContact(call, courier));
        return new JsonObject();
    }

    private static JsonElement deleteContact(Call call) throws Failure {
        JsonObject courier = call.courier();
        call.state.list("emergencyContacts").remove(ownContact(call, courier));
        return new JsonObject();
    }

    // ---- phone, account, session ----

    /**
     * telNew with areaCode gets the SMS code of scene 305; the courier then logs in with it.
     */
    private static JsonElement changePhone(Call call) throws Failure {
        JsonObject courier = call.courier();
        String areaCode = call.str("areaCode");
        String phone = call.str("telNew");
        if (call.state.courier(areaCode, phone) != null) {
            throw new Failure(4011, "This phone number is already registered");
        }
        if (call.state.useSmsCode(SCENE_CHANGE_PHONE, areaCode, phone, call.str("captcha")) == null) {
            throw new Failure(2011, "The verification code is incorrect");
        }
        courier.addProperty("areaCode", areaCode);
        courier.addProperty("phone", phone);
        return new JsonObject();
    }

    /**
     * The SMS code of scene 306 sent to the courier's phone removes the account: its tokens no
     * longer name anyone.
     */
    private static JsonElement cancelAccount(Call call) throws Failure {
        JsonObject courier = call.courier();
        if (call.state.useSmsCode(SCENE_CANCEL_ACCOUNT, OrderRoutes.str(courier, "areaCode"), OrderRoutes.str(courier, "phone"),
                call.str("captcha")) == null) {
            throw new Failure(2011, "The verification code is incorrect");
        }
        call.state.list("couriers").remove(courier);
        return new JsonObject();
    }

    /**
     * Ends the session of the token; the courier goes offline.
     */
    private static JsonElement logout(Call call) throws Failure {
        JsonObject courier = call.courierOrNull();
        if (courier != null) {
            courier.addProperty("isOnline", 0);
            String token = call.header("authorization");
            if (token != null) {
                call.state.revokeToken(token);
            }
        }
        return new JsonObject();
    }

    // ---- bank cards (type 0 payout account, 1 advance-payment account) ----

    private static JsonArray bankFields(ServerState state, int type) throws Failure {
        for (JsonElement config : state.list("bankConfig")) {
            if (config.getAsJsonObject().get("type").getAsInt() == type) {
                return config.getAsJsonObject().getAsJsonArray("fields");
            }
        }
        throw new Failure(2070, "This account type is not supported");
    }

    private static JsonObject card(ServerState state, JsonObject courier, int type) {
        for (JsonObject card : rowsOf(state, "bankCards", courier)) {
            if (card.get("type").getAsInt() == type) {
                return card;
            }
        }
        return null;
    }

    /**
     * The fields to fill for the account type, each paramValue from the card the courier saved.
     */
    private static JsonElement bankConfig(Call call) throws Failure {
        JsonObject courier = call.courier();
        int type = call.get("type").getAsInt();
        JsonArray fields = bankFields(call.state, type).deepCopy();
        JsonObject card = card(call.state, courier, type);
        for (JsonElement field : fields) {
            JsonObject f = field.getAsJsonObject();
            f.addProperty("paramValue", card == null ? "" : OrderRoutes.str(card.getAsJsonObject("values"), OrderRoutes.str(f, "paramKey")));
        }
        JsonObject result = new JsonObject();
        result.add("bankConfig", fields);
        result.add("bankInformation", call.state.config("bankInformation").get(String.valueOf(type)));
        return result;
    }

    /**
     * Checks the fields of the account type: each present and of its length.
     */
    private static JsonObject bankValues(Call call) throws Failure {
        JsonObject values = new JsonObject();
        for (JsonElement field : bankFields(call.state, call.get("type").getAsInt())) {
            JsonObject f = field.getAsJsonObject();
            String value = call.str(OrderRoutes.str(f, "paramKey"));
            int length = f.get("limitLength").getAsInt();
            if (value.isEmpty() || length > 0 && value.replace(" ", "").length() != length && f.get("type").getAsInt() != 0
                    && f.get("type").getAsInt() != 7) {
                throw new Failure(2071, "Please check " + OrderRoutes.str(f, "labelName"));
            }
            values.addProperty(OrderRoutes.str(f, "paramKey"), value);
        }
        return values;
    }

    /**
     * The first step: the details are checked, and the captcha step saves them.
     */
    private static JsonElement saveBankInfo(Call call) throws Failure {
        call.courier();
        bankValues(call);
        return new JsonObject();
    }

    /**
     * The same details with checkCode, the SMS code of scene 303 sent to the courier's phone.
     */
    private static JsonElement verifyBankCaptcha(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonObject values = bankValues(call);
        if (call.state.useSmsCode(SCENE_BANK, OrderRoutes.str(courier, "areaCode"), OrderRoutes.str(courier, "phone"), call.str("checkCode")) == null) {
            throw new Failure(2011, "The verification code is incorrect");
        }
        int type = call.get("type").getAsInt();
        JsonObject card = card(call.state, courier, type);
        if (card == null) {
            card = new JsonObject();
            card.add("userId", courier.get("userId"));
            card.addProperty("type", type);
            call.state.list("bankCards").add(card);
        }
        card.add("values", values);
        return new JsonObject();
    }

    private static JsonElement bankCardList(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonArray list = new JsonArray();
        for (JsonObject card : rowsOf(call.state, "bankCards", courier)) {
            JsonObject values = card.getAsJsonObject("values");
            JsonObject data = new JsonObject();
            data.addProperty("name", OrderRoutes.str(values, "name"));
            String number = OrderRoutes.str(values, "bankNumber");
            data.addProperty("bankNumber", number.length() > 4 ? "**** " + number.substring(number.length() - 4) : number);
            JsonObject item = new JsonObject();
            item.add("type", card.get("type"));
            item.add("bankData", data);
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("bankConfig", list);
        result.add("insteadOnOff", call.state.config("menuCenter").get("insteadOnOff"));
        return result;
    }

    /**
     * id is the account type of the card.
     */
    private static JsonElement deleteBankCard(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonObject card = card(call.state, courier, call.get("id").getAsInt());
        if (card == null) {
            throw new Failure(2072, "This card does not exist");
        }
        call.state.list("bankCards").remove(card);
        return new JsonObject();
    }

    // ---- settings ----

    private static JsonObject settings(Call call, JsonObject courier) {
        return rowOf(call.state, "courierSettings", courier, "settingDefaults");
    }

    private static JsonElement loadConfig(Call call) throws Failure {
        JsonObject settings = settings(call, call.courier());
        JsonObject result = new JsonObject();
        result.add("orderRemind", settings.get("orderRemind"));
        result.add("shake", settings.get("shake"));
        return result;
    }

    /**
     * orderRemind and shake, each 1 on and 0 off; a field not sent keeps its value.
     */
    private static JsonElement updateConfig(Call call) throws Failure {
        JsonObject settings = settings(call, call.courier());
        for (String key : new String[]{"orderRemind", "shake"}) {
            JsonElement value = call.get(key);
            if (value != null && !value.isJsonNull() && !value.getAsString().isEmpty()) {
                settings.addProperty(key, value.getAsInt());
            }
        }
        return new JsonObject();
    }

    private static JsonElement dispatchInfo(Call call) throws Failure {
        JsonObject settings = settings(call, call.courier());
        JsonObject result = new JsonObject();
        result.add("dispatchOrderDistanceMaxSwitch", settings.get("dispatchOrderDistanceMaxSwitch"));
        result.add("dispatchOrderDistance", settings.get("dispatchOrderDistance"));
        result.addProperty("metricUnit", "km");
        JsonArray streets = new JsonArray();
        for (JsonElement street : call.state.list("dispatchStreets")) {
            JsonObject option = street.getAsJsonObject().deepCopy();
            option.addProperty("flag", settings.getAsJsonArray("dispatchStreetList").contains(option.get("code")));
            streets.add(option);
        }
        result.add("dispatchStreetList", streets);
        return result;
    }

    /**
     * The switch, the largest distance in km (1 to 20) and the codes of the streets to avoid.
     */
    private static JsonElement addDispatchInfo(Call call) throws Failure {
        JsonObject settings = settings(call, call.courier());
        int on = call.get("dispatchOrderDistanceMaxSwitch").getAsInt();
        if (on == 1) {
            double distance = call.get("dispatchOrderDistance").getAsDouble();
            if (distance < 1 || distance > 20) {
                throw new Failure(2080, "Please choose a distance between 1 and 20 km");
            }
            settings.addProperty("dispatchOrderDistance", distance);
        }
        settings.addProperty("dispatchOrderDistanceMaxSwitch", on);
        JsonArray streets = new JsonArray();
        JsonElement sent = call.get("dispatchStreetList");
        if (sent != null && sent.isJsonArray()) {
            for (JsonElement code : sent.getAsJsonArray()) {
                if (call.state.find("dispatchStreets", "code", code.getAsString()) == null) {
                    throw new Failure(2081, "This street can't be chosen");
                }
                streets.add(code.getAsLong());
            }
        }
        settings.add("dispatchStreetList", streets);
        return new JsonObject();
    }
}
