package cube.ware.data.repository;

import android.text.TextUtils;

import com.common.data.BaseData;
import com.common.eventbus.EventBusUtil;
import com.common.rx.OnSubscribeRoom;
import com.common.rx.RxSchedulers;
import com.common.utils.EmptyUtil;

import cube.ware.data.api.verification.VerificationApiFactory;
import cube.ware.data.mapper.SessionMapper;
import cube.ware.data.model.reponse.verification.VerificationsData;
import cube.ware.data.room.CubeDBFactory;
import cube.ware.data.room.model.message.CubeRecentSession;
import cube.ware.data.room.model.verification.Verification;
import cube.ware.utils.CubeSpUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * <p>
 * 好友验证信息
 */
public class VerificationRepository {

    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static VerificationRepository instance = new VerificationRepository();

    public static VerificationRepository getInstance() {
        return instance;
    }

    private VerificationRepository() {
    }

    /**
     * Builds the single summary session for the verification list. It sorts data's list in place,
     * newest first. The list must not be empty, and operator and receiver info must be non-null;
     * invitee and group info may be null and then show as empty text.
     */
    private CubeRecentSession handleVerificationInfo(VerificationsData data) {
        List<Verification> verifyList = data.getList();
        // newest first
        Collections.sort(verifyList, new Comparator<Verification>() {
            @Override
            public int compare(Verification o1, Verification o2) {
                // Returns only the sign of the difference instead of casting it to int, so a gap
                // wider than the int range cannot flip the order.
                long diff = o2.getCreateTime() - o1.getCreateTime();
                if (diff > 0) {
                    return 1;
                } else if (diff == 0) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
        // After sorting, element 0 has the largest create time; it alone decides the text and the
        // session time.
        Verification verification = verifyList.get(0);
        int unRead = data.getNotReadNum();
        int type = verification.getVerificationType();
        // Person names are cut to 3 characters and group names to 6, with "…" added. For example,
        // "abcdef" with a limit of 3 becomes "abc…".
        String operatorName = shortStr(verification.getOperaterInfo().getName(), 3);
        String receiverName = shortStr(verification.getReceiverInfo().getName(), 3);
        String beInviterName = "";
        if (verification.getBeInviterInfo() != null) {
            beInviterName = shortStr(verification.getBeInviterInfo().getName(), 3);
        }
        String groupName = "";
        if (verification.getGroupInfo() != null) {
            groupName = shortStr(verification.getGroupInfo().getGroupName(), 6);
        }
        StringBuilder desc = new StringBuilder();
        // Type codes not listed here leave desc empty, which falls through to the fallback below.
        if (type == 1) {
            desc.append(operatorName).append(" 请求加为好友");
        } else if (type == 2) {
            desc.append("你请求添加 ").append(receiverName).append(" ").append("为好友");
        } else if (type == 3) {
            desc.append(receiverName).append("申请加入团队 ").append(groupName);
        } else if (type == 4) {
            desc.append("你请求加入团队 ").append(groupName);
        } else if (type == 5) {
            // Types 5 and 11 produce the same text. The wording depends on whether the current
            // user is the invitee, the inviter or neither, checked in that order.
            if (isMyself(verification.getBeInviterId())) {
                desc.append(operatorName).append(" 邀请你加入团队 ");
            } else if (isMyself(verification.getOperaterId())) {
                desc.append("你邀请 ").append(beInviterName).append(" 加入团队");
            } else {
                desc.append(operatorName).append(" 邀请 ").append(beInviterName).append(" 加入团队");
            }
            desc.append(groupName);
        } else if (type == 11) {
            if (isMyself(verification.getBeInviterId())) {
                desc.append(operatorName).append(" 邀请你加入团队 ");
            } else if (isMyself(verification.getOperaterId())) {
                desc.append("你邀请 ").append(beInviterName).append(" 加入团队");
            } else {
                desc.append(operatorName).append(" 邀请 ").append(beInviterName).append(" 加入团队");
            }
            desc.append(groupName);
        } else if (type == 6) {
            desc.append("你邀请 ").append(beInviterName).append(" 加入团队 ").append(groupName);
        } else if (type == 7) {
            desc.append(groupName).append("已被你解散");
        } else if (type == 10) {
            desc.append(groupName).append("已被 ").append(operatorName).append(" 解散");
        } else if (type == 9) {
            desc.append(operatorName).append(" 将你移除团队");
        } else if (type == 8) {
            desc.append(operatorName).append(" 已退出 ").append(groupName);
        }
        // Only reached with an unmatched type, since every listed type appends fixed text.
        if (TextUtils.isEmpty(desc)) {
            desc.append("系统消息");
        }
        CubeRecentSession recentSession = SessionMapper.buildVerifyMessageSession(desc.toString(), verification.getCreateTime(), unRead);
        return recentSession;
    }

    /**
     * The parameter is also used for operator ids. The int is widened and compared with the stored
     * user id; parseLong throws if that stored id is not numeric.
     */
    private boolean isMyself(int beInviterId) {
        long myselfId = Long.parseLong(CubeSpUtil.getUserID());
        if (beInviterId == myselfId) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * str must be non-null. Length is counted in UTF-16 chars, so a surrogate pair can be split at
     * the cut.
     */
    private String shortStr(String str, int maxLength) {
        if (str.length() > maxLength) {
            return str.substring(0, maxLength) + "…";
        }
        return str;
    }

    /**
     * Incremental sync. The messagePos of the stored record returned by queryMaxMessage is the
     * server cursor, and 0 is used when nothing is stored. Emits true once per saved summary
     * session; it may complete without emitting anything.
     */
    public Observable<Boolean> syncVerificationInfo(boolean isGreetings) {
        return queryMaxMessageFromLocal()
                .map(new Func1<Verification, Long>() {
                    @Override
                    public Long call(Verification verification) {
                        if (verification != null) {
                            long messageId = verification.getMessagePos();
                            return messageId;
                        }
                        return 0L;
                    }
                })
                .flatMap(new Func1<Long, Observable<CubeRecentSession>>() {
                    @Override
                    public Observable<CubeRecentSession> call(Long messageId) {
                        return VerificationApiFactory.getInstance().queryVerificationInfo(messageId, isGreetings)
                                .filter(new Func1<VerificationsData, Boolean>() {
                                    @Override
                                    public Boolean call(VerificationsData o) {
                                        return o != null;
                                    }
                                })
                                .flatMap(new Func1<VerificationsData, Observable<CubeRecentSession>>() {
                                    @Override
                                    public Observable<CubeRecentSession> call(VerificationsData verificationsData) {
                                        // With no new records and isGreetings false, nothing is
                                        // emitted. With isGreetings true, the unread count of
                                        // session "10002" is reset to 0 instead.
                                        if (EmptyUtil.isEmpty(verificationsData.getList())) {
                                            if (!isGreetings) {
                                                return Observable.empty();
                                            } else {
                                                return CubeSessionRepository.getInstance()
                                                        .querySessionById("10002")
                                                        .map(new Func1<CubeRecentSession, CubeRecentSession>() {
                                                            @Override
                                                            public CubeRecentSession call(CubeRecentSession cubeRecentSession) {
                                                                if (cubeRecentSession != null) {
                                                                    cubeRecentSession.setUnRead(0);
                                                                }
                                                                return cubeRecentSession;
                                                            }
                                                        });

                                            }
                                        } else {
                                            // Records are written locally before the summary is
                                            // built, so listeners of the refresh events below find
                                            // them in the database.
                                            return saveOrUpdate(verificationsData.getList())
                                                    .map(new Func1<List<Verification>, CubeRecentSession>() {
                                                        @Override
                                                        public CubeRecentSession call(List<Verification> verifications) {
                                                            return handleVerificationInfo(verificationsData);
                                                        }
                                                    });
                                        }
                                    }
                                });
                    }
                })
                .filter(new Func1<CubeRecentSession, Boolean>() {
                    @Override
                    public Boolean call(CubeRecentSession cubeRecentSession) {
                        // Drops a null session, such as one from querySessionById when session
                        // "10002" does not exist.
                        return cubeRecentSession != null;
                    }
                })
                .flatMap(new Func1<CubeRecentSession, Observable<CubeRecentSession>>() {
                    @Override
                    public Observable<CubeRecentSession> call(CubeRecentSession session) {
                        return CubeSessionRepository.getInstance().saveOrUpdate(session);
                    }
                })
                .doOnNext(new Action1<CubeRecentSession>() {
                    @Override
                    public void call(CubeRecentSession session) {
                        // Posted only after the session is saved, so refreshed views read the
                        // stored state.
                        EventBusUtil.post("refresh_one_session", session.getSessionId());
                        EventBusUtil.post("refresh_verification_list");
                    }
                })
                .map(cubeRecentSession -> true);
    }

    /**
     * Once the server accepts the status change, the local copy is resynced with isGreetings true,
     * so an empty result still clears the unread count.
     */
    public Observable<Boolean> updateVerificationStatus(Integer msgId, boolean agree) {
        return VerificationApiFactory.getInstance().updateVerificationStatus(msgId, agree).flatMap(new Func1<BaseData, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(BaseData baseData) {
                return syncVerificationInfo(true);
            }
        });
    }

    /**
     * A null id clears everything on the server. Local rows are deleted only after the server call
     * succeeds.
     */
    public Observable<Boolean> clearAllVerification() {
        return VerificationApiFactory
                .getInstance()
                .clearVerification(null)
                .flatMap(new Func1<BaseData, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(BaseData baseData) {
                        return deleteLocalAll();
                    }
                })
                .map(aBoolean -> true);
    }

    /**
     * The local row is removed only after the server call for msgId succeeds; a server error
     * leaves it in place.
     */
    public Observable<Boolean> clearVerification(int msgId) {
        return VerificationApiFactory
                .getInstance()
                .clearVerification(msgId)
                .flatMap(new Func1<BaseData, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(BaseData baseData) {
                        return deleteById(msgId);
                    }
                });
    }

    public Observable<BaseData> applyForJoinGroup(String groupId, String remarks) {
        return VerificationApiFactory
                .getInstance()
                .applyForJoinGroup(groupId, remarks)
                .doOnNext(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        // Lets verification lists refresh after the join request is sent.
                        EventBusUtil.post("refresh_verify_message");
                    }
                });
    }

    public Observable<List<Verification>> queryAllVerificationsFromLocal() {
        return getObservable(new OnSubscribeRoom<List<Verification>>() {
            @Override
            protected List<Verification> get() {
                return CubeDBFactory.getVerificationDao().queryAll();
            }
        });
    }

    public Observable<Verification> queryMaxMessageFromLocal() {
        return getObservable(new OnSubscribeRoom<Verification>() {
            @Override
            protected Verification get() {
                return CubeDBFactory.getVerificationDao().queryMaxMessage();
            }
        });
    }

    public Observable<Boolean> deleteLocalAll() {
        return getObservable(new OnSubscribeRoom<Boolean>() {
            @Override
            protected Boolean get() {
                CubeDBFactory.getVerificationDao().deleteAll();
                return true;
            }
        });
    }

    public Observable<Boolean> deleteById(int messageId) {
        return getObservable(new OnSubscribeRoom<Boolean>() {
            @Override
            protected Boolean get() {
                CubeDBFactory.getVerificationDao().delete(messageId);
                return true;
            }
        });
    }

    public Observable<Verification> queryById(int messageId) {
        return getObservable(new OnSubscribeRoom<Verification>() {
            @Override
            protected Verification get() {
                return CubeDBFactory.getVerificationDao().queryById(messageId);
            }
        });
    }

    public Observable<List<Verification>> saveOrUpdate(List<Verification> verifications) {
        return getObservable(new OnSubscribeRoom<List<Verification>>() {
            @Override
            protected List<Verification> get() {
                CubeDBFactory.getVerificationDao().saveOrUpdate(verifications);
                return verifications;
            }
        });
    }

    /**
     * Every local query goes through here. The DAO call runs only on subscription and on the io
     * scheduler, never on the subscriber's thread.
     */
    private <T> Observable<T> getObservable(OnSubscribeRoom<T> onSubscribe) {
        return Observable.create(onSubscribe).subscribeOn(RxSchedulers.io());
    }

}
