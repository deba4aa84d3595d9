/*
 * Provides one random UUID string per process, created with the singleton and unchanged
 * afterwards.
 */
package app.session;

import androidx.annotation.NonNull;

import java.util.UUID;

/**
 * 会话 id：每次进程启动生成一个，埋点和日志用它把同一次使用中的事件串起来
 */
public class SessionManager {

    private final String sessionId = UUID.randomUUID().toString();

    public static SessionManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private SessionManager() {
    }

    // 单例模式，使用静态内部类实现
    private static class InstanceHolder {
        /**
         * The JVM creates INSTANCE on the first getInstance call, so the id is made lazily and
         * only once, without locking.
         */
        private static final SessionManager INSTANCE = new SessionManager();
    }

    @NonNull
    public String getSessionId() {
        return sessionId;
    }
}
