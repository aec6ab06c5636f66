package app.theme;

// Something that holds a piece of observable UI state.
public interface StateHolder {
}
