// Stand-in for the measurement library's component base; t is the measurement object that owns the component.
package m0;

public class f {
    public Object t;
}
