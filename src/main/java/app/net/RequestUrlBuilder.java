/*
 * Builds request URLs by appending device, app and locale query parameters to a base URL, then
 * optionally swapping a configured URL prefix. buildUrl picks the separator, appendParams adds
 * only parameters the URL lacks, and applyDomainMapping rewrites the prefix when domain switching
 * is enabled. Two public helpers read a flag and a timeout back out of a URL's query.
 */
package app.net;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrotix.panda.android.lib.tool.CodecUtils;
import com.ixrotix.panda.android.lib.tool.CoordinateConverter;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.UrlParamUtils;
import com.valdavel.framework.common.config.country.CountryConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.camera.AppHelper;
import app.camera.LocaleUtils;

public class RequestUrlBuilder {

	private HashMap<String, String> buildCommonParams() {
		int countryCode = CountryConfig.getCountryCode();
		HashMap<String, String> map = new HashMap<>();
		map.put("appTypeId", String.valueOf(AppHelper.getAppComponent().getAppTypeId()));
		map.put("countryCode", CountryConfig.getAbbreviation(countryCode));
		map.put("deviceVersion", Build.VERSION.RELEASE);
		map.put("appVersion", "5.63.0");
		map.put("language", LocaleUtils.getLanguageTag());
		map.put("device", "2");
		// The timestamp is taken on each call, so two URLs built from the same base differ in this
		// value.
		map.put("timestamp", String.valueOf(System.currentTimeMillis()));
		StringBuilder sBuilder = new StringBuilder();
		String brand = Build.BRAND;
		if (StringUtils.isNotEmpty(brand)) {
			sBuilder.append(brand);
		}
		String model = Build.MODEL;
		if (StringUtils.isNotEmpty(model)) {
			sBuilder.append(" ");
			sBuilder.append(model);
		}
		// Brand and model carry the same combined string: brand X and model Y give "X Y".
		map.put("brand", sBuilder.toString());
		map.put("model", sBuilder.toString());
		return map;
	}

	@NonNull
	private String appendParams(@Nullable StringBuilder builder, @Nullable HashMap<String, String> params) {
		if (TextUtils.isEmpty(builder)) {
			return "";
		}
		//为url追加参数
		if (null != params) {
			// buildUrl has already appended '?' or '&', so the first added pair needs no separator
			// and later pairs get '&'. HashMap gives no fixed key order.
			boolean appended = false;
			for (String key : params.keySet()) {
				// A key already present in the URL's query keeps its original value. Empty keys or
				// values are skipped, and values are URL-encoded.
				String originQueryParam = UrlParamUtils.getQueryParam(builder.toString(), key);
				//只有原url中不存在才会追加
				if (StringUtils.isNotEmpty(key) && StringUtils.isEmpty(originQueryParam)) {
					String value = params.get(key);
					if (StringUtils.isNotEmpty(value)) {
						builder
								.append(!appended ? "" : "&")
								.append(key.trim())
								.append("=")
								.append(CodecUtils.urlEncode(value));
						appended = true;
					}
				}
			}
		}
		return builder.toString();
	}

	private String applyDomainMapping(@NonNull String url) {
		if (com.valdavel.framework.common.manager.domain.DomainSwitchManager.getInstance().isEnabled()) {
			Map<String, String> urls = CountryConfig.getH5Urls();
			Set<String> keys = urls.keySet();
			for (String key : keys) {
				String value = urls.get(key);
				// The first configured entry whose key prefixes the URL wins. String.replace then
				// substitutes every occurrence of that key, not only the leading one.
				if (StringUtils.hasContent(key) && StringUtils.hasContent(value) && url.startsWith(key)) {
					url = url.replace(key, value);
					break;
				}
			}
		}
		return url;
	}

	public boolean isParamEnabled(String url, String param) {
		String paramValue = UrlParamUtils.getQueryParam(url, param);
		// This is true only for an integer value equal to 1; a missing, non-numeric or other value
		// gives false.
		return !StringUtils.isEmpty(paramValue) && CoordinateConverter.isInteger(paramValue) && 1 == CoordinateConverter.toInt(paramValue);
	}

	public int parseLoadingTimeout(String url) {
		int timeout = 15;
		String loadingTimeOut = UrlParamUtils.getQueryParam(url, "loadingTimeOut");
		if (CoordinateConverter.isInteger(loadingTimeOut)) {
			timeout = CoordinateConverter.toInt(loadingTimeOut);
		}
		// A parsed 0 or anything above 15 falls back to 15: 8 stays 8 and 30 becomes 15. A
		// non-integer keeps the default of 15.
		if (timeout == 0 || timeout > 15) {
			timeout = 15;
		}
		return timeout;
	}

	/**
	 * 为加载url的URL添加追加参数
	 *
	 * @param baseUrl base for params
	 * @return appended URL
	 */
	@Nullable
	public String buildUrl(@Nullable String baseUrl) {
		// A null or empty base URL returns null before any parameters are built.
		if (TextUtils.isEmpty(baseUrl)) {
			return null;
		}
		HashMap<String, String> params = buildCommonParams();
		StringBuilder urlBuilder = new StringBuilder(baseUrl).append(baseUrl.contains("?") ? "&" : "?");
		String noDomainUrl = appendParams(urlBuilder, params);
		return applyDomainMapping(noDomainUrl);
	}

}
