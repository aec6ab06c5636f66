/*
 * Token that exposes its source text; defaultEngine aliases ExprNode.Token.Companion.
 */
package template;

import korlibs.template.ExprNode;

public interface TextToken extends Token {
    public static final ExprNode.Token.Companion defaultEngine = ExprNode.Token.Companion;

    String getText();
}
