/*
 * Holds direct references to every view with an ID in the fragment_race layout, so fragment code
 * reaches them without repeated lookups. Either inflate overload loads the layout and passes the
 * root to bind. bind looks up each required ID under that root in a fixed order, and it calls the
 * private constructor only when all of them are found. If any lookup comes back null, bind stops
 * there and throws a NullPointerException naming the resource, so a returned binding has all
 * twenty-eight view fields set. The references are final and the binding keeps no other state.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.selneren.tiancheng.R;
import com.selneren.tiancheng.widget.CustomFitViewTextView;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding's only contract is getRoot; every view lookup happens once in bind and never again.
 */
public final class FragmentRaceBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout, so binding a root of any other type fails
   * with ClassCastException, and that cast comes only after every child has been found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clStatistical;

  @NonNull
  public final Toolbar defaultToolbar;

  /**
   * A ConstraintLayout Group has no children of its own; it applies its visibility to the views it
   * references, so changing it changes several views at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivBtArrow;

  @NonNull
  public final ImageView ivRaceIcon;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RoundConstraintLayout raceInfo;

  @NonNull
  public final RoundConstraintLayout raceStatistical;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This keeps pointing at the ViewStub even after inflate() is called on it. An inflated ViewStub
   * removes itself from the hierarchy, so the error view must be taken from inflate()'s return
   * value, not from this field.
   */
  @NonNull
  public final ViewStub stubErrorLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvApplyCostKey;

  @NonNull
  public final CustomFitViewTextView tvApplyCostValue;

  @NonNull
  public final TextView tvApplyKey;

  @NonNull
  public final CustomFitViewTextView tvApplyTime;

  @NonNull
  public final CustomFitViewTextView tvApplyValue;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRaceAboutTitle;

  @NonNull
  public final TextView tvRaceName;

  @NonNull
  public final CustomFitViewTextView tvRaceTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final WebView webView;

  /**
   * The constructor is private so instances come only from bind, which has already checked every
   * argument for null before any reference is stored.
   */
  private FragmentRaceBinding(@NonNull RelativeLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clStatistical, @NonNull Toolbar defaultToolbar,
      @NonNull Group group, @NonNull Guideline guideline, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ImageView ivBtArrow, @NonNull ImageView ivRaceIcon,
      @NonNull NestedScrollView nestedScrollView, @NonNull RoundConstraintLayout raceInfo,
      @NonNull RoundConstraintLayout raceStatistical, @NonNull RecyclerView recyclerView,
      @NonNull ViewStub stubErrorLayout, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvApplyCostKey, @NonNull CustomFitViewTextView tvApplyCostValue,
      @NonNull TextView tvApplyKey, @NonNull CustomFitViewTextView tvApplyTime,
      @NonNull CustomFitViewTextView tvApplyValue, @NonNull TextView tvDefault,
      @NonNull TextView tvLeftText, @NonNull TextView tvRaceAboutTitle,
      @NonNull TextView tvRaceName, @NonNull CustomFitViewTextView tvRaceTime,
      @NonNull TextView tvTitle, @NonNull TextView tvToolbarTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clStatistical = clStatistical;
    this.defaultToolbar = defaultToolbar;
    this.group = group;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivBtArrow = ivBtArrow;
    this.ivRaceIcon = ivRaceIcon;
    this.nestedScrollView = nestedScrollView;
    this.raceInfo = raceInfo;
    this.raceStatistical = raceStatistical;
    this.recyclerView = recyclerView;
    this.stubErrorLayout = stubErrorLayout;
    this.swipeRefresh = swipeRefresh;
    this.tvApplyCostKey = tvApplyCostKey;
    this.tvApplyCostValue = tvApplyCostValue;
    this.tvApplyKey = tvApplyKey;
    this.tvApplyTime = tvApplyTime;
    this.tvApplyValue = tvApplyValue;
    this.tvDefault = tvDefault;
    this.tvLeftText = tvLeftText;
    this.tvRaceAboutTitle = tvRaceAboutTitle;
    this.tvRaceName = tvRaceName;
    this.tvRaceTime = tvRaceTime;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout_ attributes
   * against, and the result is not attached anywhere.
   */
  @NonNull
  public static FragmentRaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build layout params; attaching is done here
   * with addView, so attachToParent true with a null parent throws NullPointerException at that
   * call.
   */
  @NonNull
  public static FragmentRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root rather than the parent, and bind needs
    // the layout's root.
    View root = inflater.inflate(R.layout.fragment_race, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its resource ID in id before searching, so when the labeled block is left
   * early, id still holds the ID that was not found. The first missing view in this order is the
   * one reported: if both tv_title and web_view were absent, the message would name tv_title. A
   * view found with the wrong type fails with ClassCastException at its cast instead.
   */
  @NonNull
  public static FragmentRaceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failure one exit: break skips the return and falls through to
    // the error path below.
    missingId: {
      id = R.id.barrier;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, so
      // the root's own ID is never matched here.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_statistical;
      ConstraintLayout clStatistical = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clStatistical == null) {
        break missingId;
      }

      id = R.id.defaultToolbar;
      Toolbar defaultToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (defaultToolbar == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_bt_arrow;
      ImageView ivBtArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBtArrow == null) {
        break missingId;
      }

      id = R.id.iv_race_icon;
      ImageView ivRaceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRaceIcon == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.race_info;
      RoundConstraintLayout raceInfo = (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (raceInfo == null) {
        break missingId;
      }

      id = R.id.race_statistical;
      RoundConstraintLayout raceStatistical = (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (raceStatistical == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The stub can only be found before it is inflated, because inflating puts another view in
      // its place; binding a root whose stub was already inflated fails at this step.
      id = R.id.stub_error_layout;
      ViewStub stubErrorLayout = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (stubErrorLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_apply_cost_key;
      TextView tvApplyCostKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCostKey == null) {
        break missingId;
      }

      id = R.id.tv_apply_cost_value;
      CustomFitViewTextView tvApplyCostValue = (CustomFitViewTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCostValue == null) {
        break missingId;
      }

      id = R.id.tv_apply_key;
      TextView tvApplyKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApplyKey == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      CustomFitViewTextView tvApplyTime = (CustomFitViewTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_apply_value;
      CustomFitViewTextView tvApplyValue = (CustomFitViewTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApplyValue == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      TextView tvLeftText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tv_race_about_title;
      TextView tvRaceAboutTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRaceAboutTitle == null) {
        break missingId;
      }

      id = R.id.tv_race_name;
      TextView tvRaceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRaceName == null) {
        break missingId;
      }

      id = R.id.tv_race_time;
      CustomFitViewTextView tvRaceTime = (CustomFitViewTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRaceTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The views are passed in the constructor's parameter order, which matches the lookup order
      // above.
      return new FragmentRaceBinding((RelativeLayout) rootView, barrier, clStatistical,
          defaultToolbar, group, guideline, guideline1, guideline2, ivBtArrow, ivRaceIcon,
          nestedScrollView, raceInfo, raceStatistical, recyclerView, stubErrorLayout, swipeRefresh,
          tvApplyCostKey, tvApplyCostValue, tvApplyKey, tvApplyTime, tvApplyValue, tvDefault,
          tvLeftText, tvRaceAboutTitle, tvRaceName, tvRaceTime, tvTitle, tvToolbarTitle, webView);
    }
    // Turns the ID left by the failed lookup into its resource name, e.g.
    // com.selneren.tiancheng:id/web_view, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
