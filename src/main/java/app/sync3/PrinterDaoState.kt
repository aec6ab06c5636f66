package app.sync3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/** The shared state that StateSyncCollector writes each press into: the last press, held. */
class PrinterDaoState(val holder: MutableState<PrinterDaoHolder?>)

/** A press's position, as StateSyncCollector holds it. */
class PrinterDaoHolder(val position: Offset)
