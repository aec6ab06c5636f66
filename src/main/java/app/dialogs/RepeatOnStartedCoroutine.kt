/*
 * Fills the paper-width dialog's fields from the printer matching printerId, collecting its flow
 * only while the lifecycle is at least STARTED. Each emission sets the title, but a field is
 * filled only while it is null or blank, so values already entered are kept.
 */
package app.dialogs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.stateIn

suspend fun PaperWidthDialogFragment.repeatOnStarted() {
	repeatOnLifecycle(Lifecycle.State.STARTED) {
		
		viewModel.observePrinterById(printerId).stateIn(this).collect { it ->
			it?.let {
				dialogTitle.value = it.alias

				if (paperWidth.value.isNullOrBlank()) {
					paperWidth.value = "${it.paperWidth}"
				}
				if (charsPerLine.value.isNullOrBlank()) {
					charsPerLine.value = "${it.charsPerLine}"
				}
				if (selectDeviceType.value.isNullOrBlank()) {
					selectDeviceType.value = "${it.deviceType}"
				}
				if (selectIP.value.isNullOrBlank()) {
					selectIP.value = it.ipAddress
				}
				if (selectPort.value.isNullOrBlank()) {
					selectPort.value = "${it.port}"
				}
			}
		}
		
	}
}
