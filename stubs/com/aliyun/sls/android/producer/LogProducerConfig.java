package com.aliyun.sls.android.producer;

import android.content.Context;
import android.text.TextUtils;

/**
 * Stand-in for the Aliyun log producer's LogProducerConfig: where a client's logs would go.
 */
public class LogProducerConfig {
    final String endpoint;
    final String project;
    final String logstore;

    public LogProducerConfig(Context context, String endpoint, String project, String logstore,
                             String accessKeyId, String accessKeySecret) throws LogProducerException {
        if (TextUtils.isEmpty(endpoint) || TextUtils.isEmpty(project) || TextUtils.isEmpty(logstore)) {
            throw new LogProducerException("endpoint, project and logstore are required");
        }
        // The context and the access key pair are not stored. The real config keeps the keys and
        // uses them to authorize what it sends.
        this.endpoint = endpoint;
        this.project = project;
        this.logstore = logstore;
    }
}
