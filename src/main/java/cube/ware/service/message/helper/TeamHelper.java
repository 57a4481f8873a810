/*
 * Resolves group and group-member display data through CubeUI's team provider, falling back to
 * per-user data from UserHelper when the group side has none. Each static call queries the
 * provider afresh, and names fall back to raw ids rather than null.
 */
package cube.ware.service.message.helper;

import android.text.TextUtils;

import cube.ware.api.CubeUI;
import cube.ware.data.judge.MessageJudge;
import cube.ware.data.room.model.group.CubeGroup;
import cube.ware.data.room.model.group.GroupMember;

public class TeamHelper {

  public static String getTeamName(String tid) {
    CubeGroup cubeGroup = CubeUI.getInstance().getTeamProvider().getTeamById(tid);
    // An unknown group returns the given tid; a known group with an empty name returns its own id
    // instead.
    return cubeGroup == null ? tid :
      TextUtils.isEmpty(cubeGroup.getName()) ? cubeGroup.getId() : cubeGroup.getName();
  }

  public static String getTeamAvatar(String tid) {
    CubeGroup cubeGroup = CubeUI.getInstance().getTeamProvider().getTeamById(tid);
    return cubeGroup == null ? null : cubeGroup.getIcon();
  }

  /**
   * Priority: the user's remark name, then the member's nickname in this group, then
   * UserHelper.getUserName, which ends at userId.
   */
  public static String getMemberDisplayName(String teamId, String userId) {
    String alias = UserHelper.getAlias(userId);
    if (!TextUtils.isEmpty(alias)) {
      return alias;
    }

    String nickname = getMemberNickname(teamId, userId);
    if (!TextUtils.isEmpty(nickname)) {
      return nickname;
    }

    return UserHelper.getUserName(userId);
  }

  public static String getMemberNickname(String teamId, String userId) {
    GroupMember member = CubeUI.getInstance().getTeamProvider().getTeamMember(teamId, userId);
    if (member != null && !TextUtils.isEmpty(member.getUserName())) {
      return member.getUserName();
    }
    return null;
  }


  /**
   * Your own avatar always comes from the user record; others use the member face when non-empty,
   * else the user record, which may give null.
   */
  public static String getMemberAvatar(String teamId, String userId) {
    if (MessageJudge.isMyself(userId)) {
      return UserHelper.getAvatar(userId);
    }
    GroupMember member = CubeUI.getInstance().getTeamProvider().getTeamMember(teamId, userId);
    if (member != null && !TextUtils.isEmpty(member.getFace())) {
      return member.getFace();
    }
    return UserHelper.getAvatar(userId);
  }

}
