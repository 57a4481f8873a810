/*
 * Declares the chat detail layout's public views (an arrow image, an avatar image, two switches
 * and a name text) plus the bindable ui field. That field holds the ChatDetailActivity whose
 * methods the layout's click and switch handlers call. setUi is left to the subclass, which stores
 * the value and schedules a rebind; getUi returns whatever was last stored, null until set. The
 * static inflate and bind methods create or attach a binding for the ms_activity_chat_detail
 * layout, with the shorter overloads filling in the default binding component.
 */
package cube.ware.service.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cube.ware.service.message.R;
import cube.ware.service.message.info.chat.ChatDetailActivity;

public abstract class MsActivityChatDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final Switch switchDisturb;
    @NonNull
    public final Switch switchMic;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected ChatDetailActivity mUi;

    protected MsActivityChatDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView ivArrow, @NonNull ImageView ivAvatar, @NonNull Switch switchDisturb, @NonNull Switch switchMic, @NonNull TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivAvatar = ivAvatar;
        this.switchDisturb = switchDisturb;
        this.switchMic = switchMic;
        this.tvName = tvName;
    }

    public abstract void setUi(@Nullable ChatDetailActivity Ui);

    @Nullable
    public ChatDetailActivity getUi() {
        return mUi;
    }

    @NonNull
    public static MsActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root or only takes its layout
        // parameters.
        return ViewDataBinding.<MsActivityChatDetailBinding>inflateInternal(inflater, R.layout.ms_activity_chat_detail, root, attachToRoot, component);
    }

    @NonNull
    public static MsActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MsActivityChatDetailBinding>inflateInternal(inflater, R.layout.ms_activity_chat_detail, null, false, component);
    }

    public static MsActivityChatDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsActivityChatDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an ms_activity_chat_detail layout; the library's result is
        // cast to this type.
        return (MsActivityChatDetailBinding)bind(component, view, R.layout.ms_activity_chat_detail);
    }
}
