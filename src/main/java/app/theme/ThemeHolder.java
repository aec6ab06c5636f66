/*
 * Keeps an ApiHelper built from a theme id in Compose state; replacing it with an equal value
 * triggers no recomposition.
 */
package app.theme;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;


public final class ThemeHolder implements StateHolder {
  public final MutableState state;

  public ThemeHolder(int themeId) {
    state = SnapshotStateKt.mutableStateOf(new ApiHelper(themeId), SnapshotStateKt.structuralEqualityPolicy());
  }
}
