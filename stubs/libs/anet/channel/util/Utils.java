// Stand-in for the network layer Umeng push brings (anet.channel.util.Utils): a small working
// replacement holding the application context, which PushAgent.getInstance sets.
package anet.channel.util;

import android.content.Context;

public class Utils {
    public static Context context;
}
