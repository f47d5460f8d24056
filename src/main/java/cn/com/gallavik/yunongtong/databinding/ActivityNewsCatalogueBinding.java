/*
 * Binds the views of the activity_news_catalogue layout to final public fields so callers reach
 * each widget directly instead of searching the tree themselves. Both inflate overloads build the
 * layout and hand its root to bind. bind looks up all 21 child views by ID and passes them, with
 * the root cast to LinearLayout, to the private constructor. A binding therefore exists only when
 * every listed view was found; otherwise bind throws instead of returning a partly filled object.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.widget.X5WebView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityNewsCatalogueBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view object bind received, not a
   * copy or a new wrapper.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fbTop;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlCatalogue;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccessory;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final X5WebView wv;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself just stores the references.
   */
  private ActivityNewsCatalogueBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fbTop, @NonNull FrameLayout flContent,
      @NonNull ImageView ivCollect, @NonNull ImageView ivLike, @NonNull ImageView ivLink,
      @NonNull ImageView ivShare, @NonNull LinearLayout llBack, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlCatalogue, @NonNull RecyclerView rv,
      @NonNull Toolbar toolbar, @NonNull TextView tvAccessory, @NonNull TextView tvCatalog,
      @NonNull TextView tvLink, @NonNull TextView tvSize, @NonNull TextView tvSource,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTop,
      @NonNull X5WebView wv) {
    this.rootView = rootView;
    this.fbTop = fbTop;
    this.flContent = flContent;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.ivLink = ivLink;
    this.ivShare = ivShare;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rlCatalogue = rlCatalogue;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvAccessory = tvAccessory;
    this.tvCatalog = tvCatalog;
    this.tvLink = tvLink;
    this.tvSize = tvSize;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Meets the ViewBinding contract by returning the root given to bind, typed as LinearLayout
    // rather than plain View, so callers can use LinearLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityNewsCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root's layout_*
    // attributes get no parent to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout parameters for the
    // root. The addView below does the attaching, which means attachToParent true with a null
    // parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_news_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewsCatalogueBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: a failed lookup breaks out of it and skips the constructor call, while id
    // still holds the last ID searched, which the code after the block reports.
    missingId: {
      // findViewById searches rootView and all of its descendants, so a matching ID anywhere in
      // the tree passes the check.
      id = R.id.fb_top;
      FloatingActionButton fbTop = rootView.findViewById(id);
      if (fbTop == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_link;
      ImageView ivLink = rootView.findViewById(id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_catalogue;
      RelativeLayout rlCatalogue = rootView.findViewById(id);
      if (rlCatalogue == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_accessory;
      TextView tvAccessory = rootView.findViewById(id);
      if (tvAccessory == null) {
        break missingId;
      }

      id = R.id.tv_catalog;
      TextView tvCatalog = rootView.findViewById(id);
      if (tvCatalog == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.wv;
      X5WebView wv = rootView.findViewById(id);
      if (wv == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null. The cast assumes the layout's root is
      // a LinearLayout; a root of any other type throws ClassCastException here instead.
      return new ActivityNewsCatalogueBinding((LinearLayout) rootView, fbTop, flContent, ivCollect,
          ivLike, ivLink, ivShare, llBack, llBottom, llTop, rlCatalogue, rv, toolbar, tvAccessory,
          tvCatalog, tvLink, tvSize, tvSource, tvTime, tvTitle, tvTop, wv);
    }
    // Converts the numeric ID into its resource name, so a missing tv_size gives a name ending in
    // ":id/tv_size" and the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if iv_like is absent, fb_top, fl_content and iv_collect are found first and the
    // message reports iv_like, even if views checked later are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
