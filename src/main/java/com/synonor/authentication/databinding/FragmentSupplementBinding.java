/*
 * View binding for the supplement form layout. `inflate` creates the view tree and `bind` resolves
 * all eleven children by id. A binding is returned only when every child is found; otherwise
 * `bind` throws a `NullPointerException` naming the first missing id. The fields are final and set
 * once by the private constructor, so each binding holds non-null views from a single inflated
 * tree. Callers reach the rows, their text views and the save button directly through these public
 * fields.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.synonor.authentication.R;
import com.synonor.common.widget.view.widget.RoundTextView;

/**
 * Binding for fragment_supplement: five upload rows (RelativeLayout + TextView) and the save button.
 */
public final class FragmentSupplementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlIdCard;

  @NonNull
  public final RelativeLayout rlManagement;

  @NonNull
  public final RelativeLayout rlMaterial;

  @NonNull
  public final RelativeLayout rlOrganization;

  @NonNull
  public final RelativeLayout rlPerson;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvManagement;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvOrganization;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final RoundTextView tvSave;

  /**
   * Private, so instances come only from `bind`, after every argument has been checked for null.
   */
  private FragmentSupplementBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlIdCard, @NonNull RelativeLayout rlManagement, @NonNull RelativeLayout rlMaterial, @NonNull RelativeLayout rlOrganization, @NonNull RelativeLayout rlPerson, @NonNull TextView tvIdCard, @NonNull TextView tvManagement, @NonNull TextView tvMaterial, @NonNull TextView tvOrganization, @NonNull TextView tvPerson, @NonNull RoundTextView tvSave) {
    this.rootView = rootView;
    this.rlIdCard = rlIdCard;
    this.rlManagement = rlManagement;
    this.rlMaterial = rlMaterial;
    this.rlOrganization = rlOrganization;
    this.rlPerson = rlPerson;
    this.tvIdCard = tvIdCard;
    this.tvManagement = tvManagement;
    this.tvMaterial = tvMaterial;
    this.tvOrganization = tvOrganization;
    this.tvPerson = tvPerson;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupplementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so `layout_*` attributes on the form's root view are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the returned root is the form view,
    // not the parent. `parent` must be non-null when `attachToParent` is true.
    View root = inflater.inflate(R.layout.fragment_supplement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupplementBinding bind(@NonNull View rootView) {
    // The first missing child is reported by its id.
    int id;
    // Lookups run in a fixed order: the five rows, then the five text views, then the save button.
    // Each step sets `id` first, so the throw below names the first failure. For example, a layout
    // lacking both `rl_person` and `tv_save` reports `rl_person`.
    missingId: {
      id = R.id.rl_id_card;
      RelativeLayout rlIdCard = ViewBindings.findChildViewById(rootView, id);
      if (rlIdCard == null) {
        break missingId;
      }

      id = R.id.rl_management;
      RelativeLayout rlManagement = ViewBindings.findChildViewById(rootView, id);
      if (rlManagement == null) {
        break missingId;
      }

      id = R.id.rl_material;
      RelativeLayout rlMaterial = ViewBindings.findChildViewById(rootView, id);
      if (rlMaterial == null) {
        break missingId;
      }

      id = R.id.rl_organization;
      RelativeLayout rlOrganization = ViewBindings.findChildViewById(rootView, id);
      if (rlOrganization == null) {
        break missingId;
      }

      id = R.id.rl_person;
      RelativeLayout rlPerson = ViewBindings.findChildViewById(rootView, id);
      if (rlPerson == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_management;
      TextView tvManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvManagement == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_organization;
      TextView tvOrganization = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganization == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_save;
      // The lookup result is cast to `RoundTextView` on assignment. A plain view with this id
      // throws `ClassCastException` instead of the missing-view error.
      RoundTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The root itself must be a `LinearLayout`,
      // or this cast throws.
      return new FragmentSupplementBinding((LinearLayout) rootView, rlIdCard, rlManagement, rlMaterial, rlOrganization, rlPerson, tvIdCard, tvManagement, tvMaterial, tvOrganization, tvPerson, tvSave);
    }
    // `id` still holds the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
