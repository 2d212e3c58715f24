/*
 * Gives typed access to the twenty required views of content_home, rooted at a FrameLayout.
 * inflate builds the layout and passes its root to bind. bind looks up each view by id in field
 * order and, only if all are found, passes them to the private constructor. ActivityHomeBinding
 * reaches this class through bind with the view it found under R.id.content, so that view must be
 * a FrameLayout.
 */
package com.quatavio.instantmarketresults.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quatavio.instantmarketresults.R;

/**
 * Binding for content_home, the home screen's body. bind fails on the first required view absent.
 */
public final class ContentHomeBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the given view to FrameLayout, so any other root type
   * fails with a ClassCastException after all lookups have succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The fields are public and final and are set once by the constructor; each is non-null in any
   * instance that bind returns.
   */
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final TextView centerIcon;

  /**
   * Two lists are bound here, galidesawarRecyclerview and myhomerecyclerview, each a plain
   * RecyclerView with no adapter set by this class.
   */
  @NonNull
  public final RecyclerView galidesawarRecyclerview;

  /**
   * This is bound from id home_image_slider; the field name is that id converted to camel case.
   */
  @NonNull
  public final ImageSlider homeImageSlider;

  /**
   * This is bound from id homeswipe_refresh, converted the same way.
   */
  @NonNull
  public final SwipeRefreshLayout homeswipeRefresh;

  /**
   * ivDrawer, ivNotification and ivWallet are bound as TextView, so only TextView methods are
   * reachable through them.
   */
  @NonNull
  public final TextView ivDrawer;

  @NonNull
  public final TextView ivNotification;

  @NonNull
  public final TextView ivWallet;

  /**
   * linearmain, llFund, llStarline, llWhatsapp, llWithdraw and walletContainer are all bound as
   * LinearLayout, and each field name matches its id exactly.
   */
  @NonNull
  public final LinearLayout linearmain;

  @NonNull
  public final LinearLayout llFund;

  @NonNull
  public final LinearLayout llStarline;

  @NonNull
  public final LinearLayout llWhatsapp;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final TextView marqueeText;

  @NonNull
  public final RecyclerView myhomerecyclerview;

  @NonNull
  public final TextView playGaliDesh;

  /**
   * This is typed as a RelativeLayout, so code holding it sees a layout container, not a progress
   * widget.
   */
  @NonNull
  public final RelativeLayout progressbar2;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final LinearLayout walletContainer;

  /**
   * The constructor is private, so instances come only from bind, which ensures every argument was
   * found.
   */
  private ContentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull TextView centerIcon,
      @NonNull RecyclerView galidesawarRecyclerview, @NonNull ImageSlider homeImageSlider,
      @NonNull SwipeRefreshLayout homeswipeRefresh, @NonNull TextView ivDrawer,
      @NonNull TextView ivNotification, @NonNull TextView ivWallet,
      @NonNull LinearLayout linearmain, @NonNull LinearLayout llFund,
      @NonNull LinearLayout llStarline, @NonNull LinearLayout llWhatsapp,
      @NonNull LinearLayout llWithdraw, @NonNull TextView marqueeText,
      @NonNull RecyclerView myhomerecyclerview, @NonNull TextView playGaliDesh,
      @NonNull RelativeLayout progressbar2, @NonNull TextView tvAmount,
      @NonNull TextView tvHeadline, @NonNull LinearLayout walletContainer) {
    // Each argument is stored unchanged; nothing here checks for null, since bind never passes
    // one.
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.centerIcon = centerIcon;
    this.galidesawarRecyclerview = galidesawarRecyclerview;
    this.homeImageSlider = homeImageSlider;
    this.homeswipeRefresh = homeswipeRefresh;
    this.ivDrawer = ivDrawer;
    this.ivNotification = ivNotification;
    this.ivWallet = ivWallet;
    this.linearmain = linearmain;
    this.llFund = llFund;
    this.llStarline = llStarline;
    this.llWhatsapp = llWhatsapp;
    this.llWithdraw = llWithdraw;
    this.marqueeText = marqueeText;
    this.myhomerecyclerview = myhomerecyclerview;
    this.playGaliDesh = playGaliDesh;
    this.progressbar2 = progressbar2;
    this.tvAmount = tvAmount;
    this.tvHeadline = tvHeadline;
    this.walletContainer = walletContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed in by bind, the same view that was cast there.
    return rootView;
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so content_home's root layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned root is content_home's own root. It is
    // added to parent by hand only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.content_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomeBinding bind(@NonNull View rootView) {
    // Any missing required child jumps to the error below with its resource id.
    int id;
    // This is a labeled block: break leaves it with id holding the view that was not found, which
    // skips the return.
    missingId: {
      id = R.id.bottomNavigation;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // here with a ClassCastException, not with the missing-view error.
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first gap; for example, with both centerIcon
      // and tvAmount absent, only centerIcon is reported.
      id = R.id.centerIcon;
      TextView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.galidesawarRecyclerview;
      RecyclerView galidesawarRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (galidesawarRecyclerview == null) {
        break missingId;
      }

      id = R.id.home_image_slider;
      ImageSlider homeImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (homeImageSlider == null) {
        break missingId;
      }

      id = R.id.homeswipe_refresh;
      SwipeRefreshLayout homeswipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeswipeRefresh == null) {
        break missingId;
      }

      id = R.id.ivDrawer;
      TextView ivDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawer == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      TextView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      TextView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.linearmain;
      LinearLayout linearmain = ViewBindings.findChildViewById(rootView, id);
      if (linearmain == null) {
        break missingId;
      }

      id = R.id.llFund;
      LinearLayout llFund = ViewBindings.findChildViewById(rootView, id);
      if (llFund == null) {
        break missingId;
      }

      id = R.id.llStarline;
      LinearLayout llStarline = ViewBindings.findChildViewById(rootView, id);
      if (llStarline == null) {
        break missingId;
      }

      id = R.id.llWhatsapp;
      LinearLayout llWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsapp == null) {
        break missingId;
      }

      id = R.id.llWithdraw;
      LinearLayout llWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.marqueeText;
      TextView marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      id = R.id.myhomerecyclerview;
      RecyclerView myhomerecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (myhomerecyclerview == null) {
        break missingId;
      }

      id = R.id.playGaliDesh;
      TextView playGaliDesh = ViewBindings.findChildViewById(rootView, id);
      if (playGaliDesh == null) {
        break missingId;
      }

      id = R.id.progressbar2;
      RelativeLayout progressbar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar2 == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvHeadline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all twenty views exist with the expected types.
      id = R.id.walletContainer;
      LinearLayout walletContainer = ViewBindings.findChildViewById(rootView, id);
      if (walletContainer == null) {
        break missingId;
      }

      // The root cast happens only here, after every child has been found.
      return new ContentHomeBinding((FrameLayout) rootView, bottomNavigation, centerIcon,
          galidesawarRecyclerview, homeImageSlider, homeswipeRefresh, ivDrawer, ivNotification,
          ivWallet, linearmain, llFund, llStarline, llWhatsapp, llWithdraw, marqueeText,
          myhomerecyclerview, playGaliDesh, progressbar2, tvAmount, tvHeadline, walletContainer);
    }
    // Resolves the failing id to its package:id/name form, for example
    // com.quatavio.instantmarketresults:id/centerIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
