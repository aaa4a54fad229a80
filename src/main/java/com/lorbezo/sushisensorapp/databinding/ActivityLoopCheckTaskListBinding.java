/*
 * Keeps typed handles for the loop check task list: a nested scroll view and five
 * LoopCheckTaskSelectView selectors, each in a public final field filled by the protected
 * constructor. The five selectors share one type, so only their position in the constructor
 * decides which field gets which view.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.widget.LoopCheckTaskSelectView;

/**
 * Loop check task list, included in the loop check task screen: the five mode selectors in a nested
 * scroll view.
 */
public abstract class ActivityLoopCheckTaskListBinding extends ViewDataBinding {
  /**
   * In the shown subclass the scroll view argument is the layout's root itself, so scrollView and
   * the binding's root are the same view.
   */
  protected ActivityLoopCheckTaskListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView scrollView, LoopCheckTaskSelectView modeOneView,
      LoopCheckTaskSelectView modeTwoView, LoopCheckTaskSelectView modeThreeView,
      LoopCheckTaskSelectView modeFourView, LoopCheckTaskSelectView modeFiveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.modeOneView = modeOneView;
    this.modeTwoView = modeTwoView;
    this.modeThreeView = modeThreeView;
    this.modeFourView = modeFourView;
    this.modeFiveView = modeFiveView;
  }

  /**
   * Because this view is the root, scrolling it moves all five selectors together.
   */
  public final NestedScrollView scrollView;

  /**
   * modeOneView to modeFiveView receive arguments 1 to 5 after the scroll view, in that order.
   */
  public final LoopCheckTaskSelectView modeOneView;

  public final LoopCheckTaskSelectView modeTwoView;

  public final LoopCheckTaskSelectView modeThreeView;

  public final LoopCheckTaskSelectView modeFourView;

  public final LoopCheckTaskSelectView modeFiveView;
}
