/*
 * Declares the view references and the bindable NewMsgFragment variable for the u_fragment_notify
 * layout. It offers static inflate and bind factories that all end in the library's
 * inflateInternal or bind with that fixed layout id. A concrete subclass supplies setView and
 * reacts to it.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.R;
import com.midetro.conference.user.ui.setting.NewMsgFragment;

public abstract class UFragmentNotifyBinding extends ViewDataBinding {

    @NonNull
    public final Switch switchDetail;

    @NonNull
    public final Switch switchShock;

    @NonNull
    public final Switch switchSound;

    @NonNull
    public final RelativeLayout tvDetail;

    @NonNull
    public final TextView tvDetailTxt;

    @NonNull
    public final TextView tvNotify;

    @Bindable
    protected NewMsgFragment mView;

    /**
     * The subclass passes the views it located, in this parameter order, together with its count
     * of observed local fields. The fields are final, so these references stay fixed for the
     * binding's life.
     */
    protected UFragmentNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Switch switchDetail, Switch switchShock, Switch switchSound, RelativeLayout tvDetail,
        TextView tvDetailTxt, TextView tvNotify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchDetail = switchDetail;
        this.switchShock = switchShock;
        this.switchSound = switchSound;
        this.tvDetail = tvDetail;
        this.tvDetailTxt = tvDetailTxt;
        this.tvNotify = tvNotify;
    }

    /**
     * UFragmentNotifyBindingImpl stores the fragment in mView and requests a rebind. getView
     * returns that value, or null before any fragment is set.
     */
    public abstract void setView(@Nullable NewMsgFragment View);

    @Nullable
    public NewMsgFragment getView() {
        return mView;
    }

    @NonNull
    public static UFragmentNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UFragmentNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UFragmentNotifyBinding>inflateInternal(inflater, R.layout.u_fragment_notify, root, attachToRoot, component);
    }
    @NonNull
    public static UFragmentNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UFragmentNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UFragmentNotifyBinding>inflateInternal(inflater, R.layout.u_fragment_notify, null, false, component);
    }
    @NonNull
    public static UFragmentNotifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UFragmentNotifyBinding bind(@NonNull View view, @Nullable Object component) {
        return (UFragmentNotifyBinding)bind(component, view, R.layout.u_fragment_notify);
    }
}
