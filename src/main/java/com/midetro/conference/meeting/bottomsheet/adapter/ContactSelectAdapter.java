/*
 * Backs a contact picker for a conference: each row shows a contact's avatar, a name with the
 * search key highlighted, and a check box whose state lives on the ContactSelectBean. Construction
 * and refreshDBDatas first make sure selectedCubes holds the current user's cube (checkOld) and
 * then check and lock the matching rows (setupOld), so checkOld must run before setupOld. Row taps
 * go through the OnItemSelectedListener, which also supplies the overall selection used for the
 * 25-person cap. Taps on enabled rows are mirrored in searchcheckedNewDatas, which changeChecked
 * also prunes.
 */
package com.midetro.conference.meeting.bottomsheet.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.ToastUtil;
import com.midetro.conference.database.bean.ContactDB;
import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.bottomsheet.tree.entity.CubeTreeEntity;
import com.midetro.conference.meeting.data.bean.ContactSelectBean;
import com.midetro.conference.meeting.utils.GlideUtil;
import com.midetro.conference.meeting.utils.StringUtil;

import cube.ware.api.CubeUI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class ContactSelectAdapter extends BaseQuickAdapter<ContactSelectBean, BaseViewHolder> {

    private OnItemSelectedListener mOnItemSelectedListener;

    private String mKey = "";

    /**
     * Cube ids that start out checked; when non-null, the caller's list object itself is kept and
     * gets the user's own cube appended.
     */
    private List<String> selectedCubes;

    /**
     * Items the user newly checked by tapping enabled rows; entries stay until unchecked by a tap
     * or removed by changeChecked, even after the data list is replaced.
     */
    private List<ContactSelectBean> searchcheckedNewDatas = new ArrayList<>();

    /**
     * Enable state given to pre-selected rows other than the user's own, which setupOld always
     * locks.
     */
    private boolean selectedEnable;

    public ContactSelectAdapter(int layoutResId, List<ContactSelectBean> data, List<String> selectedCubes) {
        this(layoutResId, data, selectedCubes, false);
    }

    /**
     * @param data
     * @param selectedCubes     原来已经选中的Cube
     * @param selectedEnbale    原来已经选中的cube 设置 可以编辑 or 不可以编辑
     */
    public ContactSelectAdapter(int layoutResId, List<ContactSelectBean> data, List<String> selectedCubes, boolean selectedEnbale) {
        super(layoutResId, data);
        this.selectedCubes = selectedCubes;
        this.selectedEnable = selectedEnbale;
        checkOld();
        setupOld();
    }

    public ContactSelectAdapter(List<ContactSelectBean> data, List<String> selectedCubes) {
        this(R.layout.item_select_contact_conference, data, selectedCubes);
    }

    public ContactSelectAdapter(List<ContactSelectBean> data, List<String> selectedCubes,boolean selectedEnable) {
        this(R.layout.item_select_contact_conference, data, selectedCubes,selectedEnable);
    }

    /**
     * Marks every row whose cube is in selectedCubes as checked; the user's own row becomes
     * disabled and the others take selectedEnable. Rows not listed keep whatever checked and
     * enable state they already had. For example, with selectedCubes [me, A] and selectedEnable
     * false, both rows end up checked and disabled.
     */
    private void setupOld() {
        String mCube = CubeUI.getInstance().getCubeId();
        for (String cube : selectedCubes) {
            for (ContactSelectBean bean : mData) {
                if (TextUtils.equals(cube, bean.getCubeId())) {
                    bean.setChecked(true);
                    if (TextUtils.equals(mCube, bean.getCubeId())) {
                        bean.setEnable(false);
                    } else {
                        bean.setEnable(selectedEnable);
                    }
                }
            }
        }
    }

    //将自己cube就放在数组里面
    private void checkOld() {
        String mCube = CubeUI.getInstance().getCubeId();
        // A null list is replaced by a new one, so the caller's list is only modified when one was
        // given; the contains check keeps the own cube from being added twice.
        if (selectedCubes == null) {
            selectedCubes = new ArrayList<>();
        }
        if (!selectedCubes.contains(mCube)) {
            selectedCubes.add(mCube);
        }
    }

    public void setKey(String key) {
        mKey = key;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    /**
     * Rebuilds the rows from database contacts and adopts a new selectedCubes; a null contact list
     * leaves everything as it was. The order is: wrap each ContactDB, add the own cube, apply the
     * checks, sort, then hand the sorted list to the base adapter.
     */
    public void refreshDBDatas(List<ContactDB> list, List<String> selectedCubes) {
        if (list == null) {
            return;
        }
        this.selectedCubes = selectedCubes;
        List<ContactSelectBean> tmp = new ArrayList<>();
        for (ContactDB contactDB : list) {
            tmp.add(new ContactSelectBean(contactDB));
        }
        mData = tmp;
        checkOld();
        setupOld();
        sortGroupMemberList(mData);
        super.setNewData(mData);
    }

    /**
     * Takes the given list as is, sorting it in place, and reapplies the current selectedCubes,
     * which already include the own cube.
     */
    public void refreshDataList(List<ContactSelectBean> datas) {
        mData = datas;
        setupOld();
        sortGroupMemberList(mData);
        super.setNewData(mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactSelectBean item) {
        if (item == null) {
            return;
        }

        CheckBox checkBox = helper.getView(R.id.member_cb);
        RelativeLayout memberLayout = helper.getView(R.id.member_layout);
        ImageView imageView = helper.getView(R.id.member_head_iv);
        TextView textView = helper.getView(R.id.member_name_tv);
        // Disabled rows still show their checked state but ignore taps, because the row layout is
        // what carries the click listener.
        if (item.isEnable()) {
            checkBox.setEnabled(true);
            checkBox.setChecked(item.isChecked());
            memberLayout.setEnabled(true);
        } else {
            checkBox.setEnabled(false);
            checkBox.setChecked(item.isChecked());
            memberLayout.setEnabled(false);
        }

        GlideUtil.loadCircleImage(mContext, item.getHeadUrl(), imageView, R.drawable.default_not_regist_icon);
        String name = item.getSearchName();
        textView.setText(StringUtil.textSpanColor(mContext, name, mKey, Color.parseColor("#D65231")));

        // Taps do nothing when no listener is set.
        memberLayout.setOnClickListener(v -> {
            if (mOnItemSelectedListener != null) {
                // The cap of 25 counts the listener's whole selection: at 25, an unchecked row
                // shows a toast and stays unchecked, while a checked row can still be unchecked to
                // free a slot.
                if (mOnItemSelectedListener.getCheckedAll().size() >= 25) {
                    if (!item.isChecked()) {
                        ToastUtil.showToast("人员已满");
                        return;
                    }
                }

                item.setChecked(!item.isChecked());
                checkBox.setChecked(item.isChecked());

                // Only enabled rows are recorded as new picks; unchecking removes the matching
                // entry found by ContactSelectBean.isInList.
                ContactSelectBean bean = ContactSelectBean.isInList(searchcheckedNewDatas, item);
                if (item.isChecked() && bean == null && item.isEnable()) {
                    searchcheckedNewDatas.add(item);
                }

                if (!item.isChecked() && bean != null) {
                    searchcheckedNewDatas.remove(bean);
                }

                mOnItemSelectedListener.onItemSelected(item);
            }
        });
    }

    public List<ContactSelectBean> getCheckedData() {
        List<ContactSelectBean> list = new ArrayList<>();
        for (ContactSelectBean bean : mData) {
            if (bean != null && bean.isChecked()) {
                list.add(bean);
            }
        }

        return list;
    }

    public List<ContactSelectBean> getSearchNewCheckedData() {
        return searchcheckedNewDatas;
    }

    /**
     * Unlike getCheckedData, this leaves out disabled rows, so the own cube and, when
     * selectedEnable is false, every pre-selected cube are excluded.
     */
    public List<ContactSelectBean> getNewCheckedData() {
        List<ContactSelectBean> list = new ArrayList<>();
        for (ContactSelectBean bean : mData) {
            if (bean.isChecked() && bean.isEnable()) {
                list.add(bean);
            }
        }

        return list;
    }

    /**
     * 选人面板中删除一个已经选中的人
     *
     * @param id
     */
    public void removeSelectedUser(String id) {
        changeChecked(id, false);
    }

    private void sortGroupMemberList(List<ContactSelectBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        Collections.sort(list, new Comparator<ContactSelectBean>() {
            public int compare(ContactSelectBean o1, ContactSelectBean o2) {
                return o1.compareTo(o2);
            }
        });
    }

    /**
     * Whatever isChecked is, every entry with this cube id is unchecked and dropped from
     * searchcheckedNewDatas; the list row itself is only updated when the id is found in mData.
     */
    public void changeChecked(String id, boolean isChecked) {
        int position = getPosition(id);
        if (position != -1) {
            mData.get(position).setChecked(isChecked);
            notifyItemChanged(position);
        }
        Iterator<ContactSelectBean> iterator = searchcheckedNewDatas.iterator();
        while (iterator.hasNext()) {
            ContactSelectBean bean = iterator.next();
            if (TextUtils.equals(id, bean.getCubeId())) {
                bean.setChecked(false);
                iterator.remove();
            }
        }
    }

    /**
     * Linear scan returning the first row whose cube id equals the argument, or -1 when none
     * matches or the list is empty.
     */
    public int getPosition(String cube) {
        if (mData != null && mData.size() != 0) {
            int i = 0;
            while (i < mData.size()) {
                if (mData.get(i).getCubeId().equals(cube)) {
                    return i;
                }
                ++i;
            }
        }
        return -1;
    }

    /**
     * onItemSelected receives the tapped row after its checked state has flipped; getCheckedAll is
     * read before each tap to enforce the cap.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(CubeTreeEntity entity);

        List<ContactSelectBean> getCheckedAll();
    }
}
