package app.dialogs

/**
 * Stores the entered paper width on the selected printer, then closes the dialog.
 */
internal suspend fun savePaperLabel(fragment: PaperWidthDialogFragment, paperWidth: Int?) {
    val printer2 = fragment.viewModel.value.getPrinterById(fragment.printerId)
    // A null width is stored as given.
    printer2.width = paperWidth
    fragment.viewModel.value.update(printer2)
    fragment.dismiss()
}
