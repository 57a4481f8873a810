/*
 * Reads one user's display data from CubeUI's user provider, fetching the record anew on every
 * call and substituting a fallback when it is missing: the id for names, null for avatar and
 * alias, OnlineState.None for state.
 */
package cube.ware.service.message.helper;

import android.text.TextUtils;

import cube.ware.api.CubeUI;
import cube.ware.data.room.model.user.CubeUser;
import cube.ware.data.room.model.user.OnlineState;

public class UserHelper {

  public static String getUserName(String userId) {
    CubeUser cubeUser = CubeUI.getInstance().getUserProvider().getUser(userId);
    return cubeUser == null || TextUtils
      .isEmpty(cubeUser.getUserName()) ? userId : cubeUser.getUserName();
  }

  public static String getAlias(String userId) {
    String alias = null;
    CubeUser cubeUser = CubeUI.getInstance().getUserProvider().getUser(userId);
    if (cubeUser != null && !TextUtils.isEmpty(cubeUser.getUserRemarkName())) {
      alias = cubeUser.getUserRemarkName();
    }
    return alias;
  }


  /**
   * Returns the remark name when set, otherwise the user name or, failing that, the account id
   * itself.
   */
  public static String getDisplayName(String account) {
    String alias = getAlias(account);
    return !TextUtils.isEmpty(alias) ? alias : getUserName(account);
  }


  public static String getAvatar(String userId) {
    CubeUser cubeUser = CubeUI.getInstance().getUserProvider().getUser(userId);
    return cubeUser == null ? null : cubeUser.getUserFace();
  }

  public static OnlineState getOnlineState(String userId) {
    CubeUser cubeUser = CubeUI.getInstance().getUserProvider().getUser(userId);
    return cubeUser == null ? OnlineState.None : cubeUser.getOnlineState();
  }

  /**
   * Counts as a friend whenever the provider holds any record for the id.
   */
  public static boolean isMyFriend(String targetId) {
    return CubeUI.getInstance().getUserProvider().getUser(targetId) != null;
  }

}
