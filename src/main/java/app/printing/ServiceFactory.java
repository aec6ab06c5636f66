/*
 * Builds one of two helpers for a FirebaseCloudMessagingService, picked by the index fixed at
 * construction: index 0 yields a PreferencesHolder and any other index a ReportPrinter. Each
 * invoke call constructs a new object around the same service rather than reusing one.
 */
package app.printing;

import kotlin.jvm.functions.Function0;

import app.report2.PreferencesHolder;
import app.report2.ReportPrinter;

import tormevel.id.android.services.FirebaseCloudMessagingService;

public final class ServiceFactory implements Function0 {
    public final int index;
    public final FirebaseCloudMessagingService service;

    public ServiceFactory(FirebaseCloudMessagingService firebaseCloudMessagingService, int i) {
        this.index = i;
        this.service = firebaseCloudMessagingService;
    }

    @Override
    public final Object invoke() {
        FirebaseCloudMessagingService firebaseCloudMessagingService = this.service;

        switch (this.index) {
            case 0:
                int pool = FirebaseCloudMessagingService.$stable;
                return new PreferencesHolder(firebaseCloudMessagingService);
            default:
                int dailyReport = FirebaseCloudMessagingService.$stable;
                return new ReportPrinter(firebaseCloudMessagingService);
        }
    }
}
