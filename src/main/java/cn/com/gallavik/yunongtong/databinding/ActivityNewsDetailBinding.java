/*
 * Gives typed, final access to the widgets of the activity_news_detail layout. Inflation goes
 * through one of the inflate overloads, which both end in bind. bind finds the 21 required child
 * views by ID, starting with et_page, and builds the binding only when every one of them is
 * present. The root is cast to LinearLayout and returned unchanged by getRoot.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.widget.X5WebView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityNewsDetailBinding implements ViewBinding {
  /**
   * The root view passed to bind, held for getRoot; the public fields below are all descendants of
   * this view found through it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPage;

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
  public final LinearLayout llPage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccessory;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvNextPage;

  @NonNull
  public final TextView tvPageTotal;

  @NonNull
  public final TextView tvPreviousPage;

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
   * Takes the root followed by the children in the same order bind looks them up, so adding a view
   * means changing the fields, this signature, the lookup and the constructor call in step.
   */
  private ActivityNewsDetailBinding(@NonNull LinearLayout rootView, @NonNull EditText etPage,
      @NonNull FloatingActionButton fbTop, @NonNull FrameLayout flContent,
      @NonNull ImageView ivCollect, @NonNull ImageView ivLike, @NonNull ImageView ivLink,
      @NonNull ImageView ivShare, @NonNull LinearLayout llBack, @NonNull LinearLayout llPage,
      @NonNull Toolbar toolbar, @NonNull TextView tvAccessory, @NonNull TextView tvCommit,
      @NonNull TextView tvNextPage, @NonNull TextView tvPageTotal,
      @NonNull TextView tvPreviousPage, @NonNull TextView tvSize, @NonNull TextView tvSource,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTop,
      @NonNull X5WebView wv) {
    this.rootView = rootView;
    this.etPage = etPage;
    this.fbTop = fbTop;
    this.flContent = flContent;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.ivLink = ivLink;
    this.ivShare = ivShare;
    this.llBack = llBack;
    this.llPage = llPage;
    this.toolbar = toolbar;
    this.tvAccessory = tvAccessory;
    this.tvCommit = tvCommit;
    this.tvNextPage = tvNextPage;
    this.tvPageTotal = tvPageTotal;
    this.tvPreviousPage = tvPreviousPage;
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
    // Returns the stored root without any lookup, so repeated calls cost nothing and always return
    // the same object.
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and its root carries no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. With a non-null parent the inflater only
    // uses it for layout parameters, and the root is attached later by addView.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with null this call throws a
      // NullPointerException before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each null result breaks to the code after this block. The return inside it is the only way
    // to leave the method without an exception.
    missingId: {
      // et_page is the first ID checked, so if it is missing no other lookup is attempted and it
      // is the one named in the error.
      id = R.id.et_page;
      EditText etPage = rootView.findViewById(id);
      if (etPage == null) {
        break missingId;
      }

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

      id = R.id.ll_page;
      LinearLayout llPage = rootView.findViewById(id);
      if (llPage == null) {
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

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_next_page;
      TextView tvNextPage = rootView.findViewById(id);
      if (tvNextPage == null) {
        break missingId;
      }

      id = R.id.tv_page_total;
      TextView tvPageTotal = rootView.findViewById(id);
      if (tvPageTotal == null) {
        break missingId;
      }

      id = R.id.tv_previous_page;
      TextView tvPreviousPage = rootView.findViewById(id);
      if (tvPreviousPage == null) {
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

      // Only runs once all 21 lookups succeeded. The cast to LinearLayout throws
      // ClassCastException if the inflated root is some other view type.
      return new ActivityNewsDetailBinding((LinearLayout) rootView, etPage, fbTop, flContent,
          ivCollect, ivLike, ivLink, ivShare, llBack, llPage, toolbar, tvAccessory, tvCommit,
          tvNextPage, tvPageTotal, tvPreviousPage, tvSize, tvSource, tvTime, tvTitle, tvTop, wv);
    }
    // id holds the ID that failed. getResourceName gives a readable package:type/entry name for
    // the message, for example one ending in ":id/tv_commit" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, which matches the @NonNull promise on every field: no
    // binding is ever built with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
