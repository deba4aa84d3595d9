/*
 * Lazily creates a random UUID token and replaces it on a getToken call once it is more than 60 *
 * 60 * 1000 ms old.
 */
package app.util;

import androidx.annotation.NonNull;

import java.util.UUID;

/**
 * 生成Session Token
 */
public class SessionToken {

	private String token;
	private long createdTime;

	private void refresh() {
		createdTime = System.currentTimeMillis();
		token = UUID.randomUUID().toString();
	}

	@NonNull
	public String getToken() {
		if (token == null) {
			refresh();
		} else if (System.currentTimeMillis() - createdTime > 60 * 60 * 1000) {
			refresh();
		}
		return token;
	}
}
