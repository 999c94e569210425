/*
 * Gives typed entry points for creating or attaching a data binding to the
 * custom_port_dialog_action_bar layout. Overloads without a component fetch DataBindingUtil's
 * default component and forward to the overloads that take one, which resolve the binding from the
 * layout id. The class declares no views or variables, so callers reach the inflated tree only
 * through getRoot.
 */
package com.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.main.R;

/**
 * Abstract binding for custom_port_dialog_action_bar, in the form the data-binding compiler writes.
 */
public abstract class CustomPortDialogActionBarBinding extends ViewDataBinding {
  /**
   * Only subclasses call this constructor. The local field count is the number of observable
   * fields the subclass watches, and CustomPortDialogActionBarBindingImpl passes zero.
   */
  protected CustomPortDialogActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomPortDialogActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root during inflation. With false,
    // root is used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomPortDialogActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id to inflateInternal and returns the concrete subclass as this
    // abstract type.
    return ViewDataBinding.<CustomPortDialogActionBarBinding>inflateInternal(inflater, R.layout.custom_port_dialog_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CustomPortDialogActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomPortDialogActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The returned root is therefore detached
    // and takes no layout params from a container.
    return ViewDataBinding.<CustomPortDialogActionBarBinding>inflateInternal(inflater, R.layout.custom_port_dialog_action_bar, null, false, component);
  }

  public static CustomPortDialogActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomPortDialogActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from custom_port_dialog_action_bar, because
    // bind picks the binding class by that layout id.
    return (CustomPortDialogActionBarBinding)bind(component, view, R.layout.custom_port_dialog_action_bar);
  }
}
