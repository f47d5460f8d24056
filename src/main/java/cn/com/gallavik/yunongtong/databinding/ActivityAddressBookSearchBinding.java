/*
 * Holds references to the eight views of the address-book search layout, all under a LinearLayout
 * root: the etContent input, a floating action button, the ivClear image, the llBack and llRecord
 * containers, the rv and rvRecord lists, and a toolbar. The inflate overloads only inflate and
 * optionally attach, then defer to bind. bind finds each id in a fixed order and builds the
 * binding only if none is null; otherwise it throws with the resource name of the first absent
 * one.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityAddressBookSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final FloatingActionButton fbTop;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private and unchecked: only bind calls it, and only after every argument has been confirmed
   * non-null.
   */
  private ActivityAddressBookSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull FloatingActionButton fbTop,
      @NonNull ImageView ivClear, @NonNull LinearLayout llBack, @NonNull LinearLayout llRecord,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvRecord, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.fbTop = fbTop;
    this.ivClear = ivClear;
    this.llBack = llBack;
    this.llRecord = llRecord;
    this.rv = rv;
    this.rvRecord = rvRecord;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build root's layout parameters from
    // parent. Attaching, when wanted, happens once below.
    View root = inflater.inflate(R.layout.activity_address_book_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBookSearchBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A break anywhere below skips straight to the error path, with id naming the failed lookup.
    // For example, finding et_content, fb_top and iv_clear but not ll_back leaves id as
    // R.id.ll_back.
    missingId: {
      id = R.id.et_content;
      AppCompatEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fb_top;
      FloatingActionButton fbTop = rootView.findViewById(id);
      if (fbTop == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = rootView.findViewById(id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAddressBookSearchBinding((LinearLayout) rootView, etContent, fbTop,
          ivClear, llBack, llRecord, rv, rvRecord, toolbar);
    }
    // getResourceName turns the id into its package:type/entry form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
