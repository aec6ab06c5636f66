package notifier;

/** A click target told of a new state after the click's own listener ran (ClickHandler's other types). */
public interface NotifierHolder {
    void notifyState(int state);
}
