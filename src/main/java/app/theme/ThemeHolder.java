package app.theme;

import R.P_2;
import R.d0_2;
import R.d_2;

/**
 * Holds one state object, built once from the given theme id.
 */
public final class ThemeHolder implements StateHolder {
  public final d0_2 state;

  public ThemeHolder(int themeId) {
    state = d_2.K(new ApiHelper(themeId), P_2.f);
  }
}
