/*
 * Refreshes a conference card message with live state from the conference API and persists it. A
 * single shared instance fetches card data by the message's serial number and drops empty replies.
 * It copies members, state, current time and end time into the message's custom headers as JSON,
 * then saves the message through CubeMessageRepository.
 */
package cube.ware.data.repository;

import android.text.TextUtils;

import com.common.utils.EmptyUtil;
import com.common.utils.GsonUtil;

import cube.ware.data.api.conference.ConferenceApiFactory;
import cube.ware.data.model.reponse.conference.ConferenceCardData;
import cube.ware.data.room.model.message.CubeMessage;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * 会议数据仓库
 */
public class ConferenceRepository {
    private static ConferenceRepository instance = new ConferenceRepository();

    public static ConferenceRepository getInstance() {
        return instance;
    }

    /**
     * Emits the saved message only when the reply has a conference and a non-empty sn. Otherwise
     * the stream completes with no item, and the message is neither edited nor saved.
     */
    public Observable<CubeMessage> queryConferenceCardInfo(String cube, final CubeMessage cubeMessage) {
        return ConferenceApiFactory.getInstance().queryConferenceCardInfo(cube, cubeMessage.getMessageSN())
                .filter(new Func1<ConferenceCardData, Boolean>() {
                    @Override
                    public Boolean call(ConferenceCardData conferenceCardData) {
                        return conferenceCardData != null
                                && conferenceCardData.getConference() != null
                                && !TextUtils.isEmpty(conferenceCardData.getSn());
                    }
                }).flatMap(new Func1<ConferenceCardData, Observable<CubeMessage>>() {
                    @Override
                    public Observable<CubeMessage> call(ConferenceCardData conferenceCardData) {
                        ConferenceCardData.ConferenceBean conference = conferenceCardData.getConference();
                        Map<String, String> customHeaderMap = cubeMessage.getCustomHeaderMap();
                        List<ConferenceCardData.ConferenceBean.MembersBean> members = conference.getMembers();
                        if (EmptyUtil.isNotEmpty(members)) {
                            // Members are written only when the list is non-empty, so any existing
                            // members entry is left as it was.
                            customHeaderMap.put("members", GsonUtil.toJson(members));
                        }
                        // Numbers become strings because the map holds only strings; for example,
                        // state 2 gives "2" and endTime 5000 gives "5000".
                        customHeaderMap.put("state", String.valueOf(conference.getState()));
                        customHeaderMap.put("currentTime", String.valueOf(conference.getCurrentTime()));
                        customHeaderMap.put("endTime", String.valueOf(conference.getEndTime()));
                        // The updated map is serialized back into the message's custom headers
                        // before the save.
                        cubeMessage.setCustomHeaders(GsonUtil.toJson(customHeaderMap));
                        return CubeMessageRepository.getInstance().saveOrUpdate(cubeMessage);
                    }
                });
    }
}
