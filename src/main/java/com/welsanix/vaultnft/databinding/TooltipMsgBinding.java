/*
 * Gives typed access to the views of the tooltip_msg layout, which are a close button and two text
 * views inside a CardView root. Both inflate overloads end in bind, which finds each child by id,
 * so an instance exists only once all three are found.
 */
package com.welsanix.vaultnft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsanix.vaultnft.R;

/**
 * Its fields are set once in the private constructor and never reassigned.
 */
public final class TooltipMsgBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvWelcome;

  private TooltipMsgBinding(@NonNull CardView rootView, @NonNull ImageView btnClose,
      @NonNull TextView tvMessage, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvMessage = tvMessage;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because with attach set the inflater would return the parent
    // instead of the layout root that bind needs; attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.tooltip_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast needs the given view to be a CardView; any other root throws ClassCastException.
      return new TooltipMsgBinding((CardView) rootView, btnClose, tvMessage, tvWelcome);
    }
    // id is set just before each lookup, so it names the first missing child; if all three are
    // absent it names btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
