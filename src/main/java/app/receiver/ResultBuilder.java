package app.receiver;

// A builder that is prepared, then finished.
public interface ResultBuilder {
    void prepare();

    void finish();
}
