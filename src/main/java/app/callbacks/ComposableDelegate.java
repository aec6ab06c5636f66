/*
 * Adapts one of nine composable screens or cards to the Function2 shape that takes a composer.
 * kind picks the target, first and second carry its two arguments, and flags is the value the
 * target was first called with. invoke casts the composer to R.o_2 and casts the two arguments to
 * the types the chosen target expects, so a mismatched kind and pair fails with ClassCastException
 * at the call. The second invoke argument is ignored.
 */
package app.callbacks;

import app.chips.SelectionViewModel;
import app.common.ScreenComposables;
import app.home.HomeComposables;
import app.model.Employee;
import app.model.Shift;
import app.options.SelectableOption;
import app.queue.CallbacksUtils;
import app.settings.SettingsEntry;
import app.settings.SettingsViewModel;
import app.ui.ComposeUtils;
import app.ui.ErrorComposables;
import app.ui.UiHelpers;
import app.viewmodels.HomeViewModel;

import com.androidnetworking.error.ANError;

import java.util.List;

import app.navigation2.F_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableDelegate implements Function2 {
    public final Object first;
    public final int flags;
    public final Object second;
    public final int kind;

    public ComposableDelegate(Object first, int flags, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p, Object i) {
        int kind = this.kind;
        R.o_2 composer = (R.o_2) p;
        switch (kind) {
            case 0: {
                // Every branch sets the low bit of flags, passes the result through R.d_2.V and
                // forwards that as the target's last argument.
                int changed = R.d_2.V(flags | 1);
                // Kinds 0, 4, 6 and the default share one shape: first is an F_2 and second is the
                // screen's view model.
                CheckerViewModel viewModel = (CheckerViewModel) this.second;
                CallbacksUtils.QueueScreen((F_2) this.first, viewModel, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = R.d_2.V(flags | 1);
                // Kind 1 pairs a NavigationAction with a SettingsEntry for an action card.
                UiHelpers.ActionCard((NavigationAction) this.first, (SettingsEntry) this.second, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = R.d_2.V(flags | 1);
                // Kind 2 draws an employee card from an Employee and a Shift, in that order.
                UiHelpers.EmployeeCard((Employee) this.first, (Shift) this.second, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = R.d_2.V(flags | 1);
                // Kind 3 takes a String label first and a List second.
                UiHelpers.LabeledList((String) this.first, (List) this.second, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                int changed = R.d_2.V(flags | 1);
                SettingsViewModel viewModel = (SettingsViewModel) this.second;
                UiHelpers.SettingsSection((F_2) this.first, viewModel, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                int changed = R.d_2.V(flags | 1);
                // Kind 5 shows a network error from an ANError. The Function0 in second is passed
                // through here without being called.
                ErrorComposables.NetworkErrorView((ANError) this.first, (Function0) this.second, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                int changed = R.d_2.V(flags | 1);
                HomeViewModel viewModel = (HomeViewModel) this.second;
                HomeComposables.HomeScreen((F_2) this.first, viewModel, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                int changed = R.d_2.V(flags | 1);
                // Kind 7 takes the options list first and the SelectableOption second.
                ComposeUtils.OptionList((List) this.first, (SelectableOption) this.second, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                // Kind 8 and any value outside 0 to 7 land here and render the selection screen.
                int changed = R.d_2.V(flags | 1);
                SelectionViewModel viewModel = (SelectionViewModel) this.second;
                ScreenComposables.SelectionScreen((F_2) this.first, viewModel, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
