package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the platform's database: couriers, countries and cities, work areas, agreements
 * and the configuration the app reads, loaded from localserver/seed.json on the class path and
 * changed by the requests. Tokens, sent SMS codes and image captchas are kept beside it.
 * <p>
 * The seed gives each courier a plain password; the state keeps its md5 (passwordMd5), which is
 * what the app sends.
 */
public class ServerState {

    private final JsonObject data;
    /** token -> courier's userId and the token's end time */
    private final Map<String, long[]> tokens = new HashMap<>();
    /** "scene:areaCode:phone" -> the code sent by SMS and not used yet */
    private final Map<String, String> smsCodes = new HashMap<>();
    /** captcha token -> the code drawn in its image */
    private final Map<String, String> captchas = new HashMap<>();

    public ServerState(JsonObject data) {
        this.data = data;
        for (JsonElement courier : data.getAsJsonArray("couriers")) {
            JsonObject c = courier.getAsJsonObject();
            c.addProperty("passwordMd5", md5(c.remove("password").getAsString()));
        }
    }

    public static ServerState fromSeed() {
        try (Reader reader = new InputStreamReader(
                ServerState.class.getResourceAsStream("/localserver/seed.json"), StandardCharsets.UTF_8)) {
            return new ServerState(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("localserver/seed.json can't be read", e);
        }
    }

    /**
     * Everything the seed holds, as changed since.
     */
    public JsonObject data() {
        return data;
    }

    public JsonObject config(String name) {
        return data.getAsJsonObject(name);
    }

    public JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    public synchronized JsonObject courier(String areaCode, String phone) {
        for (JsonElement courier : list("couriers")) {
            JsonObject c = courier.getAsJsonObject();
            if (c.get("areaCode").getAsString().equals(areaCode) && c.get("phone").getAsString().equals(phone)) {
                return c;
            }
        }
        return null;
    }

    public JsonObject courierById(long userId) {
        return find("couriers", "userId", String.valueOf(userId));
    }

    /**
     * The element of a list whose field has this value, compared as text. Synchronized, as the
     * server's requests are, so a test may look while a request adds to the list.
     */
    public synchronized JsonObject find(String list, String field, String value) {
        for (JsonElement element : list(list)) {
            JsonElement v = element.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The country a request names: the app names it by its number, abbreviation, dialling code or
     * name, depending on the screen.
     */
    public JsonObject country(String name) {
        for (JsonElement element : list("countries")) {
            JsonObject country = element.getAsJsonObject();
            for (String field : new String[]{"serialCode", "abbreviation", "areaCode", "chineseName", "name"}) {
                if (country.get(field).getAsString().equalsIgnoreCase(name)) {
                    return country;
                }
            }
        }
        return null;
    }

    public JsonObject city(long cityId) {
        for (JsonElement country : list("countries")) {
            for (JsonElement city : country.getAsJsonObject().getAsJsonArray("cities")) {
                if (city.getAsJsonObject().get("id").getAsLong() == cityId) {
                    return city.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /**
     * A new token for the courier, valid for the configured number of seconds.
     */
    public String issueToken(JsonObject courier) {
        String token = UUID.randomUUID().toString().replace("-", "");
        long endTime = System.currentTimeMillis() + tokenExpiresIn() * 1000L;
        tokens.put(token, new long[]{courier.get("userId").getAsLong(), endTime});
        return token;
    }

    public long tokenEndTime(String token) {
        return tokens.get(token)[1];
    }

    public int tokenExpiresIn() {
        return config("auth").get("tokenExpiresIn").getAsInt();
    }

    void revokeToken(String token) {
        tokens.remove(token);
    }

    public JsonObject courierByToken(String token) {
        long[] entry = tokens.get(token);
        if (entry == null || entry[1] < System.currentTimeMillis()) {
            return null;
        }
        return courierById(entry[0]);
    }

    /**
     * The code last sent by SMS to this phone for this scene (301 sign-up, 304 password reset),
     * while it is unused; null otherwise.
     */
    public String smsCode(int scene, String areaCode, String phone) {
        return smsCodes.get(scene + ":" + areaCode + ":" + phone);
    }

    void putSmsCode(int scene, String areaCode, String phone, String code) {
        smsCodes.put(scene + ":" + areaCode + ":" + phone, code);
    }

    /**
     * Uses up the code if it matches one sent for this scene to the phone (under any area code when
     * areaCode is null), and returns that area code; null when none matches.
     */
    String useSmsCode(int scene, String areaCode, String phone, String code) {
        for (Map.Entry<String, String> entry : smsCodes.entrySet()) {
            String[] key = entry.getKey().split(":");
            if (key[0].equals(String.valueOf(scene)) && (areaCode == null || key[1].equals(areaCode))
                    && key[2].equals(phone) && entry.getValue().equals(code)) {
                smsCodes.remove(entry.getKey());
                return key[1];
            }
        }
        return null;
    }

    /**
     * The code drawn in the image of this captcha token, while it is unchecked.
     */
    public String captchaCode(String captchaToken) {
        return captchas.get(captchaToken);
    }

    String newCaptcha(String code) {
        String token = UUID.randomUUID().toString().replace("-", "");
        captchas.put(token, code);
        return token;
    }

    String takeCaptcha(String captchaToken) {
        return captchas.remove(captchaToken);
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
