package providers;

// Gives the Context that a helper works in.
public interface ContextProvider {
    Object getContext();
}
