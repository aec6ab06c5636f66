package base;

// Base of the app.view delegates; they add nothing to it.
public abstract class ViewDelegateBase {
}
