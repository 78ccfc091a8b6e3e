/*
 * Wraps one R.layout.my_books_layout item, a MaterialCardView root holding an ImageView, a
 * CardView and a TextView, in typed view references. inflate creates the card, optionally adds it
 * to a parent and calls bind, which finds the three children in order and builds the binding only
 * if all are present.
 */
package com.brivelia.aichatbot.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.brivelia.aichatbot.R;

public final class MyBooksLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView sIvBookIcon;

  @NonNull
  public final CardView sIvDownloadIcon;

  @NonNull
  public final TextView sTvBookName;

  /**
   * Private; bind is the only caller, and it passes only views whose lookups returned non-null.
   */
  private MyBooksLayoutBinding(@NonNull MaterialCardView rootView, @NonNull ImageView sIvBookIcon,
      @NonNull CardView sIvDownloadIcon, @NonNull TextView sTvBookName) {
    this.rootView = rootView;
    this.sIvBookIcon = sIvBookIcon;
    this.sIvDownloadIcon = sIvDownloadIcon;
    this.sTvBookName = sTvBookName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBooksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBooksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so layout parameters fit the parent; attaching
    // happens next only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.my_books_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBooksLayoutBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out so the missing view's ID can be reported.
    int id;
    missingId: {
      id = R.id.sIvBookIcon;
      ImageView sIvBookIcon = ViewBindings.findChildViewById(rootView, id);
      if (sIvBookIcon == null) {
        break missingId;
      }

      // sIvDownloadIcon is looked up as a CardView, so a view of another class with this ID fails
      // at this assignment with a ClassCastException.
      id = R.id.sIvDownloadIcon;
      CardView sIvDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (sIvDownloadIcon == null) {
        break missingId;
      }

      id = R.id.sTvBookName;
      TextView sTvBookName = ViewBindings.findChildViewById(rootView, id);
      if (sTvBookName == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a MaterialCardView.
      return new MyBooksLayoutBinding((MaterialCardView) rootView, sIvBookIcon, sIvDownloadIcon,
          sTvBookName);
    }
    // id holds the ID whose lookup failed, for example R.id.sTvBookName when only the first two
    // children exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
