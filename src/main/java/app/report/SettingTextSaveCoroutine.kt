/*
 * Saves the text typed into the settings screen: the text is read from the view on the calling
 * thread, and only the save runs on the IO dispatcher. The class wraps the suspend function of the
 * same name so it can be started as a coroutine body.
 */
package app.report

import app.report2.saveSettingText
import tormevel.id.android.activities.baseFragment.SettingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun SettingTextSaveCoroutine(fragment: SettingFragment) {
    val context = fragment.requireContext()
    // The text is read before withContext because Android views must be read on the main thread,
    // not on an IO thread.
    val text = fragment.binding.settingInput.text.toString()
    withContext(Dispatchers.IO) {
        saveSettingText(text, context)
    }
}

/** The coroutine body the settings screen launches: runs SettingTextSaveCoroutine(fragment). */
class SettingTextSaveCoroutine(private val fragment: SettingFragment, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Returns COROUTINE_SUSPENDED if the save suspends, otherwise the body's result.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { SettingTextSaveCoroutine(fragment) }).startCoroutineUninterceptedOrReturn(continuation)
}
