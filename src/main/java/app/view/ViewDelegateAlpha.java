/*
 * A final subclass of ViewDelegateBase that adds no members of its own.
 */
package app.view;

import base.ViewDelegateBase;

public final class ViewDelegateAlpha extends ViewDelegateBase {
}
