// Stand-in for the IPC callback that receives a Bundle result.
package u6;

import android.os.Bundle;
import android.os.RemoteException;

public interface l0_2 {
    void q1(Bundle result) throws RemoteException;
}
