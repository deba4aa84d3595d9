package processing;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Request signing: a SHA-256 digest over the request parameters, the access token, a timestamp,
 * a nonce and the app's sign key. The server recomputes it from the same parts.
 */
public class Processor {

    /**
     * Digest of one value, passed to the callback and returned.
     */
    public String process(String value, Callback2<String> callback) {
        String result = sha256(value);
        callback.onResult(result);
        return result;
    }

    /**
     * Returns the signature headers for a request: timestamp (ms), nonce and sign. Parameters are
     * taken in key order as key=value pairs joined by &; a null map signs no parameters.
     */
    public Map<String, Object> processMap(Map<String, Object> params, String accessToken, String signKey) {
        StringBuilder content = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
                content.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        String timestamp = String.valueOf(System.currentTimeMillis());
        String nonce = UUID.randomUUID().toString().replace("-", "");
        content.append("token=").append(accessToken)
                .append("&timestamp=").append(timestamp)
                .append("&nonce=").append(nonce)
                .append("&key=").append(signKey);
        Map<String, Object> signed = new LinkedHashMap<>();
        signed.put("timestamp", timestamp);
        signed.put("nonce", nonce);
        signed.put("sign", sha256(content.toString()));
        return signed;
    }

    private static String sha256(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
