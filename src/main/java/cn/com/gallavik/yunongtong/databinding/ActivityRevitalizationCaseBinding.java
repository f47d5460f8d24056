/*
 * Turns the activity_revitalization_case layout into one object of typed view references. Both
 * inflate overloads parse the layout and pass its root to bind. bind looks up 23 child views by ID
 * and hands them, with the root, to the private constructor. After that, callers read views
 * straight from the final public fields and get the top view through getRoot. Binding either finds
 * every view or throws, so no field of a built instance is null.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

/**
 * Implements ViewBinding so generic code can fetch the root through getRoot without knowing this
 * layout's type; because the constructor is private, instances come only from bind.
 */
public final class ActivityRevitalizationCaseBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts whatever view it is given to LinearLayout, so a root of any
   * other type fails there before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Marked NonNull because bind refuses to build the object unless et_content was found under the
   * root.
   */
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final LinearLayout llBack;

  /**
   * The llStatistics, tvCount, tvName and tvTitle groups are each bound by the ID with the same
   * suffix, for example tvCount3 from tv_count3 and llStatistics5 from ll_statistics5.
   */
  @NonNull
  public final LinearLayout llStatistics1;

  @NonNull
  public final LinearLayout llStatistics2;

  @NonNull
  public final LinearLayout llStatistics3;

  @NonNull
  public final LinearLayout llStatistics4;

  @NonNull
  public final LinearLayout llStatistics5;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvCount3;

  @NonNull
  public final TextView tvCount4;

  @NonNull
  public final TextView tvCount5;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final TextView tvName5;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  /**
   * Stores the references bind found without checking them again; keeping it private means no
   * instance can exist with a missing view.
   */
  private ActivityRevitalizationCaseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llStatistics1, @NonNull LinearLayout llStatistics2,
      @NonNull LinearLayout llStatistics3, @NonNull LinearLayout llStatistics4,
      @NonNull LinearLayout llStatistics5, @NonNull Toolbar toolbar, @NonNull TextView tvCount1,
      @NonNull TextView tvCount2, @NonNull TextView tvCount3, @NonNull TextView tvCount4,
      @NonNull TextView tvCount5, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvName3, @NonNull TextView tvName4, @NonNull TextView tvName5,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull TextView tvTitle5) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llBack = llBack;
    this.llStatistics1 = llStatistics1;
    this.llStatistics2 = llStatistics2;
    this.llStatistics3 = llStatistics3;
    this.llStatistics4 = llStatistics4;
    this.llStatistics5 = llStatistics5;
    this.toolbar = toolbar;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount3 = tvCount3;
    this.tvCount4 = tvCount4;
    this.tvCount5 = tvCount5;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvName5 = tvName5;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
  }

  /**
   * Returns the stored root itself, the same view that was passed to bind, so changes made through
   * it show up in the live hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is left detached for the caller to place, and no
   * parent-based layout params are made for it.
   */
  @NonNull
  public static ActivityRevitalizationCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityRevitalizationCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false for attach lets the inflater build layout params that suit parent
    // while leaving the tree unattached, so attaching happens only when it is asked for.
    View root = inflater.inflate(R.layout.activity_revitalization_case, parent, false);
    // bind searches only within root, so attaching before binding does not change which views it
    // finds.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as the NullPointerException from bind; if attachToParent was
    // true, root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as its root is a LinearLayout and all 23 IDs
   * sit somewhere beneath it; findViewById searches descendants at any depth, so extra nesting
   * does not matter.
   */
  @NonNull
  public static ActivityRevitalizationCaseBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set,
    // and leaving it any other way is impossible because its last statement returns.
    missingId: {
      id = R.id.et_content;
      AppCompatEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_statistics1;
      LinearLayout llStatistics1 = rootView.findViewById(id);
      if (llStatistics1 == null) {
        break missingId;
      }

      id = R.id.ll_statistics2;
      LinearLayout llStatistics2 = rootView.findViewById(id);
      if (llStatistics2 == null) {
        break missingId;
      }

      id = R.id.ll_statistics3;
      LinearLayout llStatistics3 = rootView.findViewById(id);
      if (llStatistics3 == null) {
        break missingId;
      }

      id = R.id.ll_statistics4;
      LinearLayout llStatistics4 = rootView.findViewById(id);
      if (llStatistics4 == null) {
        break missingId;
      }

      id = R.id.ll_statistics5;
      LinearLayout llStatistics5 = rootView.findViewById(id);
      if (llStatistics5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_count1;
      TextView tvCount1 = rootView.findViewById(id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_count2;
      TextView tvCount2 = rootView.findViewById(id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_count3;
      TextView tvCount3 = rootView.findViewById(id);
      if (tvCount3 == null) {
        break missingId;
      }

      id = R.id.tv_count4;
      TextView tvCount4 = rootView.findViewById(id);
      if (tvCount4 == null) {
        break missingId;
      }

      id = R.id.tv_count5;
      TextView tvCount5 = rootView.findViewById(id);
      if (tvCount5 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_name4;
      TextView tvName4 = rootView.findViewById(id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.tv_name5;
      TextView tvName5 = rootView.findViewById(id);
      if (tvName5 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title5;
      TextView tvTitle5 = rootView.findViewById(id);
      if (tvTitle5 == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed; the cast is unchecked, so a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view error.
      return new ActivityRevitalizationCaseBinding((LinearLayout) rootView, etContent, llBack,
          llStatistics1, llStatistics2, llStatistics3, llStatistics4, llStatistics5, toolbar,
          tvCount1, tvCount2, tvCount3, tvCount4, tvCount5, tvName1, tvName2, tvName3, tvName4,
          tvName5, tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvTitle5);
    }
    // id still holds the last ID tried, which is the missing one. The name reads as
    // package:type/entry, e.g. cn.com.gallavik.yunongtong:id/tv_title3.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first gap is reported: if tv_count2 and tv_name4 are both absent, lookups stop at
    // tv_count2 and the message names only that one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
