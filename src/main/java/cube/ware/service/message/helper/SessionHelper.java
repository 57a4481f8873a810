package cube.ware.service.message.helper;

import cube.ware.utils.MessageSpUtil;

/**
 * Static wrappers over MessageSpUtil. Both flags are read per session id each time, with nothing
 * cached here.
 */
public class SessionHelper {

  /**
   * 获取会话的 免打扰开关
   *
   * @param sessionId sessionId
   * @return true 开启 , false 关闭
   */
  public static boolean isNoDisturb(String sessionId) {
    return MessageSpUtil.isNoDisturb(sessionId);
  }

  /**
   * 获取会话的 置顶开关
   *
   * @param sessionId sessionId
   * @return true 开启 , false 关闭
   */
  public static boolean isTop(String sessionId) {
    return MessageSpUtil.isSessionTop(sessionId);
  }

}
