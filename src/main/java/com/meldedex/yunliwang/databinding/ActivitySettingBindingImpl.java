/*
 * Binds a RealmUser to the settings screen. setUser, or setVariable with BR.user, stores the user,
 * raises flag 0x1 and requests a rebind. executeBindings then loads the avatar into the image view
 * and the name into the text view. All flag reads and writes happen under this object's lock.
 */
package com.meldedex.yunliwang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldedex.yunliwang.BR;
import com.meldedex.yunliwang.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_licence is the only id entry. The avatar and name views still fill slots 2 and 3 even
        // though they have no id entry.
        sViewsWithIds.put(R.id.tv_licence, 1);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivitySettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the licence label, the avatar image and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests 0x3, so either this bit or
                // setUser's 0x1 rewrites both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the user unchanged.
        if (BR.user == variableId) {
            setUser((com.meldedex.yunliwang.bean.RealmUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.meldedex.yunliwang.bean.RealmUser User) {
        // The user is stored before the flag is raised, so a pass that sees 0x1 also reads the new
        // user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.user are told about the change before the rebind is
        // requested.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both views use the same user.
        com.meldedex.yunliwang.bean.RealmUser user = mUser;
        java.lang.String userAvator = null;
        java.lang.String userUserName = null;

        // 0x3 covers both flags. For example, setUser alone leaves 0x1, and 0x1 & 0x3 is 1, so
        // both views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null user, both values stay null and the views are still updated with null.
            if (user != null) {
                userAvator = user.getAvator();
                userUserName = user.getUserName();
            }
            // RealmUser.imageLoader receives a null URL when no user is set.
            com.meldedex.yunliwang.bean.RealmUser.imageLoader(this.mboundView2, userAvator);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
