package app.callbacks2;

import android.widget.TextView;

/** The data-binding adapters the bindings call to put a bound value on a view. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Sets the text only when it differs, so a rebind with the same value leaves the view alone. */
    public static void setTextIfChanged(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && text.toString().equals(old.toString())) {
            return;
        }
        view.setText(text);
    }

    public static void setText(TextView view, CharSequence text) {
        setTextIfChanged(view, text);
    }
}
