// Stand-in for the coroutines library's NULL surrogate, which a flow holds in place of null.
package zc;

import cf.t_2;

public class n_2 {
    public static final Object a = new t_2("NULL");
}
