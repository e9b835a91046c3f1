/*
 * Gives typed access to a bank list item: an image view for state, a text view for the bank name,
 * and a bindable Bank value. Subclasses decide how setBank reacts, while getBank returns the last
 * value stored in the shared field. The static inflate overloads pass the bank item layout id to
 * DataBindingUtil, using the default binding component when none is given. bind attaches to a view
 * that is already inflated.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.bean.Bank;

public abstract class ItemRvBankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvBank;

  @Bindable
  protected Bank mBank;

  protected ItemRvBankBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivState, TextView tvBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivState = ivState;
    this.tvBank = tvBank;
  }

  /**
   * A subclass must store the value in mBank, or getBank will not return it.
   */
  public abstract void setBank(@Nullable Bank bank);

  @Nullable
  public Bank getBank() {
    return mBank;
  }

  @NonNull
  public static ItemRvBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemRvBankBinding>inflate(inflater, R.layout.item_rv_bank, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRvBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root itself.
    return DataBindingUtil.<ItemRvBankBinding>inflate(inflater, R.layout.item_rv_bank, null, false, bindingComponent);
  }

  public static ItemRvBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRvBankBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for views inflated from the bank item layout.
    return (ItemRvBankBinding)bind(bindingComponent, view, R.layout.item_rv_bank);
  }
}
