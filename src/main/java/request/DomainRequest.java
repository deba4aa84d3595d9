/*
 * A typed request that fixes the response type to DomainBean, with the caller supplying the whole
 * url.
 */
package request;

import androidx.annotation.NonNull;

import com.valdavel.framework.common.manager.domain.http.entity.DomainBean;

import app.request.BaseRequest;

/**
 * 备用域名配置的请求，url 为完整地址
 */
public class DomainRequest extends BaseRequest<DomainBean> {

    public DomainRequest(@NonNull String url) {
        super(url, DomainBean.class);
    }
}
