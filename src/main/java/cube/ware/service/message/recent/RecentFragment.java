/*
 * Shows the recent session list from SessionCache, rebuilt whole on each refresh. onViewCreated
 * reads the type argument, sets up the adapter and the search entry, and registers for events. It
 * also creates MessageManager so incoming messages get stored, fills the cache if it is empty and
 * lists it. Each matching event then re-reads the cache, sorts it and gives a copy to
 * SessionAdapter, which binds each row.
 */
package cube.ware.service.message.recent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.eventbus.Event;
import com.common.eventbus.EventBusUtil;
import com.common.utils.glide.GlideUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import cube.ware.api.CubeUI;
import cube.ware.core.CubeConstants;
import cube.ware.core.CubeNavigator;
import cube.ware.data.cache.SessionCache;
import cube.ware.data.model.message.CubeSessionType;
import cube.ware.data.repository.CubeSessionRepository;
import cube.ware.data.room.model.message.CubeRecentSession;
import cube.ware.service.message.R;
import cube.ware.service.message.helper.TeamHelper;
import cube.ware.service.message.manager.MessageManager;
import cube.ware.service.message.helper.UserHelper;
import cube.ware.service.message.recent.manager.RecentSessionManager;

/**
 * The recent chats tab: the sessions of SessionCache (all of them when the SessionType argument
 * is CubeSessionType.None's -1, else those of that type), pinned ones first, then the newest
 * first, each with its last message, time and unread count. A tap opens the chat; a long press
 * deletes the session; the search bar opens the live search. The list follows
 * "refresh_one_session", "refresh_recent_session" and "delete_one_session".
 */
public class RecentFragment extends Fragment {

    /**
     * CubeSessionType.None stands for all types; refresh() then reads getAllSession().
     */
    private CubeSessionType mSessionType;
    private SessionAdapter mAdapter;
    private TextView mEmptyTv;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ms_fragment_recent, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // -1 is used when the fragment has no arguments, which gives the all-types list.
        int type = getArguments() != null ? RecentFragmentArgs.fromBundle(getArguments()).getSessionType() : -1;
        mSessionType = type == -1 ? CubeSessionType.None : CubeSessionType.parse(type);
        RecyclerView recyclerView = view.findViewById(R.id.recent_rv);
        mEmptyTv = view.findViewById(R.id.recent_empty_tv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SessionAdapter();
        recyclerView.setAdapter(mAdapter);
        // The live search takes the page's SessionType (RecentFragmentArgs: one-to-one when none is given).
        CubeSessionType searchType = CubeSessionType.parse(
                RecentFragmentArgs.fromBundle(getArguments() != null ? getArguments() : new Bundle()).getSessionType());
        // The title passed along is "群组" for a group search and "联系人" for every other type.
        view.findViewById(R.id.recent_search_tv).setOnClickListener(v -> CubeNavigator.RealSearchActivity(getActivity(), searchType,
                searchType == CubeSessionType.Group ? "群组" : "联系人"));
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            // Groups and one-to-one chats open with different CubeUI calls, each given the id and
            // the resolved name.
            CubeRecentSession session = mAdapter.getItem(position);
            if (session.isGroupSession()) {
                CubeUI.getInstance().startGroupChat(getContext(), session.getSessionId(), sessionName(session));
            } else {
                CubeUI.getInstance().startP2PChat(getContext(), session.getSessionId(), sessionName(session));
            }
        });
        // Registered here and unregistered in onDestroyView, so events refresh the list only while
        // the view and adapter exist.
        EventBusUtil.register(this);
        // from here on, messages the engine receives are stored and listed
        MessageManager.getInstance();
        // The cache is built from the repository only when it is empty, so revisiting the tab
        // keeps the cached state.
        if (SessionCache.getInstance().isEmpty()) {
            CubeSessionRepository.getInstance().buildCache();
        }
        refresh();
    }

    /**
     * Runs on the main thread because refresh() changes the adapter and the empty text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event<?> event) {
        // Any of the three events refreshes the whole list; the event payload is not read.
        if ("refresh_one_session".equals(event.eventName) || "delete_one_session".equals(event.eventName)
                || CubeConstants.Event.refresh_recent_session.equals(event.eventName)) {
            refresh();
        }
    }

    private void refresh() {
        List<CubeRecentSession> sessions = mSessionType == CubeSessionType.None
                ? SessionCache.getInstance().getAllSession()
                : SessionCache.getInstance().getSessionsByType(mSessionType);
        // Worked case: an old pinned session sorts before a newer unpinned one; two unpinned
        // sessions at 100 and 200 ms come out 200, then 100.
        Collections.sort(sessions, (a, b) -> {
            if (a.isTop() != b.isTop()) {
                return a.isTop() ? -1 : 1;
            }
            return Long.compare(b.getTimestamp(), a.getTimestamp());
        });
        // The adapter gets its own copy of the sorted list.
        mAdapter.setNewData(new ArrayList<>(sessions));
        // The empty text shows only when the selected type has no sessions.
        mEmptyTv.setVisibility(sessions.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The stored session name, else the group's name or the user's display name.
     */
    private static String sessionName(CubeRecentSession session) {
        // Used both for the row title and for the name passed when a chat opens.
        if (!TextUtils.isEmpty(session.getSessionName())) {
            return session.getSessionName();
        }
        return session.isGroupSession() ? TeamHelper.getTeamName(session.getSessionId()) : UserHelper.getDisplayName(session.getSessionId());
    }

    /**
     * The stored face, else the group's or the user's avatar.
     */
    private static String sessionFace(CubeRecentSession session) {
        // An empty face URL counts as missing, just like null.
        if (!TextUtils.isEmpty(session.getFaceUrl())) {
            return session.getFaceUrl();
        }
        return session.isGroupSession() ? TeamHelper.getTeamAvatar(session.getSessionId()) : UserHelper.getAvatar(session.getSessionId());
    }

    @Override
    public void onDestroyView() {
        EventBusUtil.unregister(this);
        super.onDestroyView();
    }

    private static class SessionAdapter extends BaseQuickAdapter<CubeRecentSession, BaseViewHolder> {

        SessionAdapter() {
            // Starts empty; refresh() fills it through setNewData.
            super(R.layout.ms_item_recent_session, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, CubeRecentSession item) {
            helper.setText(R.id.recent_name_tv, sessionName(item));
            helper.setText(R.id.recent_content_tv, item.getContent());
            helper.setText(R.id.recent_time_tv, new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(item.getTimestamp())));
            TextView unreadTv = helper.getView(R.id.recent_unread_tv);
            // Hidden at 0; 5 shows "5", 99 shows "99", and 100 or more shows "99+".
            unreadTv.setVisibility(item.getUnRead() > 0 ? View.VISIBLE : View.GONE);
            unreadTv.setText(item.getUnRead() > 99 ? "99+" : String.valueOf(item.getUnRead()));
            // Pinned rows get their own background; the else branch clears it, since the row view
            // is reused for unpinned sessions.
            helper.itemView.setBackgroundResource(item.isTop() ? R.color.ms_recent_top_bg : android.R.color.transparent);
            ImageView faceIv = helper.getView(R.id.recent_face_iv);
            GlideUtil.loadCircleImage(sessionFace(item), mContext, faceIv, R.drawable.default_head_user);
            // A long press deletes the session at once, without a confirmation step.
            helper.itemView.setOnLongClickListener(v -> {
                RecentSessionManager.getInstance().deleteSessionById(item.getSessionId());
                return true;
            });
        }
    }
}
