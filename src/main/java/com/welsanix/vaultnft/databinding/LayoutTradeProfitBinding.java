/*
 * Binds the views of the layout_trade_profit layout, whose root is a LinearLayout. inflate builds
 * the view tree and passes its root to bind. bind looks up three TextView children by ID and wraps
 * them, with the root, in a holder whose fields are all final. Callers with an already inflated
 * root can call bind directly; it applies the same lookups and checks.
 */
package com.welsanix.vaultnft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsanix.vaultnft.R;

public final class LayoutTradeProfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lastDay;

  @NonNull
  public final TextView today;

  @NonNull
  public final TextView total;

  private LayoutTradeProfitBinding(@NonNull LinearLayout rootView, @NonNull TextView lastDay,
      @NonNull TextView today, @NonNull TextView total) {
    this.rootView = rootView;
    this.lastDay = lastDay;
    this.today = today;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type narrows ViewBinding's View to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static LayoutTradeProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTradeProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params for the
    // root without adding it. The root is then added by hand only when asked, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_trade_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTradeProfitBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    // Lookups run in field order and id always holds the last one tried. If lastDay is found but
    // today is not, the exception names today and total is never searched.
    missingId: {
      id = R.id.last_day;
      TextView lastDay = ViewBindings.findChildViewById(rootView, id);
      if (lastDay == null) {
        break missingId;
      }

      id = R.id.today;
      TextView today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new LayoutTradeProfitBinding((LinearLayout) rootView, lastDay, today, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
