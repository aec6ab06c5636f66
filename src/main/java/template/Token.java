package template;

public interface Token {
    Tag2 getResult();

    void setHandler(SourceText sourceText);

    void setPosition(int i);

    /**
     * Declared Void because the implementations throw instead of returning.
     */
    Void fail(String str);
}
