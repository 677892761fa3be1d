/*
 * Holds the four views of fragment_info as final fields and offers the static ways to get a
 * binding for that layout: inflate a new tree, with or without a parent, or bind a tree that is
 * already inflated. Each overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_info, and uses DataBindingUtil's default component when none is given. The
 * concrete subclass passes the views it finds up through the protected constructor.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

/**
 * Abstract binding for R.layout.fragment_info, the how-to-use host: a back button, a title, the
 * tabs and their pages.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TabLayout infoTabLayout;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final ViewPager2 infoViewPager;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentInfoBindingImpl passes 0.
   */
  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon,
      TabLayout infoTabLayout,
      TextView infoTitle,
      ViewPager2 infoViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.infoTabLayout = infoTabLayout;
    this.infoTitle = infoTitle;
    this.infoViewPager = infoViewPager;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root; when it is false, root only
    // supplies the layout params for the tree's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree stays detached, as the null root and false attach flag below
    // show.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, null, false, component);
  }

  public static FragmentInfoBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_info tree, because the layout id passed on is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInfoBinding)bind(component, view, R.layout.fragment_info);
  }
}
