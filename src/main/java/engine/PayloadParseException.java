/*
 * A checked exception with no fields; HeaderParseException extends it.
 */
package engine;

public class PayloadParseException extends Exception {
}
