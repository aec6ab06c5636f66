package sheet;

import androidx.fragment.app.DialogFragment;

/** A sheet whose close button (ActionClickListener 20) may also finish its screen with RESULT_OK. */
public class SheetFragment extends DialogFragment {
    public boolean shouldFinish;
}
