package action;

/**
 * 承载H5协议的页面，协议与其所在页面一起注册
 */
public interface ProtocolAction {
}
