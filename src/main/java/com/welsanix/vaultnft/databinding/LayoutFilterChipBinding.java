/*
 * Binds the layout_filter_chip layout, whose MaterialCardView root is exposed both through getRoot
 * and through the cardChip field. Inflating leads to bind, which looks up the three remaining
 * children by id in order. It constructs the binding only when all three are present.
 */
package com.welsanix.vaultnft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welsanix.vaultnft.R;

public final class LayoutFilterChipBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, because bind passes the root itself in; changes made through
   * either reference affect one view.
   */
  @NonNull
  public final MaterialCardView cardChip;

  @NonNull
  public final LinearLayout chipContainer;

  @NonNull
  public final ImageView chipIcon;

  @NonNull
  public final TextView chipText;

  private LayoutFilterChipBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardChip, @NonNull LinearLayout chipContainer,
      @NonNull ImageView chipIcon, @NonNull TextView chipText) {
    this.rootView = rootView;
    this.cardChip = cardChip;
    this.chipContainer = chipContainer;
    this.chipIcon = chipIcon;
    this.chipText = chipText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_filter_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterChipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one that was not found.
    int id;
    missingId: {
      // The root doubles as the card, so this cast runs before any lookup and throws
      // ClassCastException on a wrong root type even when every child exists.
      MaterialCardView cardChip = (MaterialCardView) rootView;

      id = R.id.chip_container;
      LinearLayout chipContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipContainer == null) {
        break missingId;
      }

      id = R.id.chip_icon;
      ImageView chipIcon = ViewBindings.findChildViewById(rootView, id);
      if (chipIcon == null) {
        break missingId;
      }

      id = R.id.chip_text;
      TextView chipText = ViewBindings.findChildViewById(rootView, id);
      if (chipText == null) {
        break missingId;
      }

      // Reached after chip_container, chip_icon and chip_text were all found; a missing one breaks
      // out first, and the error names it.
      return new LayoutFilterChipBinding((MaterialCardView) rootView, cardChip, chipContainer,
          chipIcon, chipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
