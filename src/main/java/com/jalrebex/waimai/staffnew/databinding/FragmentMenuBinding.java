/*
 * Binds the menu fragment layout. inflate creates the view tree, attaches it to the parent only
 * when asked, and passes it to bind. bind finds two included sub-layouts and wraps each in its own
 * binding class straight away. It then finds a LinearLayout, a NestedScrollView and the
 * ToolbarExt, in that order. It returns one binding holding all five, or throws naming the first
 * view it could not find.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutMenuOptionBinding includeMenuOption;

  @NonNull
  public final LayoutMenuPersonBinding includeMenuPerson;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ToolbarExt toolbar;

  private FragmentMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutMenuOptionBinding includeMenuOption, @NonNull LayoutMenuPersonBinding includeMenuPerson,
      @NonNull LinearLayout menuContainer, @NonNull NestedScrollView scrollContainer,
      @NonNull ToolbarExt toolbar) {
    this.rootView = rootView;
    this.includeMenuOption = includeMenuOption;
    this.includeMenuPerson = includeMenuPerson;
    this.menuContainer = menuContainer;
    this.scrollContainer = scrollContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means the parent only supplies layout params. Attaching is done by the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is set just before each lookup, breaking out leaves it at the id that failed. The
    // menu container is searched for only after both includes have been found and bound.
    missingId: {
      id = ViewIds.include_menu_option;
      View includeMenuOption = ViewBindings.findChildViewById(rootView, id);
      if (includeMenuOption == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, so the nested binding's own lookups run
      // before include_menu_person is checked.
      LayoutMenuOptionBinding binding_menuOption = LayoutMenuOptionBinding.bind(includeMenuOption);

      id = ViewIds.include_menu_person;
      View includeMenuPerson = ViewBindings.findChildViewById(rootView, id);
      if (includeMenuPerson == null) {
        break missingId;
      }
      LayoutMenuPersonBinding binding_menuPerson = LayoutMenuPersonBinding.bind(includeMenuPerson);

      id = ViewIds.ll_menu_container;
      LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = ViewIds.nsv_menu_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so the layout's root element must be that type or a
      // subclass of it.
      return new FragmentMenuBinding((ConstraintLayout) rootView, binding_menuOption, binding_menuPerson,
          menuContainer, scrollContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
