/*
 * Contract for tokens that hold a source file and position and report failures through fail.
 */
package template;

import korlibs.template.FileContext;

public interface Token {
    FileContext getResult();

    void setHandler(FileContext sourceText);

    void setPosition(int i);

    Void fail(String str);
}
