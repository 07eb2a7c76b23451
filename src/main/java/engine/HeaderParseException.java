/*
 * A checked exception, a subtype of PayloadParseException, with no fields of its own.
 */
package engine;

public class HeaderParseException extends PayloadParseException {
}
