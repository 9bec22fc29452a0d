/*
 * Binds the views of the recview_crypto_home layout, whose root is a MaterialCardView. inflate
 * builds the tree and passes its root to bind. bind finds seven children by ID in order and throws
 * on the first one that is absent. If all are found, it casts the root once more for mainLy and
 * passes everything to the private constructor, so each field in the result is non-null.
 */
package com.welsanix.vaultnft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welsanix.vaultnft.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecviewCryptoHomeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView cryptoArrow;

  @NonNull
  public final ImageView cryptoGraph;

  @NonNull
  public final CircleImageView cryptoImg;

  @NonNull
  public final TextView cryptoName;

  @NonNull
  public final TextView cryptoPercent;

  @NonNull
  public final TextView cryptoPrice;

  @NonNull
  public final TextView cryptoShortForm;

  /**
   * This is the root card itself, reached by a cast in bind rather than by a child lookup, so it
   * is the same object getRoot returns.
   */
  @NonNull
  public final MaterialCardView mainLy;

  private RecviewCryptoHomeBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView cryptoArrow, @NonNull ImageView cryptoGraph,
      @NonNull CircleImageView cryptoImg, @NonNull TextView cryptoName,
      @NonNull TextView cryptoPercent, @NonNull TextView cryptoPrice,
      @NonNull TextView cryptoShortForm, @NonNull MaterialCardView mainLy) {
    this.rootView = rootView;
    this.cryptoArrow = cryptoArrow;
    this.cryptoGraph = cryptoGraph;
    this.cryptoImg = cryptoImg;
    this.cryptoName = cryptoName;
    this.cryptoPercent = cryptoPercent;
    this.cryptoPrice = cryptoPrice;
    this.cryptoShortForm = cryptoShortForm;
    this.mainLy = mainLy;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // The return type narrows ViewBinding's View to MaterialCardView.
    return rootView;
  }

  @NonNull
  public static RecviewCryptoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecviewCryptoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false sizes the root with the parent's layout params
    // without adding it. When attachToParent is true the root is added here, so the parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.recview_crypto_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecviewCryptoHomeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    // Each step stores its ID in id before searching, so after a break id names the first missing
    // view. If crypto_arrow and crypto_graph exist but crypto_img does not, the message names
    // crypto_img.
    missingId: {
      id = R.id.crypto_arrow;
      ImageView cryptoArrow = ViewBindings.findChildViewById(rootView, id);
      if (cryptoArrow == null) {
        break missingId;
      }

      id = R.id.crypto_graph;
      ImageView cryptoGraph = ViewBindings.findChildViewById(rootView, id);
      if (cryptoGraph == null) {
        break missingId;
      }

      id = R.id.crypto_img;
      // The target type is inferred from the variable, so a view with this ID that is not a
      // CircleImageView throws ClassCastException rather than breaking out.
      CircleImageView cryptoImg = ViewBindings.findChildViewById(rootView, id);
      if (cryptoImg == null) {
        break missingId;
      }

      id = R.id.crypto_name;
      TextView cryptoName = ViewBindings.findChildViewById(rootView, id);
      if (cryptoName == null) {
        break missingId;
      }

      id = R.id.crypto_percent;
      TextView cryptoPercent = ViewBindings.findChildViewById(rootView, id);
      if (cryptoPercent == null) {
        break missingId;
      }

      id = R.id.crypto_price;
      TextView cryptoPrice = ViewBindings.findChildViewById(rootView, id);
      if (cryptoPrice == null) {
        break missingId;
      }

      id = R.id.crypto_short_form;
      TextView cryptoShortForm = ViewBindings.findChildViewById(rootView, id);
      if (cryptoShortForm == null) {
        break missingId;
      }

      // The cast comes after every child check, so a root of the wrong type surfaces as
      // ClassCastException only once all seven children are found.
      MaterialCardView mainLy = (MaterialCardView) rootView;

      return new RecviewCryptoHomeBinding((MaterialCardView) rootView, cryptoArrow, cryptoGraph,
          cryptoImg, cryptoName, cryptoPercent, cryptoPrice, cryptoShortForm, mainLy);
    }
    // This is reached only through a break, and getResourceName turns the stored ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
