/*
 * Wraps the layout_active_teams layout, whose binding holds only its LinearLayout root and no
 * child views. Both inflate overloads end in bind, which performs no id lookups.
 */
package com.welsanix.vaultnft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welsanix.vaultnft.R;

public final class LayoutActiveTeamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutActiveTeamsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActiveTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActiveTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_active_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActiveTeamsBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard against a null root
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new LayoutActiveTeamsBinding((LinearLayout) rootView);
  }
}
