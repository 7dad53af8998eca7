/*
 * Composable callback taking a Composer and an Integer that forwards to one of seven UI helpers
 * chosen by mode. Each helper receives d_2.d0(count | 1), the composer and enabled. The first
 * constructor fixes mode to 4, while the second takes it directly. Each branch dereferences the
 * Integer argument but otherwise ignores its value.
 */
package ui.actions;

import app.map2.RoutePanel;

import app.route.serialization.RouteDefaults;

import app.timestamp.ComposeHelpers;

import app.trip.cache.UiHelpers;

import app.util.SharedHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import y0.d_2;

import androidx.compose.runtime.Composer;

public final class ActionRunner implements Function2 {
  public final int mode;
  public final boolean enabled;
  public final int count;

  /**
   * Always selects mode 4, the AnimatedFadeSection branch.
   */
  public ActionRunner(boolean label, int changed) {
    mode = 4;
    G0.e_2 insets = RouteDefaults.defaultInsets;
    enabled = label;
    count = changed;
  }

  public ActionRunner(int changed, int mode, boolean label) {
    this.mode = mode;
    enabled = label;
    count = changed;
  }

  @Override
  public final Object invoke(Object o, Object o2) {

    Unit _unit = Unit.INSTANCE;

    boolean ghost = this.enabled;
    int count = this.count;
    int modeState = this.mode;
    Composer composer = (Composer) o;
    Integer changed = (Integer) o2;

    // Modes 0 to 5 each map to one helper, and any other value, such as 6 or -1, falls through to
    // showLoadingIndicator.
    switch (modeState) {
      case 0:
        changed.intValue();
        // count | 1 forces the lowest bit on, so count 6 becomes 7 and count 7 stays 7.
        ComposeHelpers.StatusMessage(d_2.d0(count | 1), composer, ghost);
        break;
      case 1:
        changed.intValue();
        RoutePanel.toggleVisible(d_2.d0(count | 1), composer, ghost);
        break;
      case 2:
        changed.intValue();
        SharedHelpers.showErrorText(d_2.d0(count | 1), composer, ghost);
        break;
      case 3:
        changed.intValue();
        app.ui7.UiHelpers.composeLottieAnimation(
            d_2.d0(count | 1), composer, ghost);
        break;
      case 4:
        // Only dereferences the argument, as intValue does in the other branches, so a null
        // argument throws NullPointerException in every branch.
        changed.getClass();
        G0.e_2 insets = RouteDefaults.defaultInsets;
        UiHelpers.AnimatedFadeSection(
            d_2.d0(count | 1), composer, ghost);
        break;
      case 5:
        changed.intValue();
        app.ui7.UiHelpers.composeSwitchLabel(d_2.d0(count | 1), composer, ghost);
        break;
      default:
        changed.intValue();
        app.tasks.ComposeHelpers.showLoadingIndicator(
            d_2.d0(count | 1), composer, ghost);
        break;
    }
    return _unit;
  }
}
