package webloader;

import action.ProtocolAction;

/**
 * 普通网页容器，协议不需要页面额外提供什么
 */
public class DefaultWebLoader implements ProtocolAction {
}
