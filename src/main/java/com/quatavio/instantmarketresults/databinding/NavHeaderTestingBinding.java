/*
 * Binds the nav_header_testing layout, rooted at a RelativeLayout, to one final field per required
 * child: linear and relative layouts, image views, text views, a button, a switch and plain views.
 * Code that shows this header calls inflate or bind once and then reads the fields instead of
 * searching by id. bind looks up every id in a fixed sequence, stops at the first that is absent
 * and throws with that id's resource name, so callers get either a complete binding or an
 * exception. The fields never change after construction, so each keeps referring to the same view
 * for the binding's lifetime.
 */
package com.quatavio.instantmarketresults.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quatavio.instantmarketresults.R;

public final class NavHeaderTestingBinding implements ViewBinding {
  /**
   * The RelativeLayout returned by getRoot(); it is the view bind received, cast, and not one of
   * the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name matches the layout id exactly, including the leading capital, as
   * NotificationImg and Share do; renaming an id in the layout requires the matching rename here,
   * in the constructor and in bind.
   */
  @NonNull
  public final LinearLayout LinearWalletControl;

  @NonNull
  public final AppCompatImageView NotificationImg;

  @NonNull
  public final AppCompatImageView Share;

  /**
   * Declared as LinearLayout, so the layout element for addBankDetails must be that class or a
   * subclass; otherwise bind fails with ClassCastException on assignment rather than with the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout addBankDetails;

  @NonNull
  public final AppCompatImageView changePassword;

  /**
   * The only MaterialButton field; its layout element must be a MaterialButton or subclass for the
   * typed assignment in bind to succeed.
   */
  @NonNull
  public final MaterialButton chooseLanguage;

  @NonNull
  public final AppCompatImageView contactUs;

  @NonNull
  public final AppCompatImageView gameChart;

  @NonNull
  public final AppCompatImageView gamePlay;

  @NonNull
  public final AppCompatImageView gameRate;

  @NonNull
  public final AppCompatImageView gpay;

  /**
   * layer1 is a RelativeLayout below the root; because the lookup searches each child's subtree,
   * it resolves whether layer1 is a direct child or nested deeper.
   */
  @NonNull
  public final RelativeLayout layer1;

  @NonNull
  public final AppCompatImageView logoutApp;

  /**
   * Menu rows are split between LinearLayout and RelativeLayout fields; changing a row's container
   * class in the layout means changing its type here, in the constructor parameter and in bind.
   */
  @NonNull
  public final LinearLayout menuItemAddpoints;

  @NonNull
  public final LinearLayout menuItemBidHistory;

  @NonNull
  public final RelativeLayout menuItemChangePassword;

  @NonNull
  public final RelativeLayout menuItemContact;

  @NonNull
  public final RelativeLayout menuItemGameChart;

  @NonNull
  public final RelativeLayout menuItemGameRate;

  @NonNull
  public final RelativeLayout menuItemKseKhleGame;

  @NonNull
  public final RelativeLayout menuItemLogout;

  /**
   * The doubled n is part of the layout id as written, and the field name follows that spelling.
   */
  @NonNull
  public final RelativeLayout menuItemNotificationn;

  @NonNull
  public final RelativeLayout menuItemRating;

  @NonNull
  public final RelativeLayout menuItemShare;

  @NonNull
  public final LinearLayout menuItemTransferpoints;

  @NonNull
  public final RelativeLayout menuItemUserProfile;

  @NonNull
  public final LinearLayout menuItemUserWallet;

  @NonNull
  public final LinearLayout menuItemUserWinHistory;

  @NonNull
  public final LinearLayout menuItemWithdrawpoints;

  @NonNull
  public final RelativeLayout menuItemgpay;

  @NonNull
  public final RelativeLayout menuItempaytm;

  @NonNull
  public final RelativeLayout menuItemphonepe;

  @NonNull
  public final LinearLayout menuJointelegram;

  /**
   * Comes from the snake_case id nav_phonenumbertxt; the field uses the camelCase form while bind
   * still looks up R.id.nav_phonenumbertxt.
   */
  @NonNull
  public final TextView navPhonenumbertxt;

  @NonNull
  public final TextView navUsernametxt;

  /**
   * Typed as android.widget.Switch, so the layout element must be that class or extend it.
   */
  @NonNull
  public final Switch notificationSwitch;

  @NonNull
  public final AppCompatImageView paytmmm;

  @NonNull
  public final AppCompatImageView personImage;

  @NonNull
  public final AppCompatImageView phonepe;

  @NonNull
  public final AppCompatImageView rating;

  @NonNull
  public final LinearLayout upiLinear;

  @NonNull
  public final TextView userFirstLetter;

  /**
   * A CardView field for the user_image id, renamed to camelCase in the same way as the two nav_
   * text fields.
   */
  @NonNull
  public final CardView userImage;

  /**
   * viewChart, viewWallet and viewlin are typed as plain View, so any element class satisfies them
   * and bind checks only that they exist.
   */
  @NonNull
  public final View viewChart;

  @NonNull
  public final View viewWallet;

  @NonNull
  public final View viewlin;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the parameters arrive in the same order as the lookups in bind.
   */
  private NavHeaderTestingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearWalletControl, @NonNull AppCompatImageView NotificationImg,
      @NonNull AppCompatImageView Share, @NonNull LinearLayout addBankDetails,
      @NonNull AppCompatImageView changePassword, @NonNull MaterialButton chooseLanguage,
      @NonNull AppCompatImageView contactUs, @NonNull AppCompatImageView gameChart,
      @NonNull AppCompatImageView gamePlay, @NonNull AppCompatImageView gameRate,
      @NonNull AppCompatImageView gpay, @NonNull RelativeLayout layer1,
      @NonNull AppCompatImageView logoutApp, @NonNull LinearLayout menuItemAddpoints,
      @NonNull LinearLayout menuItemBidHistory, @NonNull RelativeLayout menuItemChangePassword,
      @NonNull RelativeLayout menuItemContact, @NonNull RelativeLayout menuItemGameChart,
      @NonNull RelativeLayout menuItemGameRate, @NonNull RelativeLayout menuItemKseKhleGame,
      @NonNull RelativeLayout menuItemLogout, @NonNull RelativeLayout menuItemNotificationn,
      @NonNull RelativeLayout menuItemRating, @NonNull RelativeLayout menuItemShare,
      @NonNull LinearLayout menuItemTransferpoints, @NonNull RelativeLayout menuItemUserProfile,
      @NonNull LinearLayout menuItemUserWallet, @NonNull LinearLayout menuItemUserWinHistory,
      @NonNull LinearLayout menuItemWithdrawpoints, @NonNull RelativeLayout menuItemgpay,
      @NonNull RelativeLayout menuItempaytm, @NonNull RelativeLayout menuItemphonepe,
      @NonNull LinearLayout menuJointelegram, @NonNull TextView navPhonenumbertxt,
      @NonNull TextView navUsernametxt, @NonNull Switch notificationSwitch,
      @NonNull AppCompatImageView paytmmm, @NonNull AppCompatImageView personImage,
      @NonNull AppCompatImageView phonepe, @NonNull AppCompatImageView rating,
      @NonNull LinearLayout upiLinear, @NonNull TextView userFirstLetter,
      @NonNull CardView userImage, @NonNull View viewChart, @NonNull View viewWallet,
      @NonNull View viewlin) {
    // Only assignments happen here; no view is modified, so building the binding has no effect on
    // the hierarchy.
    this.rootView = rootView;
    this.LinearWalletControl = LinearWalletControl;
    this.NotificationImg = NotificationImg;
    this.Share = Share;
    this.addBankDetails = addBankDetails;
    this.changePassword = changePassword;
    this.chooseLanguage = chooseLanguage;
    this.contactUs = contactUs;
    this.gameChart = gameChart;
    this.gamePlay = gamePlay;
    this.gameRate = gameRate;
    this.gpay = gpay;
    this.layer1 = layer1;
    this.logoutApp = logoutApp;
    this.menuItemAddpoints = menuItemAddpoints;
    this.menuItemBidHistory = menuItemBidHistory;
    this.menuItemChangePassword = menuItemChangePassword;
    this.menuItemContact = menuItemContact;
    this.menuItemGameChart = menuItemGameChart;
    this.menuItemGameRate = menuItemGameRate;
    this.menuItemKseKhleGame = menuItemKseKhleGame;
    this.menuItemLogout = menuItemLogout;
    this.menuItemNotificationn = menuItemNotificationn;
    this.menuItemRating = menuItemRating;
    this.menuItemShare = menuItemShare;
    this.menuItemTransferpoints = menuItemTransferpoints;
    this.menuItemUserProfile = menuItemUserProfile;
    this.menuItemUserWallet = menuItemUserWallet;
    this.menuItemUserWinHistory = menuItemUserWinHistory;
    this.menuItemWithdrawpoints = menuItemWithdrawpoints;
    this.menuItemgpay = menuItemgpay;
    this.menuItempaytm = menuItempaytm;
    this.menuItemphonepe = menuItemphonepe;
    this.menuJointelegram = menuJointelegram;
    this.navPhonenumbertxt = navPhonenumbertxt;
    this.navUsernametxt = navUsernametxt;
    this.notificationSwitch = notificationSwitch;
    this.paytmmm = paytmmm;
    this.personImage = personImage;
    this.phonepe = phonepe;
    this.rating = rating;
    this.upiLinear = upiLinear;
    this.userFirstLetter = userFirstLetter;
    this.userImage = userImage;
    this.viewChart = viewChart;
    this.viewWallet = viewWallet;
    this.viewlin = viewlin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root on every call; this is the view to add to a parent when inflate was
    // called without attaching.
    return rootView;
  }

  @NonNull
  public static NavHeaderTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the root element are not generated and the
    // returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the addView below performs the attach, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws after the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static NavHeaderTestingBinding bind(@NonNull View rootView) {
    // Any missing required child jumps to the error below with its resource id.
    int id;
    // id is reassigned before every lookup, so when the block is left early it still holds the id
    // of the lookup that failed; the first assignment precedes any break, which satisfies Java's
    // definite-assignment rule for the code after the block.
    missingId: {
      id = R.id.LinearWalletControl;
      // findChildViewById returns null when no child subtree contains the id and never matches
      // rootView itself; its generic return type lets each result be assigned to a typed local
      // without a written cast.
      LinearLayout LinearWalletControl = ViewBindings.findChildViewById(rootView, id);
      if (LinearWalletControl == null) {
        break missingId;
      }

      id = R.id.NotificationImg;
      AppCompatImageView NotificationImg = ViewBindings.findChildViewById(rootView, id);
      if (NotificationImg == null) {
        break missingId;
      }

      id = R.id.Share;
      AppCompatImageView Share = ViewBindings.findChildViewById(rootView, id);
      if (Share == null) {
        break missingId;
      }

      id = R.id.addBankDetails;
      LinearLayout addBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (addBankDetails == null) {
        break missingId;
      }

      id = R.id.changePassword;
      AppCompatImageView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.chooseLanguage;
      // Like every lookup, a view that exists but has a different class passes the null check's
      // position only if the implicit cast succeeds, so a type mismatch surfaces as
      // ClassCastException at this assignment.
      MaterialButton chooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (chooseLanguage == null) {
        break missingId;
      }

      id = R.id.contactUs;
      AppCompatImageView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.gameChart;
      AppCompatImageView gameChart = ViewBindings.findChildViewById(rootView, id);
      if (gameChart == null) {
        break missingId;
      }

      id = R.id.gamePlay;
      AppCompatImageView gamePlay = ViewBindings.findChildViewById(rootView, id);
      if (gamePlay == null) {
        break missingId;
      }

      id = R.id.gameRate;
      AppCompatImageView gameRate = ViewBindings.findChildViewById(rootView, id);
      if (gameRate == null) {
        break missingId;
      }

      id = R.id.gpay;
      AppCompatImageView gpay = ViewBindings.findChildViewById(rootView, id);
      if (gpay == null) {
        break missingId;
      }

      id = R.id.layer1;
      RelativeLayout layer1 = ViewBindings.findChildViewById(rootView, id);
      if (layer1 == null) {
        break missingId;
      }

      id = R.id.logoutApp;
      AppCompatImageView logoutApp = ViewBindings.findChildViewById(rootView, id);
      if (logoutApp == null) {
        break missingId;
      }

      // From here on, a run of menuItem ids is looked up; the sequence follows field-name order,
      // which decides which id is reported when several are missing.
      id = R.id.menuItemAddpoints;
      LinearLayout menuItemAddpoints = ViewBindings.findChildViewById(rootView, id);
      if (menuItemAddpoints == null) {
        break missingId;
      }

      id = R.id.menuItemBidHistory;
      LinearLayout menuItemBidHistory = ViewBindings.findChildViewById(rootView, id);
      if (menuItemBidHistory == null) {
        break missingId;
      }

      id = R.id.menuItemChangePassword;
      RelativeLayout menuItemChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (menuItemChangePassword == null) {
        break missingId;
      }

      id = R.id.menuItemContact;
      RelativeLayout menuItemContact = ViewBindings.findChildViewById(rootView, id);
      if (menuItemContact == null) {
        break missingId;
      }

      id = R.id.menuItemGameChart;
      RelativeLayout menuItemGameChart = ViewBindings.findChildViewById(rootView, id);
      if (menuItemGameChart == null) {
        break missingId;
      }

      id = R.id.menuItemGameRate;
      RelativeLayout menuItemGameRate = ViewBindings.findChildViewById(rootView, id);
      if (menuItemGameRate == null) {
        break missingId;
      }

      // Example: if menuItemKseKhleGame is absent, id holds R.id.menuItemKseKhleGame when the
      // break leaves the block, and later lookups such as menuItemLogout never run, even if they
      // would also fail.
      id = R.id.menuItemKseKhleGame;
      RelativeLayout menuItemKseKhleGame = ViewBindings.findChildViewById(rootView, id);
      if (menuItemKseKhleGame == null) {
        break missingId;
      }

      id = R.id.menuItemLogout;
      RelativeLayout menuItemLogout = ViewBindings.findChildViewById(rootView, id);
      if (menuItemLogout == null) {
        break missingId;
      }

      id = R.id.menuItemNotificationn;
      RelativeLayout menuItemNotificationn = ViewBindings.findChildViewById(rootView, id);
      if (menuItemNotificationn == null) {
        break missingId;
      }

      id = R.id.menuItemRating;
      RelativeLayout menuItemRating = ViewBindings.findChildViewById(rootView, id);
      if (menuItemRating == null) {
        break missingId;
      }

      id = R.id.menuItemShare;
      RelativeLayout menuItemShare = ViewBindings.findChildViewById(rootView, id);
      if (menuItemShare == null) {
        break missingId;
      }

      id = R.id.menuItemTransferpoints;
      LinearLayout menuItemTransferpoints = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTransferpoints == null) {
        break missingId;
      }

      id = R.id.menuItemUserProfile;
      RelativeLayout menuItemUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (menuItemUserProfile == null) {
        break missingId;
      }

      id = R.id.menuItemUserWallet;
      LinearLayout menuItemUserWallet = ViewBindings.findChildViewById(rootView, id);
      if (menuItemUserWallet == null) {
        break missingId;
      }

      id = R.id.menuItemUserWinHistory;
      LinearLayout menuItemUserWinHistory = ViewBindings.findChildViewById(rootView, id);
      if (menuItemUserWinHistory == null) {
        break missingId;
      }

      id = R.id.menuItemWithdrawpoints;
      LinearLayout menuItemWithdrawpoints = ViewBindings.findChildViewById(rootView, id);
      if (menuItemWithdrawpoints == null) {
        break missingId;
      }

      id = R.id.menuItemgpay;
      RelativeLayout menuItemgpay = ViewBindings.findChildViewById(rootView, id);
      if (menuItemgpay == null) {
        break missingId;
      }

      id = R.id.menuItempaytm;
      RelativeLayout menuItempaytm = ViewBindings.findChildViewById(rootView, id);
      if (menuItempaytm == null) {
        break missingId;
      }

      id = R.id.menuItemphonepe;
      RelativeLayout menuItemphonepe = ViewBindings.findChildViewById(rootView, id);
      if (menuItemphonepe == null) {
        break missingId;
      }

      id = R.id.menuJointelegram;
      LinearLayout menuJointelegram = ViewBindings.findChildViewById(rootView, id);
      if (menuJointelegram == null) {
        break missingId;
      }

      // The lookup uses the layout id nav_phonenumbertxt while the local variable and field use
      // the camelCase name.
      id = R.id.nav_phonenumbertxt;
      TextView navPhonenumbertxt = ViewBindings.findChildViewById(rootView, id);
      if (navPhonenumbertxt == null) {
        break missingId;
      }

      id = R.id.nav_usernametxt;
      TextView navUsernametxt = ViewBindings.findChildViewById(rootView, id);
      if (navUsernametxt == null) {
        break missingId;
      }

      id = R.id.notificationSwitch;
      Switch notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.paytmmm;
      AppCompatImageView paytmmm = ViewBindings.findChildViewById(rootView, id);
      if (paytmmm == null) {
        break missingId;
      }

      id = R.id.personImage;
      AppCompatImageView personImage = ViewBindings.findChildViewById(rootView, id);
      if (personImage == null) {
        break missingId;
      }

      id = R.id.phonepe;
      AppCompatImageView phonepe = ViewBindings.findChildViewById(rootView, id);
      if (phonepe == null) {
        break missingId;
      }

      id = R.id.rating;
      AppCompatImageView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.upiLinear;
      LinearLayout upiLinear = ViewBindings.findChildViewById(rootView, id);
      if (upiLinear == null) {
        break missingId;
      }

      id = R.id.userFirstLetter;
      TextView userFirstLetter = ViewBindings.findChildViewById(rootView, id);
      if (userFirstLetter == null) {
        break missingId;
      }

      // Same renaming as above: the id user_image feeds the local and field userImage.
      id = R.id.user_image;
      CardView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.viewChart;
      View viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      id = R.id.viewWallet;
      View viewWallet = ViewBindings.findChildViewById(rootView, id);
      if (viewWallet == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found.
      id = R.id.viewlin;
      View viewlin = ViewBindings.findChildViewById(rootView, id);
      if (viewlin == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed; a root of another class
      // throws ClassCastException here instead of the missing-view error.
      return new NavHeaderTestingBinding((RelativeLayout) rootView, LinearWalletControl,
          NotificationImg, Share, addBankDetails, changePassword, chooseLanguage, contactUs,
          gameChart, gamePlay, gameRate, gpay, layer1, logoutApp, menuItemAddpoints,
          menuItemBidHistory, menuItemChangePassword, menuItemContact, menuItemGameChart,
          menuItemGameRate, menuItemKseKhleGame, menuItemLogout, menuItemNotificationn,
          menuItemRating, menuItemShare, menuItemTransferpoints, menuItemUserProfile,
          menuItemUserWallet, menuItemUserWinHistory, menuItemWithdrawpoints, menuItemgpay,
          menuItempaytm, menuItemphonepe, menuJointelegram, navPhonenumbertxt, navUsernametxt,
          notificationSwitch, paytmmm, personImage, phonepe, rating, upiLinear, userFirstLetter,
          userImage, viewChart, viewWallet, viewlin);
    }
    // getResourceName yields package, type and entry, e.g.
    // "com.quatavio.instantmarketresults:id/menuItemLogout". Throwing instead of returning null
    // means callers never receive a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
