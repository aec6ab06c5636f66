/*
 * Reads a terminal name and an int cash position, defaulting to 0, from SharedPrefs once in the
 * constructor; neither is reloaded later.
 */
package app.model;

import app.report2.SharedPrefs;

public final class TerminalConfig {
    public String terminalName;
    public final int cashPosition;

    public TerminalConfig(SharedPrefs prefs) {
        this.terminalName = "";
        this.terminalName = prefs.getString("terminalName");
        this.cashPosition = prefs.prefs.getInt("cashPosition", 0);
    }
}
