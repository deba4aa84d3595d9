/*
 * Serves the account and onboarding routes over one shared ServerState, so the courier record that
 * registerNewDriver adds is what login, saveRegisterInfo, saveCertificationInfo and the agreement
 * routes later read and change. Sign-up and password reset each need an SMS code stored earlier by
 * sendVerifyCode for the same scene and phone. A repeat request while a code is still unused fails
 * with 10111 and a captcha token. captchaImage draws that token's digits as a PNG, and
 * captchaPassed consumes the token. A submitted certification passes review after
 * certificationReviewSeconds only when progress runs, which happens on registerDriverStatus,
 * oldCertification or testOrderComplete rather than on a timer. The old and new certification
 * forms share the courier's saved values, mapped through OLD_KEYS.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;

import localserver.LocalServer.Call;
import localserver.LocalServer.Failure;

/**
 * Stands in for the platform's account and onboarding endpoints (auth, agreement, area, config
 * and certification under /api/delivery/app): log in, SMS and image codes, reset password, sign
 * up, registration info and progress, cities and work areas, agreements, global config and
 * certification info (new and old form), the practice order and its feedback. What one call
 * writes, the next reads.
 */
final class OnboardingRoutes {

    /** Registration progress fields of a courier, as registerDriverStatus answers them */
    private static final String[] STATUS = {"essentialInfoStatus", "certificationInfoStatus", "contractInfoStatus",
            "backgroundInvestigationStatus", "trainInfoStatus", "testOrderStatus", "orderReceiving", "driverStatus",
            "examinePassPopup"};

    private static final int SCENE_REGISTER = 301;
    private static final int SCENE_RESET_PASSWORD = 304;

    private static final SecureRandom RANDOM = new SecureRandom();

    private OnboardingRoutes() {
    }

    static void register(LocalServer server) {
        server.route("/auth/login", OnboardingRoutes::login);
        server.route("/auth/registerDriverStatus", OnboardingRoutes::registerDriverStatus);
        server.route("/auth/driverBaseInfo", call -> {
            call.courier();
            return call.state.config("registerOptions").deepCopy();
        });
        server.route("/auth/sendVerifyCode", OnboardingRoutes::sendVerifyCode);
        server.route("/auth/captchaImage", OnboardingRoutes::captchaImage);
        server.route("/auth/resetPassword", OnboardingRoutes::resetPassword);
        server.route("/auth/registerNewDriver", OnboardingRoutes::registerNewDriver);
        server.route("/auth/saveRegisterInfo", OnboardingRoutes::saveRegisterInfo);
        server.route("/config/loadGlobalConfig", OnboardingRoutes::globalConfig);
        server.route("/area/countryCityList", OnboardingRoutes::cityList);
        server.route("/area/registerAreaList", OnboardingRoutes::registerAreaList);
        server.route("/agreement/driverAgreementList", OnboardingRoutes::driverAgreementList);
        server.route("/agreement/agreementStatus", OnboardingRoutes::agreementStatus);
        server.route("/agreement/agreeAgreement", OnboardingRoutes::agreeAgreement);
        server.route("/driver/certificationInfo", OnboardingRoutes::certificationInfo);
        server.route("/driver/saveCertificationInfo", OnboardingRoutes::saveCertificationInfo);
        server.route("/driver/certificationInfoExplain", call -> {
            call.courier();
            JsonObject explain = call.state.config("certificationExplain").deepCopy();
            // the must-read pictures at the server's own address
            for (JsonElement module : explain.getAsJsonArray("modules")) {
                for (JsonElement sub : module.getAsJsonObject().getAsJsonArray("subModules")) {
                    JsonArray pictures = new JsonArray();
                    for (JsonElement picture : sub.getAsJsonObject().getAsJsonArray("pictureUrl")) {
                        pictures.add(Pages.address(call, picture.getAsString()));
                    }
                    sub.getAsJsonObject().add("pictureUrl", pictures);
                }
            }
            return explain;
        });
        server.route("/driver/certification", OnboardingRoutes::oldCertification);
        server.route("/driver/submitCertification", OnboardingRoutes::submitOldCertification);
        server.route("/driverCenter/newList", call -> {
            call.courier();
            return AccountRoutes.centerLinks(call, call.state.config("driverCenter").deepCopy());
        });
        server.route("/auth/closeRegisterDriverPopup", OnboardingRoutes::closeRegisterDriverPopup);
        server.route("/auth/testOrderComplete", OnboardingRoutes::testOrderComplete);
        server.route("/feedback/addTestOrderFeed", OnboardingRoutes::testOrderFeedback);
        server.route("/home/checkAppVersion", OnboardingRoutes::checkAppVersion);
    }

    /**
     * countryCode is the dialling code, account the phone number and password its md5.
     */
    private static JsonElement login(Call call) throws Failure {
        JsonObject courier = call.state.courier(call.str("countryCode"), call.str("account"));
        if (courier == null || !courier.get("passwordMd5").getAsString().equalsIgnoreCase(call.str("password"))) {
            throw new Failure(2001, "Incorrect phone number or password");
        }
        return tokenInfo(call, courier);
    }

    /**
     * A new token for the courier, as TokenInfoBean; the response also starts the session.
     */
    private static JsonObject tokenInfo(Call call, JsonObject courier) {
        ServerState state = call.state;
        String token = state.issueToken(courier);
        call.startSession(token);
        JsonObject info = new JsonObject();
        info.add("userId", courier.get("userId"));
        info.add("username", courier.get("username"));
        info.addProperty("accessToken", token);
        info.addProperty("expiresIn", state.tokenExpiresIn());
        info.addProperty("endTime", state.tokenEndTime(token));
        info.addProperty("nowTime", System.currentTimeMillis());
        info.add("userPushToken", courier.get("pushToken"));
        info.add("userPic", courier.get("userPic"));
        info.add("userTelPhone", courier.get("phone"));
        info.add("auditStatus", courier.get("auditStatus"));
        info.add("areaRespList", workAreas(state, courier));
        return info;
    }

    /**
     * The areas the courier chose in the certification's area module (ids joined by ",").
     */
    private static JsonArray workAreas(ServerState state, JsonObject courier) {
        JsonArray areas = new JsonArray();
        JsonElement ids = courier.getAsJsonObject("certification").get("areaIds");
        if (ids != null && !ids.getAsString().isEmpty()) {
            for (String id : ids.getAsString().split(",")) {
                JsonObject area = state.find("areas", "areaId", id.trim());
                if (area != null) {
                    areas.add(area.deepCopy());
                }
            }
        }
        return areas;
    }

    private static JsonElement registerDriverStatus(Call call) throws Failure {
        JsonObject courier = call.courier();
        progress(call.state, courier);
        JsonObject status = call.state.config("registerStatusConfig").deepCopy();
        status.remove("certificationReviewSeconds");
        status.addProperty("trainInfoUrl", Pages.address(call, status.get("trainInfoUrl").getAsString()));
        for (String key : STATUS) {
            status.add(key, courier.get(key));
        }
        return status;
    }

    /**
     * The steps the platform takes on its own: a submitted certification passes review once
     * certificationReviewSeconds have gone by; the practice order opens once the certification is
     * sent; a courier whose certification passed and who did the practice order may take orders,
     * and is congratulated once (examinePassPopup).
     */
    private static void progress(ServerState state, JsonObject courier) {
        long review = state.config("registerStatusConfig").get("certificationReviewSeconds").getAsLong() * 1000L;
        if (courier.get("certificationInfoStatus").getAsInt() == 2 && courier.has("certificationSubmitTime")
                && System.currentTimeMillis() - courier.get("certificationSubmitTime").getAsLong() >= review) {
            courier.addProperty("certificationInfoStatus", 3);
        }
        if (courier.get("certificationInfoStatus").getAsInt() >= 2 && courier.get("testOrderStatus").getAsInt() == 0) {
            courier.addProperty("testOrderStatus", 1);
        }
        if (courier.get("certificationInfoStatus").getAsInt() == 3 && courier.get("testOrderStatus").getAsInt() == 2
                && courier.get("orderReceiving").getAsInt() == 0) {
            courier.addProperty("orderReceiving", 1);
            courier.addProperty("auditStatus", 1);
            courier.addProperty("examinePassPopup", 1);
        }
    }

    /**
     * A first code goes out at once; asking again while a code is unused needs the image captcha
     * (10111 answers with its token, the next request carries the token and the code read).
     */
    private static JsonElement sendVerifyCode(Call call) throws Failure {
        ServerState state = call.state;
        String areaCode = call.str("areaCode");
        String phone = call.str("phoneNumber");
        int scene = call.get("scene").getAsInt();
        if (!phone.matches("\\d{6,15}")) {
            throw new Failure(2026, "Please enter a valid phone number");
        }
        if (scene == SCENE_RESET_PASSWORD && state.courier(areaCode, phone) == null) {
            throw new Failure(2028, "This phone number is not registered");
        }
        if (state.smsCode(scene, areaCode, phone) != null && !captchaPassed(call)) {
            JsonObject result = new JsonObject();
            result.addProperty("captchaType", 2);
            result.addProperty("captchaToken", state.newCaptcha(randomDigits(4)));
            throw new Failure(10111, "Please complete the verification", result);
        }
        state.putSmsCode(scene, areaCode, phone, randomDigits(6));
        return new JsonObject();
    }

    private static boolean captchaPassed(Call call) {
        JsonElement check = call.get("captchaCheckInfo");
        if (check == null || !check.isJsonObject()) {
            return false;
        }
        String drawn = call.state.takeCaptcha(call.str("captchaToken"));
        JsonElement image = check.getAsJsonObject().get("imageCheckInfo");
        return drawn != null && image != null && image.isJsonObject()
                && drawn.equalsIgnoreCase(image.getAsJsonObject().get("code").getAsString());
    }

    private static JsonElement captchaImage(Call call) throws Failure {
        String code = call.state.captchaCode(call.str("captchaToken"));
        if (code == null) {
            throw new Failure(10112, "The verification has expired, please try again");
        }
        JsonObject result = new JsonObject();
        result.addProperty("image", "data:image/png;base64," + Base64.getEncoder().encodeToString(drawDigits(code)));
        return result;
    }

    /** 3x5 dot patterns of the digits 0-9, row by row */
    private static final String[] DIGITS = {"111101101101111", "010110010010111", "111001111100111",
            "111001111001111", "101101111001001", "111100111001111", "111100111101111", "111001001001001",
            "111101111101111", "111101111001111"};

    private static byte[] drawDigits(String code) {
        int dot = 6;
        BufferedImage image = new BufferedImage(code.length() * 4 * dot + dot, 7 * dot, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, 0xFFFFFF);
            }
        }
        for (int i = 0; i < code.length(); i++) {
            String pattern = DIGITS[code.charAt(i) - '0'];
            for (int cell = 0; cell < 15; cell++) {
                if (pattern.charAt(cell) == '1') {
                    int left = dot + i * 4 * dot + cell % 3 * dot;
                    int top = dot + cell / 3 * dot;
                    for (int x = left; x < left + dot; x++) {
                        for (int y = top; y < top + dot; y++) {
                            image.setRGB(x, y, 0x333333);
                        }
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /**
     * The first digit is never 0: the app's code fields (PhoneEditText) drop leading zeros.
     */
    private static String randomDigits(int count) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < count; i++) {
            digits.append(i == 0 ? 1 + RANDOM.nextInt(9) : RANDOM.nextInt(10));
        }
        return digits.toString();
    }

    /**
     * phone, captcha (the SMS code of scene 304) and the new password's md5.
     */
    private static JsonElement resetPassword(Call call) throws Failure {
        String phone = call.str("phone");
        String areaCode = call.state.useSmsCode(SCENE_RESET_PASSWORD, null, phone, call.str("captcha"));
        if (areaCode == null) {
            throw new Failure(2011, "The verification code is incorrect");
        }
        call.state.courier(areaCode, phone).addProperty("passwordMd5", call.str("password"));
        return new JsonObject();
    }

    private static JsonElement registerNewDriver(Call call) throws Failure {
        ServerState state = call.state;
        String areaCode = call.str("areaCode");
        String phone = call.str("account");
        if (!phone.matches("\\d{6,15}")) {
            throw new Failure(2026, "Please enter a valid phone number");
        }
        if (state.useSmsCode(SCENE_REGISTER, areaCode, phone, call.str("captcha")) == null) {
            throw new Failure(2011, "The verification code is incorrect");
        }
        if (state.courier(areaCode, phone) != null) {
            throw new Failure(4011, "This phone number is already registered, please log in");
        }
        JsonObject country = state.country(call.str("country"));
        JsonObject city = state.city(call.get("cityId").getAsLong());
        if (country == null || city == null || !country.getAsJsonArray("cities").contains(city)) {
            throw new Failure(2030, "Please choose your country and city");
        }
        long userId = 0;
        for (JsonElement c : state.list("couriers")) {
            userId = Math.max(userId, c.getAsJsonObject().get("userId").getAsLong());
        }
        JsonObject courier = new JsonObject();
        courier.addProperty("userId", userId + 1);
        courier.addProperty("areaCode", areaCode);
        courier.addProperty("phone", phone);
        courier.addProperty("passwordMd5", call.str("password"));
        courier.addProperty("username", phone);
        courier.add("country", country.get("serialCode"));
        courier.add("cityId", city.get("id"));
        courier.addProperty("invitationCode", call.str("invitationCode"));
        courier.addProperty("pushToken", UUID.randomUUID().toString().replace("-", ""));
        for (String key : STATUS) {
            courier.addProperty(key, 0);
        }
        courier.addProperty("auditStatus", 0);
        // signed up in the app, so certified through its current form
        courier.addProperty("regChannel", 1);
        // The sign-up page lets the courier register only with its agreements ticked
        JsonArray signed = new JsonArray();
        for (JsonObject agreement : countryAgreements(state, courier)) {
            signed.add(agreement.get("agreementNo"));
        }
        courier.add("signedAgreements", signed);
        courier.add("certification", new JsonObject());
        state.list("couriers").add(courier);
        return tokenInfo(call, courier);
    }

    /**
     * Delivery tool, source, experience and working times; the first step of registration.
     */
    private static JsonElement saveRegisterInfo(Call call) throws Failure {
        JsonObject courier = call.courier();
        boolean knownTool = false;
        for (JsonElement tool : call.state.config("registerOptions").getAsJsonObject("runTypeResp").getAsJsonArray("configDTO")) {
            knownTool |= tool.getAsJsonObject().get("runType").getAsString().equals(call.str("vehicleType"));
        }
        if (!knownTool) {
            throw new Failure(2031, "Please choose your delivery tool");
        }
        courier.add("registerInfo", call.params.deepCopy());
        courier.addProperty("essentialInfoStatus", 1);
        JsonObject result = new JsonObject();
        result.add("operationSteps", call.state.list("registerSuccessSteps").deepCopy());
        return result;
    }

    private static JsonElement globalConfig(Call call) {
        JsonObject config = call.state.config("globalConfig").deepCopy();
        JsonObject courier = call.courierOrNull();
        if (courier != null) {
            config.add("city", call.state.city(courier.get("cityId").getAsLong()).get("cityName"));
            // the sound and vibration the courier chose in Settings
            JsonObject settings = AccountRoutes.rowOf(call.state, "courierSettings", courier, "settingDefaults");
            config.add("orderRemind", settings.get("orderRemind"));
            config.add("shake", settings.get("shake"));
        }
        // the web pages are at the server's own address, each named in the seed
        JsonObject pages = config.getAsJsonObject("htmlAddressMap");
        for (String key : pages.keySet()) {
            pages.addProperty(key, Pages.url(call, pages.get(key).getAsString()));
        }
        return config;
    }

    private static JsonElement cityList(Call call) throws Failure {
        JsonObject country = call.state.country(call.str("countryName"));
        if (country == null) {
            throw new Failure(2032, "This country is not open yet");
        }
        JsonObject result = new JsonObject();
        result.add("cityRespList", country.getAsJsonArray("cities").deepCopy());
        return result;
    }

    /**
     * The work areas of the courier's city.
     */
    private static JsonElement registerAreaList(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonArray areas = new JsonArray();
        for (JsonElement area : call.state.list("areas")) {
            if (area.getAsJsonObject().get("cityId").equals(courier.get("cityId"))) {
                areas.add(area.deepCopy());
            }
        }
        JsonObject result = new JsonObject();
        result.add("cityName", call.state.city(courier.get("cityId").getAsLong()).get("cityName"));
        result.add("areaRespList", areas);
        return result;
    }

    private static List<JsonObject> countryAgreements(ServerState state, JsonObject courier) {
        return agreementsOf(state, courier.get("country").getAsString());
    }

    private static List<JsonObject> agreementsOf(ServerState state, String serialCode) {
        List<JsonObject> agreements = new ArrayList<>();
        for (JsonElement agreement : state.list("agreements")) {
            if (agreement.getAsJsonObject().get("country").getAsString().equals(serialCode)) {
                agreements.add(agreement.getAsJsonObject());
            }
        }
        return agreements;
    }

    private static JsonElement driverAgreementList(Call call) {
        JsonObject country = call.state.country(call.str("country"));
        JsonArray list = new JsonArray();
        if (country != null) {
            for (JsonObject agreement : agreementsOf(call.state, country.get("serialCode").getAsString())) {
                JsonObject item = new JsonObject();
                item.add("agreementNo", agreement.get("agreementNo"));
                item.add("agreementName", agreement.get("agreementName"));
                // an agreement without a page of its own is shown from its content
                String url = agreement.get("agreementUrl").getAsString();
                item.addProperty("agreementUrl", url.isEmpty() ? Pages.url(call, "agreement/" + agreement.get("agreementNo").getAsString()) : url);
                list.add(item);
            }
        }
        JsonObject result = new JsonObject();
        result.add("agreementList", list);
        return result;
    }

    /**
     * The agreements of the courier's country it has not signed yet (type, home page or going
     * online, asks for the same list).
     */
    private static JsonElement agreementStatus(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonArray unsigned = new JsonArray();
        for (JsonObject agreement : countryAgreements(call.state, courier)) {
            if (!courier.getAsJsonArray("signedAgreements").contains(agreement.get("agreementNo"))) {
                unsigned.add(agreement.deepCopy());
            }
        }
        JsonObject result = new JsonObject();
        result.add("agreementList", unsigned);
        return result;
    }

    private static JsonElement agreeAgreement(Call call) throws Failure {
        JsonObject courier = call.courier();
        for (JsonObject agreement : countryAgreements(call.state, courier)) {
            if (agreement.get("agreementNo").getAsString().equals(call.str("agreementNo"))) {
                JsonArray signed = courier.getAsJsonArray("signedAgreements");
                if (!signed.contains(agreement.get("agreementNo"))) {
                    signed.add(agreement.get("agreementNo"));
                }
                return new JsonObject();
            }
        }
        throw new Failure(2040, "This agreement does not exist");
    }

    /**
     * The certification form of the seed, each field's moduleValue filled from what the courier
     * saved under its moduleRequestKey.
     */
    private static JsonElement certificationInfo(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonArray modules = call.state.list("certificationModules").deepCopy();
        fillValues(call.state, modules, courier.getAsJsonObject("certification"));
        JsonObject result = new JsonObject();
        result.add("certificationInfoStatus", courier.get("certificationInfoStatus"));
        result.add("modules", modules);
        return result;
    }

    private static void fillValues(ServerState state, JsonArray modules, JsonObject values) {
        for (JsonElement element : modules) {
            JsonObject module = element.getAsJsonObject();
            JsonElement key = module.get("moduleRequestKey");
            if (key != null) {
                String value = values.has(key.getAsString()) ? values.get(key.getAsString()).getAsString() : "";
                module.addProperty("moduleValue", value);
                if (module.get("moduleType").getAsInt() == 5) {
                    module.addProperty("moduleShowValue", areaNames(state, value));
                }
            }
            for (String children : new String[]{"subModules", "modules"}) {
                if (module.has(children)) {
                    fillValues(state, module.getAsJsonArray(children), values);
                }
            }
        }
    }

    /**
     * The area field shows the saved areas' names joined by "/", as the app joins those it picks.
     */
    private static String areaNames(ServerState state, String ids) {
        StringBuilder names = new StringBuilder();
        for (String id : ids.split(",")) {
            JsonObject area = id.isEmpty() ? null : state.find("areas", "areaId", id);
            if (area != null) {
                names.append(names.length() > 0 ? "/" : "").append(area.get("areaName").getAsString());
            }
        }
        return names.toString();
    }

    /**
     * Keeps every field the form sends; certificationInfoStatus 1 saves a draft, 2 submits it for
     * review.
     */
    private static JsonElement saveCertificationInfo(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonObject values = courier.getAsJsonObject("certification");
        for (String key : call.params.keySet()) {
            if (!key.equals("certificationInfoStatus")) {
                values.addProperty(key, call.str(key));
            }
        }
        courier.addProperty("certificationInfoStatus", call.get("certificationInfoStatus").getAsInt());
        if (call.get("certificationInfoStatus").getAsInt() == 2) {
            courier.addProperty("certificationSubmitTime", System.currentTimeMillis());
        }
        return new JsonObject();
    }

    /** The old form's status: 0 under review, 1 certified, 2 refused, 3 not sent */
    private static int oldStatus(JsonObject courier) {
        switch (courier.get("certificationInfoStatus").getAsInt()) {
            case 2:
                return 0;
            case 3:
                return 1;
            case 4:
                return 2;
            default:
                return 3;
        }
    }

    /**
     * The certification as the old form shows it, from the same saved values as the new one
     * (idCard is idDocumentPhoto, registrationNumber plateNumber), with the payout account fields.
     */
    private static JsonElement oldCertification(Call call) throws Failure {
        JsonObject courier = call.courier();
        progress(call.state, courier);
        JsonObject values = courier.getAsJsonObject("certification");
        JsonObject bean = new JsonObject();
        bean.addProperty("status", oldStatus(courier));
        bean.add("contractStatus", courier.get("contractInfoStatus"));
        for (String[] key : OLD_KEYS) {
            if (values.has(key[1])) {
                bean.add(key[0], values.get(key[1]));
            }
        }
        JsonArray bank = new JsonArray();
        for (JsonElement config : call.state.list("bankConfig")) {
            if (config.getAsJsonObject().get("type").getAsInt() == 0) {
                bank = config.getAsJsonObject().getAsJsonArray("fields").deepCopy();
            }
        }
        JsonObject card = new JsonObject();
        for (JsonObject saved : AccountRoutes.rowsOf(call.state, "bankCards", courier)) {
            if (saved.get("type").getAsInt() == 0) {
                card = saved.getAsJsonObject("values");
            }
        }
        for (JsonElement field : bank) {
            String key = field.getAsJsonObject().get("paramKey").getAsString();
            field.getAsJsonObject().addProperty("paramValue", card.has(key) ? card.get(key).getAsString() : "");
        }
        bean.add("bankConfig", bank);
        bean.addProperty("declineReason", courier.get("certificationInfoStatus").getAsInt() == 4 ? "Please upload a clearer photo of your ID" : "");
        return bean;
    }

    /** Field of the old form, and where the new form keeps it */
    private static final String[][] OLD_KEYS = {{"firstName", "firstName"}, {"lastName", "lastName"},
            {"idNumber", "idNumber"}, {"idCard", "idDocumentPhoto"}, {"address", "address"},
            {"vehicleType", "vehicleType"}, {"registrationNumber", "plateNumber"}};

    /**
     * The old form sends the certification and the payout account together; it goes to review as
     * the new form's submission does.
     */
    private static JsonElement submitOldCertification(Call call) throws Failure {
        JsonObject courier = call.courier();
        if (call.str("firstName").isEmpty() || call.str("lastName").isEmpty() || call.str("idCard").replace(",", "").isEmpty()) {
            throw new Failure(2041, "Please fill in your name and upload your ID");
        }
        if (oldStatus(courier) == 1) {
            throw new Failure(2042, "Your certification has already been approved");
        }
        JsonObject values = courier.getAsJsonObject("certification");
        for (String[] key : OLD_KEYS) {
            if (call.get(key[0]) != null) {
                values.addProperty(key[1], call.str(key[0]));
            }
        }
        // The payout account fields go to the courier's payout card
        JsonObject bankValues = new JsonObject();
        for (JsonElement config : call.state.list("bankConfig")) {
            if (config.getAsJsonObject().get("type").getAsInt() == 0) {
                for (JsonElement field : config.getAsJsonObject().getAsJsonArray("fields")) {
                    String key = field.getAsJsonObject().get("paramKey").getAsString();
                    if (!call.str(key).isEmpty()) {
                        bankValues.addProperty(key, call.str(key));
                    }
                }
            }
        }
        if (bankValues.size() > 0) {
            JsonObject card = null;
            for (JsonObject saved : AccountRoutes.rowsOf(call.state, "bankCards", courier)) {
                card = saved.get("type").getAsInt() == 0 ? saved : card;
            }
            if (card == null) {
                card = new JsonObject();
                card.add("userId", courier.get("userId"));
                card.addProperty("type", 0);
                call.state.list("bankCards").add(card);
            }
            card.add("values", bankValues);
        }
        courier.addProperty("certificationInfoStatus", 2);
        courier.addProperty("certificationSubmitTime", System.currentTimeMillis());
        return new JsonObject();
    }

    /**
     * popupType 10 is the congratulation on approval, shown once.
     */
    private static JsonElement closeRegisterDriverPopup(Call call) throws Failure {
        JsonObject courier = call.courier();
        if (call.str("popupType").equals("10")) {
            courier.addProperty("examinePassPopup", 0);
        }
        return new JsonObject();
    }

    private static JsonElement testOrderComplete(Call call) throws Failure {
        JsonObject courier = call.courier();
        if (courier.get("testOrderStatus").getAsInt() == 0) {
            throw new Failure(2043, "The practice order is not open yet");
        }
        courier.addProperty("testOrderStatus", 2);
        progress(call.state, courier);
        return new JsonObject();
    }

    /**
     * feedType and remark, kept in simulationFeedback.
     */
    private static JsonElement testOrderFeedback(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonObject feedback = call.params.deepCopy();
        feedback.add("userId", courier.get("userId"));
        feedback.addProperty("time", System.currentTimeMillis());
        call.state.list("simulationFeedback").add(feedback);
        return new JsonObject();
    }

    /**
     * The version header against appVersion: a newer latest offers the upgrade, a version below
     * minimum must upgrade. A request without a version is not asked to upgrade.
     */
    private static JsonElement checkAppVersion(Call call) {
        JsonObject versions = call.state.config("appVersion");
        String version = call.header("version") == null ? "" : call.header("version").trim();
        JsonObject result = new JsonObject();
        result.addProperty("hasNewVersion", !version.isEmpty() && compareVersions(version, versions.get("latest").getAsString()) < 0);
        result.addProperty("needForceUpgrade", !version.isEmpty() && compareVersions(version, versions.get("minimum").getAsString()) < 0);
        result.add("tips", versions.get("tips"));
        return result;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
