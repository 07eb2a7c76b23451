/*
 * The six kinds of markup token, ending with EOF.
 */
package markup;

public enum TokenKind {
    StartTag, EndTag, Doctype, Character, Comment, EOF
}
