/*
 * A marker interface with no members.
 */
package request;

public interface RequestContext {
}
