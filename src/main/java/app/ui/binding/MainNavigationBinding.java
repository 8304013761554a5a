/*
 * Abstract data-binding base for the activity_home layout. It exposes the navigation, toolbar,
 * header and container views as final fields and offers a static inflate helper. The header is
 * held as a nested CallTimerBinding, not as a plain view, and the class declares no variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MainNavigationBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNav;

  public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;

  public final androidx.fragment.app.FragmentContainerView navHost;

  public final AppCompatImageView logo;

  public final FrameLayout container;

  public final FrameLayout loadingContainer;

  public final FrameLayout emptyContainer;

  public final AppCompatImageView avatar;

  public final AppCompatImageView searchButton;

  public final AppCompatImageView notificationIcon;

  public final AppCompatImageView menuIcon;

  /**
   * Nested binding for the header. The subclass leaves it null when the layout has no header view.
   */
  public final CallTimerBinding headerBinding;

  public final android.widget.ProgressBar progress;

  public final CoordinatorLayout coordinator;

  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  public final com.google.android.material.textview.MaterialTextView titleText;

  /** Inflates activity_home and binds it, as HomeActivity does for its content view. */
  public static MainNavigationBinding inflate(android.view.LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached binding, so the root's XML layout
    // params stay unapplied until the root gets a parent. The result is cast to this type, so the
    // layout must generate a MainNavigationBinding.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.ixrevio.R.layout.activity_home, null, false);
  }

  static {
    DEFAULT_ID = 0;
  }

  public MainNavigationBinding(DataBindingComponent _bindingComponent, View _root,
      com.google.android.material.bottomnavigation.BottomNavigationView bottomNav,
      com.google.android.material.floatingactionbutton.FloatingActionButton fab,
      androidx.fragment.app.FragmentContainerView navHost, AppCompatImageView logo, FrameLayout container,
      FrameLayout loadingContainer, FrameLayout emptyContainer, AppCompatImageView avatar,
      AppCompatImageView searchButton, AppCompatImageView notificationIcon, AppCompatImageView menuIcon,
      CallTimerBinding headerBinding, android.widget.ProgressBar progress,
      CoordinatorLayout coordinator, com.google.android.material.appbar.MaterialToolbar toolbar,
      com.google.android.material.textview.MaterialTextView titleText) {
    // A local field count of 0 means the base class tracks no observable fields.
    super(_bindingComponent, _root, 0);
    // The fields are stored unchanged. The subclass decides which mapped slot feeds each field.
    this.bottomNav = bottomNav;
    this.fab = fab;
    this.navHost = navHost;
    this.logo = logo;
    this.container = container;
    this.loadingContainer = loadingContainer;
    this.emptyContainer = emptyContainer;
    this.avatar = avatar;
    this.searchButton = searchButton;
    this.notificationIcon = notificationIcon;
    this.menuIcon = menuIcon;
    this.headerBinding = headerBinding;
    this.progress = progress;
    this.coordinator = coordinator;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
