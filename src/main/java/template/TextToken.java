package template;

public interface TextToken extends Token {
    /**
     * Shared formatter that TagValueFunction uses for any kind other than 0.
     */
    public static final ValueFormatter defaultEngine = ValueFormatter.instance;

    String getText();
}
