/*
 * Builds two int tables in a static initializer, sized by the counts of DeliveryStatus and
 * ReturnStatus constants. Fixed entries are set to 1, 2 and 3, and every other slot stays 0. Each
 * assignment sits in its own try that swallows NoSuchFieldError, so a missing enum constant skips
 * only that entry instead of failing class loading.
 */
package app.delivery;

import app.model.ReturnStatus;
import app.model.DeliveryStatus;

public abstract class StatusSwitchMaps {
	public static final int[] DELIVERY_STATUS_SWITCH_MAP;
	public static final int[] ACKNOWLEDGEMENT_STATUS_SWITCH_MAP;

	static {
		// DeliveryStatus needs at least 4 constants and ReturnStatus at least 3.
		// Otherwise a fixed index below throws during class initialization.
		int[] deliveryStatusMap = new int[DeliveryStatus.values().length];
		try {
			DeliveryStatus status = DeliveryStatus.IN_TRANSIT;
			deliveryStatusMap[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			DeliveryStatus status = DeliveryStatus.IN_TRANSIT;
			// The delivery table sets indexes 0, 2 and 3; index 1 is never written, so it stays 0.
			deliveryStatusMap[2] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			DeliveryStatus status = DeliveryStatus.IN_TRANSIT;
			deliveryStatusMap[3] = 3;
		} catch (NoSuchFieldError e) {}
		DELIVERY_STATUS_SWITCH_MAP = deliveryStatusMap;

		int[] acknowledgementStatusMap = new int[ReturnStatus.values().length];
		// The acknowledgement table fills indexes 0 to 2 with 1 to 3 in order; with exactly three
		// constants every slot is nonzero.
		try {
			ReturnStatus status = ReturnStatus.ACKNOWLEDGED;
			acknowledgementStatusMap[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ReturnStatus status = ReturnStatus.ACKNOWLEDGED;
			acknowledgementStatusMap[1] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			ReturnStatus status = ReturnStatus.ACKNOWLEDGED;
			acknowledgementStatusMap[2] = 3;
		} catch (NoSuchFieldError e) {}
		ACKNOWLEDGEMENT_STATUS_SWITCH_MAP = acknowledgementStatusMap;
	}
}
