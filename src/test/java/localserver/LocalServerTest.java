/*
 * Starts a new LocalServer before each test and stops it after, so each test begins from the
 * server's starting state. The post helper sends JSON to the delivery-app API with OkHttp and
 * reads each reply as a JSON object. A successful login's accessToken is then sent in the
 * authorization header of a later call, which shows the server links the token to the courier.
 */
package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Logs in to the local server over HTTP as the app does (JSON body, md5 of the password), with the
 * seeded courier's right and wrong password.
 */
public class LocalServerTest {

    private final LocalServer server = new LocalServer();
    private final OkHttpClient client = new OkHttpClient();
    private String baseUrl;

    @Before
    public void setUp() throws Exception {
        // start() returns the base URL, which must end in a slash, because post joins it directly
        // to "api/delivery/app" with no separator.
        baseUrl = server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject post(String path, String json, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(baseUrl + "api/delivery/app" + path)
                .post(RequestBody.create(json, MediaType.get("application/json;charset=UTF-8")));
        if (token != null) {
            request.header("authorization", token);
        }
        // try-with-resources closes the response. The body is parsed whatever the HTTP status is,
        // so a failed login is detected from the JSON fields and not from the status code.
        try (Response response = client.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static String login(String password) {
        // The password is sent as ServerState.md5 of the plain text, and the country code and
        // account are fixed. For example, "wrong-password" is hashed the same way, so only the
        // hash differs between the two tests.
        return "{\"countryCode\":\"44\",\"account\":\"7700900123\",\"password\":\"" + ServerState.md5(password) + "\"}";
    }

    @Test
    public void loginWithTheRightPasswordGivesATokenThatIdentifiesTheCourier() throws Exception {
        JsonObject login = post("/auth/login", login("courier2024"), null);
        assertEquals(1000, login.get("resultCode").getAsInt());
        JsonObject token = login.getAsJsonObject("result");
        assertEquals(10001, token.get("userId").getAsLong());

        // The token goes into the authorization header exactly as login returned it, with no
        // scheme such as Bearer in front.
        JsonObject status = post("/auth/registerDriverStatus", "{}", token.get("accessToken").getAsString());
        assertEquals(1000, status.get("resultCode").getAsInt());
        assertEquals(1, status.getAsJsonObject("result").get("orderReceiving").getAsInt());
    }

    @Test
    public void loginWithAWrongPasswordFailsWithTheMessageTheAppShows() throws Exception {
        JsonObject login = post("/auth/login", login("wrong-password"), null);
        assertFalse(login.get("success").getAsBoolean());
        assertTrue(login.get("resultCode").getAsInt() != 1000);
        assertEquals("Incorrect phone number or password", login.get("error").getAsString());
        assertFalse(login.has("result"));
    }
}
