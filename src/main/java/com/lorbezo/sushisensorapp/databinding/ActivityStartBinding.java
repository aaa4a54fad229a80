/*
 * Holds typed, final references to the views of the start screen's layout, so callers can reach
 * its cards, icons and provisioning texts without looking each one up by id. A subclass finds the
 * eighteen views and passes them all to the protected constructor in one call, and the references
 * never change after that. The data binding base class receives the binding component, the root
 * view and the count of observed fields.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStartBinding extends ViewDataBinding {
  /**
   * Each view is passed by position and cast in the subclass, so this argument order must match
   * that call exactly. Swapping two arguments of the same type would bind the wrong view without
   * any error.
   */
  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView configurationCard, CardView firmwareUpdateCard, CardView informationCard,
      CardView loopCheckCard, CardView provisioningCard, CardView replaceCard,
      CardView resetDeviceCard, ImageView configurationIcon, ImageView firmwareUpdateIcon,
      ImageView informationIcon, ImageView loopCheckIcon, ImageView provisioningIcon,
      ImageView replaceIcon, ImageView restartIcon, View provisioningDivider,
      LinearLayout headLayout, TextView provisioningText, TextView provisioningTimeLeftText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.configurationCard = configurationCard;
    this.firmwareUpdateCard = firmwareUpdateCard;
    this.informationCard = informationCard;
    this.loopCheckCard = loopCheckCard;
    this.provisioningCard = provisioningCard;
    this.replaceCard = replaceCard;
    this.resetDeviceCard = resetDeviceCard;
    this.configurationIcon = configurationIcon;
    this.firmwareUpdateIcon = firmwareUpdateIcon;
    this.informationIcon = informationIcon;
    this.loopCheckIcon = loopCheckIcon;
    this.provisioningIcon = provisioningIcon;
    this.replaceIcon = replaceIcon;
    this.restartIcon = restartIcon;
    this.provisioningDivider = provisioningDivider;
    this.headLayout = headLayout;
    this.provisioningText = provisioningText;
    this.provisioningTimeLeftText = provisioningTimeLeftText;
  }

  /**
   * The seven cards are typed as CardView, so the layout must declare each with that class or the
   * subclass cast fails when the binding is built.
   */
  public final CardView configurationCard;

  public final CardView firmwareUpdateCard;

  public final CardView informationCard;

  public final CardView loopCheckCard;

  public final CardView provisioningCard;

  public final CardView replaceCard;

  public final CardView resetDeviceCard;

  public final ImageView configurationIcon;

  public final ImageView firmwareUpdateIcon;

  public final ImageView informationIcon;

  public final ImageView loopCheckIcon;

  public final ImageView provisioningIcon;

  public final ImageView replaceIcon;

  public final ImageView restartIcon;

  /**
   * This field is typed only as View, so only View methods apply to it. The subclass fills it from
   * the view with id layout_head.
   */
  public final View provisioningDivider;

  /**
   * This is a LinearLayout that the subclass fills from the view with id provisionning_1, not from
   * layout_head.
   */
  public final LinearLayout headLayout;

  public final TextView provisioningText;

  public final TextView provisioningTimeLeftText;
}
