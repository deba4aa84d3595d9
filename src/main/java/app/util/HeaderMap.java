/*
 * Stores headers in a concurrent map, and getHeaders returns a HashMap copy, so changes to the
 * copy never reach the stored map.
 */
package app.util;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 头部集合，对外返回副本
 */
public class HeaderMap {

	@NonNull
	private final Map<String, String> headers = new ConcurrentHashMap<>();

	@NonNull
	public Map<String, String> getHeaders() {
		return new HashMap<>(headers);
	}
}
