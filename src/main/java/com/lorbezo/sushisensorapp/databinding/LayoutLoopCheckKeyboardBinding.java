package com.lorbezo.sushisensorapp.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorbezo.sushisensorapp.R;

/**
 * View binding of the keyboard layout that the loop check screen includes (no data binding): the
 * frame around the KeyboardView that KeyboardHelper finds by its keyboard_kv id.
 */
public final class LayoutLoopCheckKeyboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KeyboardView keyboardView;

  /**
   * Private: instances come only from bind.
   */
  private LayoutLoopCheckKeyboardBinding(@NonNull FrameLayout rootView,
      @NonNull KeyboardView keyboardView) {
    this.rootView = rootView;
    this.keyboardView = keyboardView;
  }

  /**
   * Returns the frame, not the keyboard inside it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Binds the root of an inflated layout_loop_check_keyboard; the include's id replaces the
   * frame's own, so the keyboard is looked up inside it.
   */
  @NonNull
  public static LayoutLoopCheckKeyboardBinding bind(@NonNull View rootView) {
    // Throws ClassCastException unless the root is a FrameLayout, and again unless the view with
    // id keyboard_kv is a KeyboardView.
    return new LayoutLoopCheckKeyboardBinding((FrameLayout) rootView,
        (KeyboardView) rootView.findViewById(R.id.keyboard_kv));
  }
}
