package profile;

import java.io.Serializable;

// Told how installing the app's baseline profile went: a result code with its data, and
// diagnostics on the way.
public interface ProfileListener {
    void onResult(int code, Serializable data);

    void onDiagnostic();
}
