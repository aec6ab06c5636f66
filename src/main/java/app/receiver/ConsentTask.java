package app.receiver;

// A consent change for the measurement service: config is the service it applies to; finish
// marks it done.
public class ConsentTask {
    public final Object config;

    public boolean finished;

    public ConsentTask(Object config) {
        this.config = config;
    }

    public void finish() {
        finished = true;
    }
}
