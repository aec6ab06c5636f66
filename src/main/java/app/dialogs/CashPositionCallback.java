package app.dialogs;

/** Told when the cash position dialog has saved its count. */
public interface CashPositionCallback {
    void onResponse();
}
