/*
 * A mutable pair of public strings, name and substitution, both null until set.
 */
package model;

public class Event {
    public String name;
    public String substitution;
}
