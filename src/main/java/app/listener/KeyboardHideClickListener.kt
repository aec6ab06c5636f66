/*
 * Hides the soft keyboard for the window of whichever view is clicked. The constructor's index
 * picks a branch of a when, but all eleven branches (1 to 9, 0 and else) make the same two calls.
 * Behaviour is therefore identical for every index, including negative or large values, and index
 * only tells instances apart for code that reads it.
 */
package app.listener

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * A click listener that hides the soft keyboard when any view is clicked.
 */
@Suppress("SameParameterValue")
class KeyboardHideClickListener(
    val index: Int,
) : View.OnClickListener {
    /**
     * Looks up the InputMethodManager from the clicked view's context and asks it to hide the
     * keyboard shown for that view's window.
     */
    override fun onClick(view: View) {
        // Branches differ only in the index they match; changing one branch alone would make
        // behaviour depend on index.
        when (index) {
            1 -> {
                val inputManager = view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The window token ties the request to the window the clicked view is attached to;
                // flags 0 means no extra hide options.
                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
            }

            2 -> {
                val inputManager = view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
            }

            3 -> {
                val inputManager = view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
            }

            4 -> {
                val inputManager = view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
            }

            5 -> {
                val inputManager = view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
            }

            6 -> {
                val inputManager = view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
            }

            7 -> {
                val inputManager = view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
            }

            8 -> {
                val inputManager = view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
            }

            9 -> {
                val inputManager = view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
            }

            0 -> {
                val inputManager = view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
            }

            else -> {
                // Any index outside 0 to 9 lands here and still hides the keyboard.
                val inputManager = view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }
}
