package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the loop check screen: a start button, two images, five text views, the
 * included keyboard and the embedded task list binding.
 */
public abstract class ActivityLoopCheckTaskBinding extends ViewDataBinding {

  protected ActivityLoopCheckTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button checkButton, ImageView refreshImageView, ImageView sushiImageView,
      LayoutLoopCheckKeyboardBinding keyboardLayout, ActivityLoopCheckTaskListBinding taskListBinding, TextView nameView, TextView statusView,
      TextView statusValueView, TextView typeView, TextView typeValueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButton = checkButton;
    this.refreshImageView = refreshImageView;
    this.sushiImageView = sushiImageView;
    this.keyboardLayout = keyboardLayout;
    this.taskListBinding = taskListBinding;
    // Registering the embedded binding lets it follow this binding's lifecycle owner and
    // component.
    setContainedBinding(this.taskListBinding);
    this.nameView = nameView;
    this.statusView = statusView;
    this.statusValueView = statusValueView;
    this.typeView = typeView;
    this.typeValueView = typeValueView;
  }

  @NonNull
  public final Button checkButton;

  @NonNull
  public final ImageView refreshImageView;

  @NonNull
  public final ImageView sushiImageView;

  /**
   * The included custom keyboard (a view binding, not a data binding) that the touch listeners
   * load with KeyboardHelper's keys.
   */
  @NonNull
  public final LayoutLoopCheckKeyboardBinding keyboardLayout;

  @NonNull
  public final ActivityLoopCheckTaskListBinding taskListBinding;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView statusValueView;

  @NonNull
  public final TextView typeView;

  @NonNull
  public final TextView typeValueView;
}
