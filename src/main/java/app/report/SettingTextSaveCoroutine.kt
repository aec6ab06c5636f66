package app.report

import app.report2.saveSettingText
import tormevel.id.android.activities.baseFragment.SettingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingTextSaveCoroutine(fragment: SettingFragment) {
    val context = fragment.requireContext()
    val text = fragment.binding.settingInput.text.toString()
    // The text and context are read on the caller's thread, where views may be touched. Only the
    // save itself runs on IO.
    withContext(Dispatchers.IO) {
        saveSettingText(text, context)
    }
}
