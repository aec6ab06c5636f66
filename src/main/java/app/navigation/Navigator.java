package app.navigation;

import androidx.fragment.app.Fragment;

/** What a custom-link row opens its link from: the fragment whose navigation controller shows it. */
public final class Navigator {
    public final Fragment host;

    public Navigator(Fragment host) {
        this.host = host;
    }
}
