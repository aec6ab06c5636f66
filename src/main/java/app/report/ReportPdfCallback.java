/*
 * Receives results for the report fragment's PDF export: with type 0 it takes a permission grant
 * and starts the export or reports the denial, and with any other type it takes the document Uri
 * the user chose, opens it for writing and hands the stream to writePdf. It also serves as the
 * swipe-refresh listener, which only stops the refresh indicator. Failures and cancellation reach
 * the user as short toasts instead of being thrown.
 */
package app.report;

import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tormevel.id.android.activities.baseFragment.ReportFragment;
import tormevel.id.android.core.TormevelSwipeRefreshLayout;

import app.ui.binding.SectionBinding;

import kotlin.jvm.internal.Intrinsics;

import java.io.FileNotFoundException;
import java.io.OutputStream;

public final class ReportPdfCallback implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    // Selects which of the fragment's results this instance handles
    public final int type;
    public final ReportFragment fragment;

    public ReportPdfCallback(ReportFragment reportFragment, int type) {
        this.type = type;
        this.fragment = reportFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                Boolean isGranted = (Boolean) obj;
                Intrinsics.checkNotNullParameter(isGranted, "it");
                // A grant goes straight to exportPdf; a denial only shows a toast and nothing is
                // written.
                if (isGranted.booleanValue()) {
                    this.fragment.exportPdf();
                    return;
                } else {
                    Toast.makeText(this.fragment.requireContext(), "Can not save pdf to device, permission denied.", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                Uri uri = (Uri) obj;
                // A null Uri means no document was chosen, so saving is reported as canceled.
                if (uri != null) {
                    try {
                        // Mode "w" opens the document for writing; both the stream and the Uri are
                        // passed on to writePdf.
                        OutputStream openOutputStream = this.fragment.requireContext().getContentResolver().openOutputStream(uri, "w");
                        if (openOutputStream != null) {
                            this.fragment.writePdf(openOutputStream, uri);
                            return;
                        } else {
                            Toast.makeText(this.fragment.requireContext(), "Can not open PDF stream to device.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (FileNotFoundException e) {
                        Toast.makeText(this.fragment.requireContext(), "Can not open PDF stream to device. Reason: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Toast.makeText(this.fragment.requireContext(), "PDF saving has been canceled.", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // Pulling to refresh reloads nothing here: the indicator is turned off at once, and an
        // unset binding raises an uninitialized-property exception.
        SectionBinding sectionBinding = this.fragment.binding;
        if (sectionBinding != null) {
            ((TormevelSwipeRefreshLayout) sectionBinding.emptyState).setRefreshing(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
