/*
 * Records a checkbox or switch state in the adapter's selection map: each toggle stores the new
 * checked value under this listener's ReportType key, replacing any earlier value while the key
 * keeps its original insertion position.
 */
package app.report;

import android.widget.CompoundButton;

import app.listener.RecyclerAdapter;

import java.util.LinkedHashMap;

public final class SelectionChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final RecyclerAdapter adapter;
    public final ReportType key;

    public SelectionChangeListener(RecyclerAdapter adapter, ReportType changeListener) {
        this.adapter = adapter;
        this.key = changeListener;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ((LinkedHashMap) this.adapter.items).put(this.key, Boolean.valueOf(isChecked));
    }
}
